/*
 * Binds a CardView layout whose only bound expression is a click listener on its Button.
 * setVariable routes id 51 to setClickListener, which stores the listener, sets a dirty bit and
 * requests a rebind. executeBindings then copies and clears the flags under the lock and applies
 * the listener when either its own bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public final class ButtonCardBinding extends ButtonCardBaseBinding {
    /**
     * Slots 2 to 4 come from these ids. Slots 0 and 1, the root CardView and the Button, are found
     * through binding tags.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    
    static {
        viewIds = new SparseIntArray();
        ButtonCardBinding.viewIds.put(com.priretec.chat.R.id.title, 2);
        ButtonCardBinding.viewIds.put(2131297215, 3);
        ButtonCardBinding.viewIds.put(2131296839, 4);
    }
    
    public ButtonCardBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ButtonCardBinding.viewIds));
    }

    private ButtonCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is mapped but not handed to the base. The base gets the Button from slot 1, then
        // the TextViews from slots 4 and 2, in that order.
        super(bindingComponent, view, (Button)bindings[1], (TextView)bindings[4], (TextView)bindings[2]);
        this.actionButton.setTag(null);
        ((CardView)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 51 is the click-listener id. Any other id returns false so the caller knows this binding
        // does not take that variable.
        if (51 != n) {
            return false;
        }
        this.setClickListener((View.OnClickListener)o);
        return true;
    }
    
    @Override
    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks only the listener as changed, and notifyPropertyChanged reports id 51
            // before the rebind is requested.
            this.dirtyFlags |= 0x1L;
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
            // The flags are copied and cleared together under the lock, so a change made while
            // this pass runs leaves fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers the listener bit and the full-rebind bit. After construction the flags are
        // 0x2 and after setClickListener they are 0x1, and either way the listener is applied,
        // even if it is null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It overwrites any pending 0x1, which is harmless because
            // the mask 0x3 covers both.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
