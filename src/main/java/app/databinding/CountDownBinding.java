/*
 * Concrete binding for a countdown layout with a ConstraintLayout root, images, text, two
 * animation views, a countdown line, a group and a shimmer frame, and no data variables. A static
 * table maps view ids to slots. The public constructor has mapBindings walk the view tree into a
 * 33-slot array, and the private one casts the slots into the superclass fields, tags the root
 * with this binding and marks it dirty. After that, binding work is only flag bookkeeping:
 * invalidateAll sets a flag, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.ui.widgets.CountDownLineView;
import com.priretec.chat.ui.widgets.ShimmerFrameLayout;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public final class CountDownBinding extends CountDownBaseBinding {
    /**
     * Keys are resource ids and values are array slots 1 to 32; slot 0 has no entry, and the
     * constructor takes it as the root layout.
     */
    public static final SparseIntArray idIndexMap;

    /**
     * Starts as -1, all bits set, and the constructor's invalidateAll then sets it to 1; any
     * nonzero value means a binding pass is pending.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray indexMap = new SparseIntArray();
        idIndexMap = indexMap;
        indexMap.put(2131297028, 1);
        idIndexMap.put(2131297025, 2);
        idIndexMap.put(2131297228, 3);
        idIndexMap.put(2131296593, 4);
        idIndexMap.put(2131296671, 5);
        idIndexMap.put(2131297992, 6);
        idIndexMap.put(2131297918, 7);
        idIndexMap.put(2131297944, 8);
        idIndexMap.put(2131297949, 9);
        idIndexMap.put(2131298126, 10);
        idIndexMap.put(2131298119, 11);
        idIndexMap.put(2131298121, 12);
        idIndexMap.put(2131298108, 13);
        idIndexMap.put(2131298122, 14);
        idIndexMap.put(2131297252, 15);
        idIndexMap.put(2131298044, 16);
        idIndexMap.put(2131298174, 17);
        idIndexMap.put(2131296581, 18);
        idIndexMap.put(2131297539, 19);
        idIndexMap.put(2131297233, 20);
        idIndexMap.put(2131298118, 21);
        idIndexMap.put(2131298167, 22);
        idIndexMap.put(2131296663, 23);
        idIndexMap.put(2131297202, 24);
        idIndexMap.put(2131297203, 25);
        idIndexMap.put(2131297249, 26);
        idIndexMap.put(2131298037, 27);
        idIndexMap.put(2131297281, 28);
        idIndexMap.put(2131297668, 29);
        idIndexMap.put(2131296540, 30);
        idIndexMap.put(2131297199, 31);
        idIndexMap.put(2131297966, 32);
    }

    public CountDownBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 33, null, idIndexMap));
    }

    private CountDownBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Count 33 is one past the highest slot, 32. Adding a view means adding a map entry and
        // raising this count.
        // Slot 0, the root, goes straight in as a ConstraintLayout. Slots 4, 5, 10 and 18 are
        // typed only as View, so any view type there passes the cast. Arguments follow superclass
        // order, not slot order.
        super(bindingComponent, rootView, (ImageView) bindings[30], (View) bindings[18], (View) bindings[4], (CountDownLineView) bindings[23], (View) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[31], (ImageView) bindings[24], (ImageView) bindings[25], (RoundedImageView) bindings[3], (ImageView) bindings[20], (ImageView) bindings[26], (ImageView) bindings[15], (LottieAnimationView) bindings[28], (LottieAnimationView) bindings[29], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[32], (TextView) bindings[6], (TextView) bindings[27], (TextView) bindings[16], (RoundedImageView) bindings[13], (Group) bindings[21], (ShimmerFrameLayout) bindings[14], (View) bindings[10], (LinearLayout) bindings[22], (ConstraintLayout) bindings[17]);
        rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag key lets the library find it again from
        // the root view.
        rootView.setTag(R.id.dataBinding, this);
        // Runs last, after all fields are set, so a scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that every writer of dirtyFlags holds.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag; after it, hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set before requestRebind, so the scheduled pass finds it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no change is ever reported.
        return false;
    }
}
