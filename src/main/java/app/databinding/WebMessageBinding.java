package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of item_web_jump, the chat cell of a message that links to a web page.
 */
public abstract class WebMessageBinding extends ViewDataBinding {
    public final TextView messageView;

    protected WebMessageBinding(Object bindingComponent, View root, TextView messageView) {
        super(bindingComponent, root, 0);
        this.messageView = messageView;
    }
}
