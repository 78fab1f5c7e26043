/*
 * Effect panel whose video_emojis layout is inflated into binding by the AbsWidgetView
 * constructor. It holds the item and unlock listeners and a FragmentManager in public fields, each
 * set by its setter and read by other code; nothing here calls them.
 */
package com.priretec.chat.module.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.ItemClickListener;

import app.databinding.VideoEmojisBinding;

/**
 * Effect panel of a live call (video_emojis). Item clicks and clicks on a locked category go to
 * the listeners the call screen sets.
 */
public class EmojisView extends AbsWidgetView<Object, VideoEmojisBinding> {
    public ItemClickListener onItemClickListener;
    public ItemClickListener onUnlockClickListener;
    public FragmentManager fragmentManager;

    public EmojisView(Context context) {
        super(context);
    }

    public EmojisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_emojis;
    }

    /**
     * Called from the base constructor right after inflation, before this subclass's field
     * initialisers run; it sets nothing up.
     */
    @Override
    public void initView() {
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnUnlockClickListener(ItemClickListener listener) {
        this.onUnlockClickListener = listener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
