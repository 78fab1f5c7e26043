package chatcore;

/** The row of a sticker sent again, once the chat SDK has sent it. */
public final class StickerResendMapper extends SendMapper {
}
