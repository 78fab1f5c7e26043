/*
 * Looks up each control by id in the inflated root and passes it to the base class, with the root
 * itself as contentRoot. No variables are bound, so a bind only resets the dirty flag.
 */
package app.chat.core.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds match_call_controls: the controls over the match video. The four widget corners have no view in this layout and stay null.
 */
public final class MatchControlsBindingImpl extends MatchControlsBinding {

    private long mDirtyFlags = -1L;

    public MatchControlsBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                root,
                root.findViewById(R.id.statusBarSpace),
                root.findViewById(R.id.freeTimeBadge),
                root.findViewById(R.id.giftButton),
                root.findViewById(R.id.switchButton),
                root.findViewById(R.id.skipButton),
                root.findViewById(R.id.friendButton),
                root.findViewById(R.id.matchingTitle),
                root.findViewById(R.id.matchingSubtitle),
                root.findViewById(R.id.matchingBackground),
                null,
                null,
                null,
                null);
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
            // True from construction until executeBindings first runs, since the flag starts at -1
            // and invalidateAll then sets it to 1.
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
