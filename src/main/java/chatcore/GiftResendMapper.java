package chatcore;

/** The row of a gift sent again, once the chat SDK has sent it. */
public final class GiftResendMapper extends SendMapper {
}
