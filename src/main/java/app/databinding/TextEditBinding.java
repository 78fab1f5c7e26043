package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.Toolbar;

/**
 * Views of activity_text_edit: the toolbar, the text being edited and its warning.
 */
public abstract class TextEditBinding extends ViewDataBinding {
    public final EditText editText;
    public final Toolbar toolbar;
    public final TextView warningText;

    protected TextEditBinding(Object bindingComponent, View root, EditText editText, Toolbar toolbar, TextView warningText) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.toolbar = toolbar;
        this.warningText = warningText;
    }
}
