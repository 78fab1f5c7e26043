package com.priretec.chat.ui.widgets;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priretec.chat.R;

import app.banner.ItemClickListener;
import app.databinding.BottomSelectDialogBinding;
import app.videocall.BaseDialogFragment;

/**
 * The bottom menu ("BottomSelectDialog"). Its listener fills it when the views are ready: items in
 * groups split by dividers and spaces, a cancel item, or custom content with positive and negative
 * buttons. Every item and button runs its click listener, then dismisses the menu.
 */
public class ActionDialogFragment extends BaseDialogFragment<BottomSelectDialogBinding> {
    /** The ItemClickListener kind that runs an item's listener and dismisses this menu. */
    public static final int MODE = 5;

    public DialogBindListener listener;

    /** Fills the menu once its views exist. */
    public interface DialogBindListener {
        void onBind(ActionDialogFragment dialog);
    }

    public static ActionDialogFragment newInstance() {
        return new ActionDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_select_dialog;
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void initView() {
        if (listener != null) {
            listener.onBind(this);
        }
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Shows the custom content area when views were added to it. */
    public void initViews() {
        binding.contentLayout.setVisibility(binding.contentLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public void addItem(String text, View.OnClickListener clickListener) {
        binding.container.addView(newButton(text, clickListener, dp(48)));
    }

    /** A thin line between two items of one group. */
    public void addDivider() {
        View divider = new View(binding.container.getContext());
        divider.setBackgroundColor(0x1F000000);
        binding.container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /** Ends a group of items with a gap. */
    public void addSpace() {
        View space = new View(binding.container.getContext());
        space.setBackgroundColor(Color.TRANSPARENT);
        binding.container.addView(space, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)));
    }

    /** The cancel item below the groups; a null listener only dismisses. */
    public void addCancelItem(String text, View.OnClickListener clickListener) {
        bindButton(binding.cancelButton, text, clickListener);
    }

    public void enablePositiveButton() {
        binding.buttonBar.setVisibility(View.VISIBLE);
        binding.positiveButton.setVisibility(View.VISIBLE);
    }

    public void enableNegativeButton() {
        binding.buttonBar.setVisibility(View.VISIBLE);
        binding.negativeButton.setVisibility(View.VISIBLE);
    }

    public void setPositiveButton(String text, View.OnClickListener clickListener) {
        bindButton(binding.positiveButton, text, clickListener);
    }

    public void setNegativeButton(String text, View.OnClickListener clickListener) {
        bindButton(binding.negativeButton, text, clickListener);
    }

    private void bindButton(TextView button, String text, View.OnClickListener clickListener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new ItemClickListener(MODE, this, clickListener));
    }

    private int dp(int value) {
        return Math.round(value * binding.container.getResources().getDisplayMetrics().density);
    }

    private TextView newButton(String text, View.OnClickListener clickListener, int height) {
        TextView button = new TextView(binding.container.getContext());
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.BLACK);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        bindButton(button, text, clickListener);
        return button;
    }
}
