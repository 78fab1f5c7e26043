/*
 * Wraps the guide include's root in a binding with no variables and no looked-up views. The
 * enclosing match-page binding builds it from the include root and exposes it as a plain
 * ViewDataBinding.
 */
package app.chat.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds match_guide, the first-match guide over the match page; the page shows or hides its root.
 */
public final class MatchGuideBindingImpl extends ViewDataBinding {

    private long mDirtyFlags = -1L;

    public MatchGuideBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // Unlike the other bindings here, this one never calls setRootTag, so its root's tag is
        // cleared and not set to this binding.
        root.setTag(null);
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
