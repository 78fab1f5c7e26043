/*
 * Holds the toolbar and the list container of the language screen. The container is a plain
 * LinearLayout, which takes no adapter, so any options must be added to it as child views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.Toolbar;

/**
 * Views of the language settings screen (activity_language_edit).
 */
public abstract class LanguageEditBinding extends ViewDataBinding {
    public final LinearLayout optionList;
    public final Toolbar toolbar;

    protected LanguageEditBinding(Object bindingComponent, View root, Toolbar toolbar, LinearLayout optionList) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.optionList = optionList;
    }
}
