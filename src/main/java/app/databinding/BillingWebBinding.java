/*
 * Binds a five-slot view tree plus one included layout into WebContainerBinding, and keeps the
 * included SingleTextBinding in step with this binding. The constructor builds the views array
 * from includedLayouts and viewIndexes and registers the include as a contained binding. It then
 * tags the root and invalidates. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner all forward to includedLayout, so the two bindings rebind, report pending work
 * and observe the lifecycle together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class BillingWebBinding extends WebContainerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = layouts;
        // Inside slot 1, the include named layout_billing_progress is placed at slot 2 and
        // inflated from the layout resource in the last array.
        layouts.setIncludes(1, new String[]{"layout_billing_progress"}, new int[]{2}, new int[]{2131493282});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131297040, 3);
        sparseIntArray.put(2131298187, 4);
    }

    public BillingWebBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 is the array size. Slot 2 holds the include's binding, not a view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIndexes));
    }

    private BillingWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (Space) views[3], (SingleTextBinding) views[2], (FrameLayout) views[1], (WebView) views[4]);
        // -1 marks everything dirty until invalidateAll sets the real value.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag((Object) null);
        ViewDataBinding viewDataBinding = this.includedLayout;
        // setContainedBinding is skipped when mapBindings found no include.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a change in the include alone still triggers
        // a rebind.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding binds no views of its own. The pass only clears its flags and runs the
        // include's pending bindings.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. Bit 1 is set only by onFieldChange, when field 0 of the included
            // binding changes.
            this.dirtyFlags = 2;
        }
        // Invalidating the include as well forces both trees to bind from scratch.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the include, with fieldId 0 sets bit 1 and returns true. Anything
        // else returns false, so no rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        SingleTextBinding singleTextBinding = (SingleTextBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner, so its LiveData observers follow the same lifecycle.
        this.includedLayout.setLifecycleOwner(owner);
    }
}
