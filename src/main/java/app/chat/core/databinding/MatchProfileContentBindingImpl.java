/*
 * Looks up the match-profile views by id and hands them to the base binding, using the root itself
 * as contentLayout. There are no variables to bind, so setVariable refuses every id and
 * executeBindings only clears the dirty flags; a rebind changes no view.
 */
package app.chat.core.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds match_profile_content: the matched profile with the connect progress.
 */
public final class MatchProfileContentBindingImpl extends MatchProfileContentBinding {

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public MatchProfileContentBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                root,
                root.findViewById(R.id.avatarView),
                root.findViewById(R.id.nameText),
                root.findViewById(R.id.regionText),
                root.findViewById(R.id.progressView),
                root.findViewById(R.id.cancelButton));
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
