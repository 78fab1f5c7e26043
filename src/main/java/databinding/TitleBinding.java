/*
 * Holds the text view of a received message line plus the message and label it shows; subclasses
 * implement the setters, and the getters return whatever is stored in the protected fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.chat.state.TranslatableMessage;

/**
 * Views of a received message line in the video call (video_received_gift_item_view) with its label.
 */
public abstract class TitleBinding extends ViewDataBinding {
    public final TextView textView;

    protected TranslatableMessage message;
    protected String label;

    protected TitleBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setMessage(TranslatableMessage message);

    public TranslatableMessage getMessage() {
        return message;
    }

    public abstract void setLabel(String label);

    public String getLabel() {
        return label;
    }
}
