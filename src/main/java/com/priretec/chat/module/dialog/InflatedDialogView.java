package com.priretec.chat.module.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.BaseWidget;

import app.databinding.InfoBaseBinding2;

/**
 * Dialog whose content is inflated from a data binding layout.
 */
public final class InflatedDialogView extends BaseWidget {

    /**
     * Null until onCreateContentView has run; set again on each inflation.
     */
    public InfoBaseBinding2 binding;

    public InflatedDialogView(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflates the dialog content into the given parent.
     *
     * @param parent The parent viewgroup to hold the view.
     * @return The view to be inserted into the dialog.
     */
    @SuppressLint("ResourceType")
    @Override
    public final View createContentView(@NonNull FrameLayout parent) {
        // attachToRoot is false because the caller inserts the returned root into the dialog, and
        // a view that already has a parent cannot be added again.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_logout_reminder, parent, false);
        return binding.getRoot();
    }
}
