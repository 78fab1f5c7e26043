/*
 * One row of the About list: a frame layout that inflates its row layout into itself and keeps the
 * binding, so bindData can set the row's title.
 */
package com.priretec.chat.module.setting.about.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding2.AboutUsItemBinding;

public class AboutUsItemView extends FrameLayout {

    public AboutUsItemBinding mBinding;

    public AboutUsItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Passing true attaches the inflated root straight to this frame, so the root keeps the
        // layout params from its own layout.
        mBinding = (AboutUsItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493231, this, true);
    }

    public void bindData(String title) {
        mBinding.title.setText(title);
    }
}
