package chatcore;

/** The row of a short video, once the chat SDK has sent it. */
public final class VideoSendMapper extends SendMapper {
}
