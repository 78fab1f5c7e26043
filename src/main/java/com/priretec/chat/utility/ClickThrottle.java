package com.priretec.chat.utility;

import java.util.HashMap;

/**
 * Remembers when each view was last clicked, so a repeated click too soon after can be ignored.
 * One instance is shared, made on first use.
 */
public final class ClickThrottle {

    public static ClickThrottle instance;

    /** Last click time (epoch ms) by key. */
    public final HashMap<String, Long> lastClickTimes = new HashMap<>();
}
