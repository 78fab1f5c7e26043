package com.priretec.chat.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.utility.ResultCallback;

import call.VisionChangeListener;

/**
 * A panel of the live call screen holding the layout of getLayoutId() in binding. showView and
 * hideView report whether the visibility changed.
 */
public abstract class AbsWidgetView<T, B extends ViewDataBinding> extends FrameLayout
        implements View.OnClickListener {
    public B binding;
    /** Told which item of the panel was picked. */
    public ItemClickListener<T> clickListener;
    /** Told each time showView or hideView changes the visibility. */
    public VisionChangeListener visionChangeListener;

    public AbsWidgetView(Context context) {
        this(context, null);
    }

    public AbsWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public boolean showView() {
        if (isShowing()) {
            return false;
        }
        // finishCall leaves the call's panels faded out (alpha 0) for their next show.
        setAlpha(1F);
        setVisibility(View.VISIBLE);
        if (visionChangeListener != null) {
            visionChangeListener.onVisionChanged(View.VISIBLE, true, false);
        }
        return true;
    }

    /** The callback hears of the show once the panel is laid out, so it sees the panel's height. */
    public boolean showView(ResultCallback<Boolean> callback) {
        boolean changed = showView();
        if (callback != null && isLayoutRequested()) {
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    removeOnLayoutChangeListener(this);
                    callback.onResult(changed);
                }
            });
        } else if (callback != null) {
            callback.onResult(changed);
        }
        return changed;
    }

    public boolean hideView() {
        if (!isShowing()) {
            return false;
        }
        setVisibility(View.GONE);
        if (visionChangeListener != null) {
            visionChangeListener.onVisionChanged(View.GONE, false, false);
        }
        return true;
    }

    public boolean hideView(ResultCallback<Boolean> callback) {
        boolean changed = hideView();
        if (callback != null) {
            callback.onResult(changed);
        }
        return changed;
    }

    /** The callback hears only of a hide that took place: nothing showing, it is not called. */
    public boolean hideView(ResultCallback<Boolean> callback, boolean forceHide) {
        if (!hideView()) {
            return false;
        }
        if (callback != null) {
            callback.onResult(true);
        }
        return true;
    }

    public void setOnVisionChangeListener(VisionChangeListener listener) {
        visionChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
    }

    /** Releases what the panel holds when its screen closes. */
    public void onDestroy() {
    }
}
