package app.client.core.config;

/** The "action" values of the backend's "vpb_deal" request. */
public final class DealAction {
    /** Buys a paid sticker category; the request's "id" is the category id. */
    public static final int UNLOCK_EMOJI = 2;

    private DealAction() {
    }
}
