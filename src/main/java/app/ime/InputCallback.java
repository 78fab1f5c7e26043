package app.ime;

import android.os.Bundle;

/**
 * Receives content (an image or GIF) that an input method commits to the chat input.
 */
public interface InputCallback {

    /** True when the content was taken; false lets the input connection handle it. */
    boolean commitInputContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle opts);
}
