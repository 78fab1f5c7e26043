/*
 * Shows one emoji tab that fills its parent and inflates the emoji_tab layout, with an emoji label
 * and a lock overlay container shown while the tab is locked. bindData sets both the label and the
 * lock, and updateEmojiLock later toggles only the lock.
 */
package com.priretec.chat.module.chat.footer.sticker.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;

import app.databinding.EmojiTabBinding;

public class EmojiTabView extends FrameLayout {

    private EmojiTabBinding mBinding;

    public EmojiTabView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.emoji_tab, this, true);
    }

    public void bindData(String emoji, boolean lock) {
        mBinding.setLabel(emoji);
        // When locked the container is visible; when unlocked it is GONE, so it takes no layout
        // space.
        mBinding.container.setVisibility(lock ? VISIBLE : GONE);
    }

    public void updateEmojiLock(boolean isLock) {
        mBinding.container.setVisibility(isLock ? VISIBLE : GONE);
    }

}
