package chatcore;

/** The row of a picture sent again, once the chat SDK has sent it. */
public final class ImageResendMapper extends SendMapper {
}
