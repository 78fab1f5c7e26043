/*
 * Base that stores four views of the text edit screen as public final fields, filled once by a
 * subclass constructor so callers can set the text, count and warning directly; it declares no
 * variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.Toolbar;

/**
 * Views of activity_text_edit: the toolbar, the text being edited, its length count and its warning.
 */
public abstract class TextEditBinding extends ViewDataBinding {
    public final TextView countText;
    public final EditText editText;
    public final Toolbar toolbar;
    public final TextView warningText;

    protected TextEditBinding(Object bindingComponent, View root, TextView countText, EditText editText, Toolbar toolbar, TextView warningText) {
        super(bindingComponent, root, 0);
        this.countText = countText;
        this.editText = editText;
        this.toolbar = toolbar;
        this.warningText = warningText;
    }
}
