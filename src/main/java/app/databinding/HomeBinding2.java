/*
 * Binds a layout whose root frame holds a view pager and a bottom bar. Both are found through
 * viewIdMap and passed to the superclass. The constructor tags the root with this binding and
 * schedules a first bind. There are no variables, so a bind only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.module.home.HomeViewPager;
import com.priretec.chat.ui.widgets.BottomBar;

public final class HomeBinding2 extends HomeBinding {
    /**
     * Maps the pager id to slot 1 and the bar id to slot 2. The root frame in slot 0 has no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131297049, 1);
        viewIdMap.put(2131296588, 2);
    }

    public HomeBinding2(View root, DataBindingComponent bindingComponent) {
        // The array has three slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass.
    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bar is passed before the pager, which is the reverse of slot order.
        super(bindingComponent, root, (BottomBar) bindings[2], (HomeViewPager) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Every id is accepted without effect.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work of a bind.
            this.dirtyFlags = 0;
        }
    }
}
