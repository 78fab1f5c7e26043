package com.priretec.chat.module.chat.model;

/**
 * A paid private image or video in a chat: what unlocking it costs and which media it opens.
 */
public final class UnlockMessageModel {
    public final int price;
    public final String messageId;
    public final String targetJid;
    public final String url;
    public final String category;
    public final String mediaKey;

    public UnlockMessageModel(int price, String messageId, String targetJid, String url, String category, String mediaKey) {
        this.price = price;
        this.messageId = messageId;
        this.targetJid = targetJid;
        this.url = url;
        this.category = category;
        this.mediaKey = mediaKey;
    }
}
