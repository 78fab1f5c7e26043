/*
 * Base for a message list screen binding that holds a nested header binding, the list, empty-state
 * and text views, and a ViewSwitcher for swapping content, all as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageListBinding extends ViewDataBinding {
    public final LinearBaseBinding header;
    public final ImageView emptyImage;
    public final TextView titleText;
    public final RecyclerView messageList;
    public final TextView footerText;
    public final ViewSwitcher contentSwitcher;

    public MessageListBinding(Object object, View view, LinearBaseBinding header, ImageView emptyImage, TextView titleText, RecyclerView messageList, TextView footerText, ViewSwitcher contentSwitcher) {
        // Unlike the other bases here, this reserves one observed-field slot instead of zero.
        super(object, view, 1);
        // The header is itself a binding, so its own views are reached through it.
        this.header = header;
        this.emptyImage = emptyImage;
        this.titleText = titleText;
        this.messageList = messageList;
        this.footerText = footerText;
        this.contentSwitcher = contentSwitcher;
    }
}
