/*
 * One row of the settings list: a frame layout holding an inflated title layout, with bindData
 * setting the row's text.
 */
package com.priretec.chat.module.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.TitleBinding5;

public class SettingItemView extends FrameLayout {

    public TitleBinding5 mBinding;

    public SettingItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflated with false and added by hand, so the MATCH_PARENT params below replace the
        // width and height set in the row's own layout.
        mBinding = (TitleBinding5) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493269, this, false);
        addView(mBinding.getRoot(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void bindData(String title, boolean visisbelity) {
        // Sets only the title text on the bound row.
        mBinding.titleText.setText(title);
    }
}
