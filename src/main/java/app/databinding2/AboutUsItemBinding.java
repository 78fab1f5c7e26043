package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of one About Us menu row (item_about_us_view): its title.
 */
public abstract class AboutUsItemBinding extends ViewDataBinding {
    public final TextView title;

    protected AboutUsItemBinding(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
