/*
 * Dialog key listener that returns true only for the back key, so every other key reaches the
 * dialog's normal handling; both mode branches give the same result.
 */
package payment.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dialogs.FullScreenDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final int mode;

    public BackKeyListener(final int mode) {
        this.mode = mode;
    }

    // Consumes the back key so the dialog cannot be closed with it.
    @Override
    public final boolean onKey(DialogInterface dialog, final int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (this.mode) {
            case 0:
                final int dialogCode = PaymentProgressDialog.defaultCode;
                // Key code 4 is KeyEvent.KEYCODE_BACK; true is returned for every action of that
                // key, down and up alike.
                if (keyCode == 4) {
                    handled = true;
                }
                break;
            default:
                final int flag = FullScreenDialog.defaultCode;
                if (keyCode == 4) {
                    handled = true;
                }
                break;
        }
        return handled;
    }
}
