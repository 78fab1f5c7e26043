package chatcore;

/** The row of a voice message sent again, once the chat SDK has sent it. */
public final class VoiceResendMapper extends SendMapper {
}
