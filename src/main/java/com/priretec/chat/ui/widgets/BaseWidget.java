package com.priretec.chat.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A view shown in its own dialog. The dialog and its root container exist from construction; the
 * content is built by createContentView each time showView() runs.
 */
public class BaseWidget {
    public final Context context;
    public Dialog dialog;
    public Holder holder;

    /** The container the content view is placed in. */
    public static final class Holder {
        public final FrameLayout root;

        public Holder(FrameLayout root) {
            this.root = root;
        }
    }

    public BaseWidget(Context context) {
        this.context = context;
        if (context == null) {
            return;
        }
        holder = new Holder(new FrameLayout(context));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(holder.root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /** Builds the content placed in parent; null leaves the container empty. */
    public View createContentView(FrameLayout parent) {
        return null;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isCancelable() {
        return true;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    /** Makes the dialog window fill the screen. */
    public void makeFullScreen() {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(window.getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    public void showView() {
        if (dialog == null) {
            return;
        }
        View content = createContentView(holder.root);
        holder.root.removeAllViews();
        if (content != null) {
            holder.root.addView(content);
        }
        dialog.setCancelable(isCancelable());
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.show();
        if (isFullScreen()) {
            makeFullScreen();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }
}
