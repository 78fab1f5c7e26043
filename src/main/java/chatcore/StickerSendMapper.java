package chatcore;

/** The row of a sticker, once the chat SDK has sent it. */
public final class StickerSendMapper extends SendMapper {
}
