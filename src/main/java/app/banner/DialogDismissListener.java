/*
 * Releases the owning EncodeContext as soon as IncomingDialogManager reports the dialog it watches
 * dismissed.
 */
package app.banner;

import com.priretec.chat.module.dialog.IncomingDialogManager;

public final class DialogDismissListener implements IncomingDialogManager.IncomingDialogListener {
    public final EncodeContext owner;

    public DialogDismissListener(EncodeContext encodeContext) {
        this.owner = encodeContext;
    }

    @Override
    public void onDismiss() {
        this.owner.release();
    }
}
