/*
 * Maps a five-slot layout into MessagesPagerBinding: a Space, a HeadViewMessage, a
 * MessagesViewPager and a plain View under a ConstraintLayout root. It binds no data. setVariable
 * accepts only id 20, and the value is cast to MessagesFragment without being kept. The flags
 * start at -1, invalidateAll sets them to 2, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.module.messages.MessagesFragment;
import com.priretec.chat.module.messages.MessagesViewPager;
import com.priretec.chat.ui.widgets.HeadViewMessage;

public final class MessagesBinding extends MessagesPagerBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131297039, 1);
        sparseIntArray.put(2131297043, 2);
        sparseIntArray.put(2131297416, 3);
        sparseIntArray.put(2131297037, 4);
    }

    public MessagesBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 is the array size: slot 0 is the root, found by its tag, and slots 1 to 4 are found by
        // id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private MessagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 4, 1, 2 and 3 must hold a View, a Space, a HeadViewMessage and a
        // MessagesViewPager, or the casts fail at inflation.
        super(bindingComponent, view, (View) views[4], (Space) views[1], (HeadViewMessage) views[2], (MessagesViewPager) views[3]);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 20 returns false.
        if (20 != i) {
            return false;
        }
        // A value that is not a MessagesFragment throws ClassCastException. Otherwise it is
        // ignored and true is returned.
        MessagesFragment messagesFragment = (MessagesFragment) obj;
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are bound, so the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag ever set, and executeBindings() clears it without binding anything.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}
