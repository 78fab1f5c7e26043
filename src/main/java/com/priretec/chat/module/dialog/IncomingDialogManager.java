package com.priretec.chat.module.dialog;

import io.reactivex.disposables.Disposable;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import session.UserSession;

/**
 * Process-wide holder of at most one BlockDialog, which is shown only while a user is logged in.
 */
public final class IncomingDialogManager {
    public static IncomingDialogManager instance;
    public BlockDialog blockDialog;
    public final ArrayList listeners = new ArrayList();

    /**
     * The inner check stops a second instance when two threads both pass the outer check.
     */
    public static IncomingDialogManager getInstance() {
        if (instance == null) {
            synchronized (IncomingDialogManager.class) {
                if (instance == null) {
                    instance = new IncomingDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * There is no duplicate check. Adding the same listener twice keeps two entries, and remove
     * drops only the first.
     */
    public final void register(IncomingDialogListener listener) {
        this.listeners.add(listener);
    }

    /**
     * The countdown is disposed before the dialog is dismissed. Clearing the field makes the next
     * show build a new BlockDialog.
     */
    public final void release() {
        BlockDialog BlockDialog = this.blockDialog;
        if (BlockDialog != null) {
            Disposable disposable = BlockDialog.countDownDisposable;
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            AlertDialog alertDialog = BlockDialog.dialog;
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            this.blockDialog = null;
            for (Object listener : new ArrayList<Object>(this.listeners)) {
                ((IncomingDialogListener) listener).onDismiss();
            }
        }
    }

    public final void unregister(IncomingDialogListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * An existing BlockDialog is reused. Calling this while logged out tears it down instead.
     */
    public final void show(Context context) {
        if (UserSession.isLoggedIn()) {
            if (this.blockDialog == null) {
                this.blockDialog = new BlockDialog(context);
            }
            BlockDialog BlockDialog = this.blockDialog;
            AlertDialog alertDialog = BlockDialog.dialog;
            if (alertDialog != null) {
                if (!tryShow(BlockDialog)) {
                    // The cached dialog could not be shown (its screen may be gone): build it again here.
                    release();
                    this.blockDialog = new BlockDialog(context);
                    tryShow(this.blockDialog);
                }
                // The screens that hold a call or a payment close for a blocked account.
                for (Object listener : new ArrayList<Object>(this.listeners)) {
                    ((IncomingDialogListener) listener).onUserBlocked();
                }
            }
        } else {
            release();
        }
    }

    private static boolean tryShow(BlockDialog BlockDialog) {
        try {
            BlockDialog.dialog.setCancelable(false);
            BlockDialog.dialog.show();
            // Runs after show() so it resizes the window that is now showing. Any
            // exception from showing or resizing makes this return false.
            BlockDialog.makeFullScreen();
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    public interface IncomingDialogListener {
        /** The block notice has been taken down. */
        void onDismiss();

        /** The signed-in account is blocked: the block notice is up. */
        default void onUserBlocked() {
        }
    }
}
