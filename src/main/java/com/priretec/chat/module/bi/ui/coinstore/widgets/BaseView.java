/*
 * Abstract data-binding view. The constructor inflates getBindLayout() into this FrameLayout and
 * attaches it, sets match-parent width and wrap-content height for a LinearLayout parent, then
 * calls init(); subclasses show their content later through bindData.
 */
package com.priretec.chat.module.bi.ui.coinstore.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseView<T extends ViewDataBinding, D> extends FrameLayout {

    protected T mDataBinding;

    public BaseView(Context context) {
        super(context);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getBindLayout(), this, true);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // init() runs inside this constructor, so a subclass's own field initializers have not run
        // yet when it is called.
        init();
    }

    public abstract void bindData(D data);

    public abstract int getBindLayout();

    public abstract void init();
}
