/*
 * Abstract binding base that keeps a ShadowLayout, a background view, an icon, a RecyclerView and
 * an empty-state text as final fields. The constructor passes the binding component and root view
 * to ViewDataBinding with zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.ui.widgets.shadowlayout.ShadowLayout;

public abstract class ShadowListBinding extends ViewDataBinding {
    public final View background;
    public final TextView emptyText;
    public final ImageView icon;
    public final RecyclerView list;
    public final ShadowLayout shadowLayout;

    public ShadowListBinding(Object bindingComponent, View view, ShadowLayout shadowLayout, View background, ImageView icon, RecyclerView list, TextView emptyText) {
        super(bindingComponent, view, 0);
        this.shadowLayout = shadowLayout;
        this.background = background;
        this.icon = icon;
        this.list = list;
        this.emptyText = emptyText;
    }
}
