package chatcore;

/** The row of a text sent again, once the chat SDK has sent it. */
public final class TextResendMapper extends SendMapper {
}
