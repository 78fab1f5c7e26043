package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_add_reply_dialog, the dialog that adds an ice-break line: the input, its
 * length counter, an error line, and the close and submit buttons that clickListener serves.
 */
public abstract class AddIceBreakBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView counterText;
    public final TextView errorText;
    public final EditText inputEditText;
    public final TextView submitButton;
    public View.OnClickListener mClickListener;

    protected AddIceBreakBinding(Object bindingComponent, View root, ImageView closeButton,
            TextView counterText, TextView errorText, EditText inputEditText, TextView submitButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.counterText = counterText;
        this.errorText = errorText;
        this.inputEditText = inputEditText;
        this.submitButton = submitButton;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
