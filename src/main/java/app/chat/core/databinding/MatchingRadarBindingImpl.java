/*
 * Finds the five radar views by id under the root and hands them to MatchingRadarBinding. The
 * layout has no variables, so setVariable returns false for any id and onFieldChange ignores every
 * change. executeBindings only resets mDirtyFlags, the one flag that invalidateAll and
 * hasPendingBindings read and write under the binding's own lock.
 */
package app.chat.core.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds matching_radar: the radar shown while matching.
 */
public final class MatchingRadarBindingImpl extends MatchingRadarBinding {

    private long mDirtyFlags = -1L;

    public MatchingRadarBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                root.findViewById(R.id.radarView),
                root.findViewById(R.id.avatarView),
                root.findViewById(R.id.tipText),
                root.findViewById(R.id.bgView),
                root.findViewById(R.id.closeButton));
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings has run.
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
