/*
 * Carries purchase context as final fields copied from a mutable SkuRequestBuilder. A caller fills
 * the builder's public fields and then passes it to the constructor.
 */
package sku;

/**
 * Where a purchase starts from: the values the verify request and the purchase events carry.
 */
public final class SkuRequest {
    public final String source;
    public final String roomId;
    public final String storyId;
    public final String step;
    public final String root;
    public final String targetUserJid;
    public final String orderId;
    /** The page the purchase is made on. */
    public final String from;
    public final String sourceType;
    public final String sid;

    /**
     * Each value is copied once, so later changes to the builder never reach this request.
     */
    public SkuRequest(SkuRequestBuilder builder) {
        source = builder.source;
        roomId = builder.roomId;
        storyId = builder.storyId;
        step = builder.step;
        root = builder.root;
        targetUserJid = builder.targetUserJid;
        orderId = builder.orderId;
        from = builder.from;
        sourceType = builder.sourceType;
        sid = builder.sid;
    }

    /**
     * Has no setters or build method; the caller assigns fields directly, and any field it leaves
     * unassigned stays null in the request.
     */
    public static final class SkuRequestBuilder {
        public String source;
        public String roomId;
        public String storyId;
        public String step;
        public String root;
        public String targetUserJid;
        public String orderId;
        public String from;
        public String sourceType;
        public String sid;
    }
}
