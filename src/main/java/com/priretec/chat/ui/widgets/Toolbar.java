/*
 * Builds a title bar entirely in code: a 48dp back icon at the start, a single-line centred title,
 * and two confirm controls at the end that share one slot. Both confirm controls start hidden.
 * setOnConfirmClickListener gives them the same click action and reveals the icon, while
 * showTextConfirm swaps the icon for the text button. Back clicks go to a listener set by the
 * screen, or otherwise to the nearest hosting Activity's back handling. The enable setters fade
 * their control to 40% opacity when it is disabled.
 */
package com.priretec.chat.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app's title bar: a back button at the start, a centred title and, at the end, either a
 * confirm icon or a text confirm button.
 */
public class Toolbar extends FrameLayout {

    /**
     * Both confirm controls sit at the end with END gravity, so at most one of them should be
     * VISIBLE at a time.
     */
    private final ImageView backView;
    private final TextView titleView;
    private final ImageView confirmView;
    private final TextView textConfirmView;
    /**
     * Null means the back button falls back to the Activity's onBackPressed.
     */
    private OnClickListener onBackClickListener;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 48dp to pixels for the current density, for example 96px at density 2.0. This
        // size is the square of each icon and the height of the text button.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_menu_revert);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        addView(backView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBackClickListener != null) {
                    onBackClickListener.onClick(view);
                } else {
                    // The view's context may be a wrapper, such as a themed context, so
                    // findActivity unwraps it. If no Activity is found, the click does nothing.
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            }
        });
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        confirmView = new ImageView(context);
        confirmView.setImageResource(android.R.drawable.ic_menu_save);
        confirmView.setScaleType(ImageView.ScaleType.CENTER);
        // Hidden until a confirm listener is set, so screens without a confirm action show only
        // the back button and the title.
        confirmView.setVisibility(GONE);
        addView(confirmView, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        textConfirmView = new TextView(context);
        textConfirmView.setText(android.R.string.ok);
        textConfirmView.setGravity(Gravity.CENTER);
        textConfirmView.setVisibility(GONE);
        addView(textConfirmView, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private static Activity findActivity(Context context) {
        // Walks down the chain of base contexts until it finds an Activity. It returns null once
        // the chain reaches a context that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTbTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    /** Replaces the default back action (finishing the screen). */
    public void setOnBackClickListener(OnClickListener listener) {
        this.onBackClickListener = listener;
    }

    /** Sets the click action of both confirm buttons and shows the confirm icon. */
    public void setOnConfirmClickListener(OnClickListener listener) {
        confirmView.setOnClickListener(listener);
        textConfirmView.setOnClickListener(listener);
        // Keeps the icon hidden if showTextConfirm already ran, so the two controls never show
        // together whichever of the two calls comes first.
        if (textConfirmView.getVisibility() != VISIBLE) {
            confirmView.setVisibility(VISIBLE);
        }
    }

    /**
     * Affects only the icon; the text button has its own setter.
     */
    public void setConfirmEnabled(boolean enabled) {
        confirmView.setEnabled(enabled);
        confirmView.setAlpha(enabled ? 1f : 0.4f);
    }

    /** Shows the text confirm button in place of the confirm icon. */
    public void showTextConfirm() {
        confirmView.setVisibility(GONE);
        textConfirmView.setVisibility(VISIBLE);
    }

    public void setTextConfirmEnabled(boolean enabled) {
        textConfirmView.setEnabled(enabled);
        textConfirmView.setAlpha(enabled ? 1f : 0.4f);
    }
}
