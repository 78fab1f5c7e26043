/*
 * Puts a piece of plain text on the system clipboard.
 */
package com.priretec.chat.utility;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the system clipboard.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copy(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // When no clipboard service is returned, the copy is skipped without any error.
        if (clipboard != null) {
            // The label only describes the clip; the text is what gets pasted.
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
