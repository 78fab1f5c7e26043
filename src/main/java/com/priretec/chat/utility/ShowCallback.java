package com.priretec.chat.utility;

import java.util.Random;

/**
 * Random picks for what a view shows next: an index into a list, or a delay within a range.
 */
public final class ShowCallback {

    private static final Random RANDOM = new Random();

    private ShowCallback() {
    }

    /** A random int from min (inclusive) to max (exclusive); min when the range is empty. */
    public static int randomInt(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min);
    }
}
