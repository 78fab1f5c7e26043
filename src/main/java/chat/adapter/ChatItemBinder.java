package chat.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingViewHolder;
import callback.MessageListener;
import event.CallEvent;

/**
 * Binder of one chat item layout: the message goes into the layout's binding variable, and a tap or
 * a long press on the row goes to the listener.
 */
public abstract class ChatItemBinder<T extends CallEvent> extends BaseMessageViewHolder<T, ViewDataBinding> {

    private final int layoutId;

    public ChatItemBinder(final MessageListener listener, final int layoutId) {
        super(listener);
        this.layoutId = layoutId;
    }

    /** True for the user's own messages; the type selectors pick the sent binder for them. */
    public static boolean isSent(final CallEvent item) {
        item.prepare();
        return item.status == CallEvent.STATUS_OWN;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final int getBindingVariableId() {
        // The same variable id as the other message binders.
        return 44;
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder<ViewDataBinding> holder, final T item) {
        super.onBindViewHolder(holder, item);
        final View root = holder.binding.getRoot();
        // The row's tag is its holder: a click handler finds the row's position through it.
        root.setTag(holder);
        // New listeners on each bind keep a recycled row tied to the message it shows now.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (listener != null) {
                    listener.onMessageClick(item, v);
                }
            }
        });
        root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                if (listener != null) {
                    listener.onMessageLongClick(item, v);
                }
                return true;
            }
        });
    }
}
