package chatcore;

/** The row of a picture, once the chat SDK has sent it. */
public final class ImageSendMapper extends SendMapper {
}
