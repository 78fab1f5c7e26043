package com.priretec.chat.module.bi.ui.intent;

/**
 * Mutable holder; the view model and the fragment both write selected, and channelId decides which
 * item counts as chosen.
 */
public final class PaymentChannelItem {
    public int type;
    public String label;
    public int rewardCoins;
    public boolean selected;
    public int channelId;
    /** Remote icon; while it loads, or when it is empty, iconRes is shown. */
    public String iconUrl;
    public int iconRes;
    /** hashCode of the OrderController this row stands for; the pay button finds it by this. */
    public int methodHashCode;
}
