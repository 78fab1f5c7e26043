package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of chat_free_call_bar: the chat's video call entry with the free calls left.
 */
public abstract class ChatFreeCallBarBinding extends ViewDataBinding {
    public final View freeBadge;
    public final TextView freeCountText;

    protected ChatFreeCallBarBinding(Object bindingComponent, View root, View freeBadge, TextView freeCountText) {
        super(bindingComponent, root, 0);
        this.freeBadge = freeBadge;
        this.freeCountText = freeCountText;
    }
}
