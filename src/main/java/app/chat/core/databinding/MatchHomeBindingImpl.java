/*
 * Looks up the home panel's three views by id and hands them to the base class. The layout has no
 * variables, so a bind only clears the dirty flag that invalidateAll set.
 */
package app.chat.core.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds match_home: filter, match button and its animation.
 */
public final class MatchHomeBindingImpl extends MatchHomeBinding {

    private long mDirtyFlags = -1L;

    public MatchHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                root.findViewById(R.id.filterButton),
                root.findViewById(R.id.matchButton),
                root.findViewById(R.id.matchAnimation));
        // The root's tag is cleared, then setRootTag records this binding on it, so the binding
        // can later be recovered from the root view.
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
