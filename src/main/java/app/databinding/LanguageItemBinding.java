package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_spot_language_item, one language option: its name and a check box.
 */
public abstract class LanguageItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView label;

    protected LanguageItemBinding(Object bindingComponent, View root, CheckBox checkBox, TextView label) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.label = label;
    }
}
