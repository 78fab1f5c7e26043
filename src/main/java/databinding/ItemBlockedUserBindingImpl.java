/*
 * Shows a blocked user's name and avatar in item_blocked_user through the BlackListItemBinding
 * fields. setUser stores the user and sets bit 0x1, invalidateAll sets bit 0x2, and both ask for a
 * rebind. executeBindings takes and clears the flags under the lock, then writes the name text and
 * passes the avatar view and URL to z_2.R whenever either bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.priretec.chat.R;

import app.databinding2.BlackListItemBinding;
import co.chatsdk.core.dao.User;

/**
 * Binds item_blocked_user: the user's avatar and name; the unblock button is wired by the list.
 */
public final class ItemBlockedUserBindingImpl extends BlackListItemBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id; slots 1 and 2 are found through their layout tags, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.unblockButton, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemBlockedUserBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemBlockedUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not checked: any User or null is taken as the user and the call reports
        // success, while other types return false.
        if (variable == null || variable instanceof User) {
            setUser((User) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUser(User user) {
        this.mUser = user;
        synchronized (this) {
            // The bit is ORed in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        String name = null;
        String avatarUrl = null;
        // Example: after construction (0x2) and setUser (0x1) the flags are 0x3; with a null user,
        // name and avatarUrl stay null, so the text is cleared and z_2.R gets null.
        if ((dirtyFlags & 0x3L) != 0 && user != null) {
            name = user.getName();
            avatarUrl = user.getAvatarURL();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameText.setText(name);
            androidx.appcompat.app.z_2.R(this.avatarView, avatarUrl);
        }
    }
}
