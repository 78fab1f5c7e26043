package com.app.core.module.billing.model;

/**
 * Where a purchase starts from: the values the verify request and the purchase events carry.
 */
public final class PurchaseRequest {
    public final String source;
    public final String anchor;
    public final String root;
    public final String storyId;
    public final String step;
    public final String sourceType;
    public final String sid;
    public final String purchaseType;

    private PurchaseRequest(Builder builder) {
        source = builder.source;
        anchor = builder.anchor;
        root = builder.root;
        storyId = builder.storyId;
        step = builder.step;
        sourceType = builder.sourceType;
        sid = builder.sid;
        purchaseType = builder.purchaseType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String source;
        public String anchor;
        public String root;
        public String storyId;
        public String step;
        public String sourceType;
        public String sid;
        public String purchaseType;

        public PurchaseRequest build() {
            return new PurchaseRequest(this);
        }
    }
}
