package com.priretec.chat.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priretec.chat.R;

import profileview.OptionCallback;

/**
 * A menu at the bottom of the screen with one choice per row and a cancel row. Type 1 asks for
 * the gender (option 1 male, 2 female); type 2 for where a new avatar comes from (option 1 the
 * gallery, 2 the camera). The callback hears the chosen option.
 */
public final class BottomSelectDialog extends Dialog {
    public static final int TYPE_GENDER = 1;
    public static final int TYPE_AVATAR_SOURCE = 2;

    private final OptionCallback callback;
    private final LinearLayout container;

    public BottomSelectDialog(Context context, int type, OptionCallback callback) {
        super(context);
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        if (type == TYPE_GENDER) {
            addOption(R.string.gender_standard_male, 1);
            addOption(R.string.gender_standard_female, 2);
        } else {
            addOption(R.string.options_photo, 1);
            addOption(R.string.options_take_photo, 2);
        }
        addOption(R.string.cancel, 0);
        setContentView(container);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Option 0 is the cancel row: it only closes the menu. */
    private void addOption(int textId, int option) {
        TextView row = new TextView(getContext());
        row.setText(textId);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.BLACK);
        int height = Math.round(48 * getContext().getResources().getDisplayMetrics().density);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        row.setOnClickListener(view -> {
            dismiss();
            if (option != 0 && callback != null) {
                callback.onOptionSelected(option);
            }
        });
        container.addView(row);
    }
}
