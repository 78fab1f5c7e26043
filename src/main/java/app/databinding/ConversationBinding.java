package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_conversation_list.
 */
public abstract class ConversationBinding extends ViewDataBinding {
    protected ConversationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
