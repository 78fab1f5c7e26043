package adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One item of a DiffAdapter list: the layout it is shown in and how it fills that layout's
 * binding. A click on the item's root view goes to listener with the item.
 */
public abstract class BindingItem {
    public Function2<View, Object, Unit> listener;

    /** The layout the item is inflated from; items of one layout share view holders. */
    public abstract int getLayoutId();

    /** Whether the other item shows the same content, so its view needs no new bind. */
    public abstract boolean areContentsTheSame(Object other);

    public abstract void bindView(ViewDataBinding binding);

    /** Frees what the item holds once its list is taken off the screen. */
    public void release() {
    }
}
