package chatcore;

/** The row of a short video sent again, once the chat SDK has sent it. */
public final class VideoResendMapper extends SendMapper {
}
