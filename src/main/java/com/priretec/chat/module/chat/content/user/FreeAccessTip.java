package com.priretec.chat.module.chat.content.user;

/**
 * The free-access tip over the chat: counts how often it was dismissed; the dismiss task hides it
 * once its time is up.
 */
public final class FreeAccessTip {
    public int dismissCount;
    public long shownAt = System.currentTimeMillis();
}
