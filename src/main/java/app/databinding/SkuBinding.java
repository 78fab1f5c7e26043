/*
 * Holds four text views and a SkuItem field for subclasses. The constructor stores the views and
 * passes 0 as the count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.bi.model.SkuItem;

public abstract class SkuBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView originView;
    public final TextView priceView;
    public final TextView stockView;
    /**
     * The constructor does not set this field, so it starts as null.
     */
    public SkuItem sku;

    /**
     * The parameter order is price, origin, stock, name. All four are TextViews, so a swapped
     * argument still compiles.
     */
    public SkuBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.priceView = textView;
        this.originView = textView2;
        this.stockView = textView3;
        this.nameView = textView4;
    }
}
