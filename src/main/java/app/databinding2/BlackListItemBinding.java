/*
 * Holds one blocked user's row views, which the constructor sets once, and the user shown, mUser,
 * which is public and not final. setUser is left to the concrete subclass. The 0 passed to the
 * superclass means no observable fields are watched.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.chatsdk.core.dao.User;

/**
 * Views of one blocked user's row (item_blocked_user): avatar, name and the unblock button.
 */
public abstract class BlackListItemBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextView nameText;
    public final TextView unblockButton;
    /**
     * Set through setUser by the concrete subclass. Null until then.
     */
    public User mUser;

    protected BlackListItemBinding(Object bindingComponent, View root, ImageView avatarView,
            TextView nameText, TextView unblockButton) {
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.unblockButton = unblockButton;
    }

    public abstract void setUser(User user);
}
