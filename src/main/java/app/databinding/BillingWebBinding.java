package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

/**
 * Wraps one included layout. Dirty checks, rebinds and the lifecycle owner are all passed on to
 * that layout as well as handled here.
 */
public final class BillingWebBinding extends WebContainerBinding {
    public static final ViewDataBinding.d_2 includedLayouts;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        ViewDataBinding.d_2 layouts = new ViewDataBinding.d_2(5);
        includedLayouts = layouts;
        // Slot 1 hosts the included layout at slot 2, which is why views[2] is cast to
        // SingleTextBinding and not to a plain View.
        layouts.a(1, new int[]{2}, new int[]{2131493282}, new String[]{"layout_billing_progress"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131297040, 3);
        sparseIntArray.put(2131298187, 4);
    }

    public BillingWebBinding(View view, androidx.databinding.e_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.u0(bindingComponent, view, 5, includedLayouts, viewIndexes));
    }

    private BillingWebBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] views) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view kept in that slot.
        super(bindingComponent, view, (Space) views[3], (SingleTextBinding) views[2], (FrameLayout) views[1], (WebView) views[4]);
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag((Object) null);
        ViewDataBinding viewDataBinding = this.includedLayout;
        if (viewDataBinding != null) {
            // Gives the included binding a link back to this one. It is skipped when the slot held
            // no binding.
            viewDataBinding.o = this;
        }
        this.container.setTag((Object) null);
        view.setTag(R$id.dataBinding, this);
        i0();
    }

    @Override
    public final boolean B0(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean S() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one is dirty.
        if (this.includedLayout.S()) {
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.includedLayout.f();
    }

    @Override
    public final void i0() {
        synchronized (this) {
            // Bit 2 marks a full rebind. Bit 1 is set only by v0, when field 0 of the included
            // binding changes.
            this.dirtyFlags = 2;
        }
        this.includedLayout.i0();
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        SingleTextBinding singleTextBinding = (SingleTextBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Any other field id, or any other local field, is reported as not handled and leaves
            // the flags untouched.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void z0(androidx.lifecycle.m_2 owner) {
        super.z0(owner);
        // The included binding gets the same owner so both observe on one lifecycle.
        this.includedLayout.z0(owner);
    }
}
