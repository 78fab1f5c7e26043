/*
 * Binds a root LinearLayout that includes two other layouts, and forwards its cycle to both
 * included bindings: invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * act on this binding and then on the two children. It holds no variables of its own, so its dirty
 * flag only marks that a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

/**
 * Binds base_content_layout: the toolbar (footerItem), the progress row shown while an order is
 * made (headerItem) and the container the page's fragment goes in.
 */
public final class BaseContentLayoutBindingImpl extends ComponentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Includes hang off slot 0 (the root) and fill slots 1 and 2, and the id table takes slot
        // 3, which is why IncludedLayouts and mapBindings both use 4 slots.
        sIncludes.setIncludes(0, new String[]{"layout_billing_progress", "toolbar"}, new int[]{1, 2},
                new int[]{R.layout.layout_billing_progress, R.layout.toolbar});
        sViewsWithIds.put(R.id.container, 3);
    }

    private long dirtyFlags = -1L;

    public BaseContentLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BaseContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the billing progress binding and slot 2 the toolbar binding, in the order
        // the include table lists them.
        super(bindingComponent, root, (SingleTextBinding) bindings[1], (ChatToolbarBinding) bindings[2]);
        // Marks each child as contained in this binding before the invalidateAll below reaches it.
        setContainedBinding(this.headerItem);
        setContainedBinding(this.footerItem);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        headerItem.invalidateAll();
        footerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending while the own flag or either child has work, so a caller waiting on this binding
        // also waits for the includes.
        return headerItem.hasPendingBindings() || footerItem.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs each child's pending bindings in this same pass instead of leaving them to a
        // separate rebind.
        executeBindingsOn(headerItem);
        executeBindingsOn(footerItem);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerItem.setLifecycleOwner(owner);
        footerItem.setLifecycleOwner(owner);
    }
}
