package com.priretec.chat.module.display;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.dialog.RatingPromptManager;

import app.listeners.FinishOnDismissListener;

/**
 * A see-through screen that a finished call opens to run one action over whatever lies beneath,
 * then closes. "Actions" picks it (DEFAULT_ACTION when missing); "extra" carries the call's
 * target_jid, url, source_type, and for calls opened from a source also source and root.
 * Action 1 (a call with a host) and action 2 (the same, opened from a source) both offer the rating
 * prompt; the screen closes when the prompt is dismissed, or at once when none is due.
 */
public final class TransparentActionsActivity extends MiVideoChatActivity<ViewDataBinding> {
    public static final int DEFAULT_ACTION = 1;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean isBackgroundTransparent() {
        return true;
    }

    /** Nothing is drawn of its own: the prompt is a dialog over the screen below. */
    @Override
    public void setupGuideView() {
    }

    @Override
    public void init() {
        int action = getIntent().getIntExtra("Actions", DEFAULT_ACTION);
        switch (action) {
            case 1:
            case 2:
                if (!RatingPromptManager.Holder.INSTANCE.showIfNeeded(this, new FinishOnDismissListener(this))) {
                    finish();
                }
                break;
            default:
                finish();
                break;
        }
    }
}
