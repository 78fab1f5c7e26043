/*
 * Popup widget with a close button and a login button. Close dismisses the popup through
 * CloseClickListener, and login goes to a LoginClickListener that is given the popup.
 */
package com.priretec.chat.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.TitleSubtitleBinding;

import com.priretec.chat.ui.widgets.BaseWidget;

public final class LoginPromptPopup extends BaseWidget {

    public TitleSubtitleBinding binding;

    public LoginPromptPopup(FragmentActivity activity) {
        super(activity);
    }

    /**
     * The layout is inflated with the decor view as parent for layout parameters but is not
     * attached; the root is returned instead. binding is null until this runs.
     */
    @Override
    public View createContentView(FrameLayout decorView) {
        Context context = decorView.getContext();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131493157, decorView, false);
        binding.closeButton.setOnClickListener(new CloseClickListener(this));
        binding.loginButton.setOnClickListener(new LoginClickListener(this));
        return binding.getRoot();
    }
}
