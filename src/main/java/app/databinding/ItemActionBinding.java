/*
 * Binds a row made of a LinearLayout, a title and an icon to an IceBreakItem and a click listener.
 * setVariable stores the item under id 36 or the listener under id 51, marks a separate dirty bit
 * for each and requests a rebind. executeBindings checks each bit together with the full-rebind
 * bit, so it rewrites only the title, only the listener, or both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import chat.icebreak.IceBreakItem;

public final class ItemActionBinding extends ActionBarBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    
    static {
        viewIds = new SparseIntArray();
        ItemActionBinding.viewIds.put(2131296868, 3);
    }
    
    public ItemActionBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ItemActionBinding.viewIds));
    }

    private ItemActionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Four slots: 0 to 2 come from binding tags and 3 from viewIds by view id.
        // the trailing image view has no binding field but is still type-checked
        super(bindingComponent, view, (LinearLayout)bindings[0], (TextView)bindings[2], (ImageView)bindings[1]);
        // Removes the binding tags from the three tagged views once they have been mapped into
        // slots.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 36 stores the item and marks bit 0x1, id 51 goes through setClickListener and marks
        // bit 0x2, and any other id returns false.
        if (36 == n) {
            // A value that is not an IceBreakItem throws ClassCastException here, before any flag
            // is set.
            this.viewModel = (IceBreakItem)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(36);
            this.requestRebind();
            return true;
        }
        if (51 != n) {
            return false;
        }
        this.setClickListener((View.OnClickListener)o);
        return true;
    }
    
    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickHandler = clickListener;
        synchronized (this) {
            // Bit 0x2 marks the listener alone, so the title is not rewritten for a listener
            // change.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(51);
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IceBreakItem item = this.viewModel;
        final View.OnClickListener clickListener = this.clickHandler;
        // 0x5 is the item bit plus the full-rebind bit. For example, after only setClickListener
        // the flags are 0x2, so n is 0 and n2 is 0x2: the listener is reapplied and the title is
        // left as it is.
        final long n = dirtyFlags & 0x5L;
        // A null item gives null text, which is still passed to the adapter when the item bit is
        // set.
        final String text = n != 0L && item != null ? item.text : null;
        final long n2 = dirtyFlags & 0x6L;
        if (n != 0L) {
            TextBindingAdapter.setText(this.titleView, text);
        }
        if (n2 != 0L) {
            this.iconView.setOnClickListener(clickListener);
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. Both masks include it, so the first pass sets the text
            // and the listener.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
