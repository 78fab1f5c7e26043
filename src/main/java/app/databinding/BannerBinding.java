/*
 * Binds a layout whose root FrameLayout holds an RtlViewPager and a CircleIndicator, and passes
 * both to BannerBaseBinding. mapBindings fills three slots: the root in slot 0, the pager in slot
 * 1 and the indicator in slot 2. No variables are bound, so invalidateAll sets the flag to 1,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 Banner binding class
 */
public final class BannerBinding extends BannerBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131298157, 1);
        VIEW_IDS.put(2131296690, 2);
    }

    public long dirtyFlags = -1L;

    public BannerBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, VIEW_IDS));
    }

    private BannerBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The indicator in slot 2 is passed before the pager in slot 1 because that is the base
        // constructor's order, so changing a VIEW_IDS value means updating these indices too.
        super(bindingComponent, rootView, (CircleIndicator) bindings[2],
                (RtlViewPager) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is ignored for every id, and the call still returns true.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object newSpecified, int bindingId) {
        return false;
    }
}
