package com.priretec.chat.utility;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a root view's layout for the soft keyboard opening and closing, and tells the listener
 * the keyboard's height each time that changes. Detach it by removing it from the root view's
 * ViewTreeObserver.
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    /** Told the keyboard's height and whether it is open whenever either changes. */
    public interface Listener {
        void onKeyboardChange(int keyboardHeight, boolean isOpen);
    }

    public View rootView;
    public Listener listener;
    private int lastKeyboardHeight = -1;

    public KeyboardWatcher(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (rootView == null) {
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        int keyboardHeight = Math.max(0, screenHeight - visible.bottom);
        // Less than 15% of the screen is a navigation or status bar, not a keyboard.
        boolean isOpen = keyboardHeight > screenHeight * 0.15f;
        if (!isOpen) {
            keyboardHeight = 0;
        }
        if (keyboardHeight == lastKeyboardHeight) {
            return;
        }
        lastKeyboardHeight = keyboardHeight;
        if (listener != null) {
            listener.onKeyboardChange(keyboardHeight, isOpen);
        }
    }
}
