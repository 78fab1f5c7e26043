/*
 * Wraps an InputConnection so that content committed by an input method is first offered to a
 * TaskDispatcher. When the dispatcher does not accept it, the content goes on to the wrapped
 * connection.
 */
package app.ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final InputCallback delegate;

    public CommitContentConnection(InputConnection inputConnection, TaskDispatcher commitCallback) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.delegate = commitCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat inputContentInfoCompat;
        // Below API 25, or when no info is given, the dispatcher receives null instead of a
        // wrapped InputContentInfo.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            inputContentInfoCompat = null;
        } else {
            inputContentInfoCompat = new InputContentInfoCompat(new InputContentInfoCompat.InfoImplApi25(inputContentInfo));
        }
        if (((TaskDispatcher) this.delegate).commitInputContent(inputContentInfoCompat, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
