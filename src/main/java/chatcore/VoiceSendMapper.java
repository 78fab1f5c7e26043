package chatcore;

/** The row of a voice message, once the chat SDK has sent it. */
public final class VoiceSendMapper extends SendMapper {
}
