/*
 * Abstract holder for a root ConstraintLayout and an icon ImageView, plus a mutable ContactMessage
 * viewModel. The constructor never sets viewModel, so it stays null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.state.ContactMessage;

public abstract class ChatModelBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public ContactMessage viewModel;

    public ChatModelBinding(Object bindingComponent, View rootView, ConstraintLayout rootLayout, ImageView iconView) {
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }
}
