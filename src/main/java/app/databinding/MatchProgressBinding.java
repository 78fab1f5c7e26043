/*
 * Maps a 28-slot view tree into the 22 view fields of MatchPanelBinding and binds no data.
 * viewIndexes gives ids for slots 1 to 27, and slot 0 is the root. The constructor passes the
 * slots to the base class in the order of its parameters, clears the root tag, registers the
 * binding and invalidates. The flags start at -1, invalidateAll sets them to 1, and
 * executeBindings sets them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.ui.widgets.MatchProgress;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public final class MatchProgressBinding extends MatchPanelBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Each id maps to a distinct slot from 1 to 27. An id missing from the layout leaves its
        // slot null.
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131297168, 1);
        sparseIntArray.put(2131297183, 2);
        sparseIntArray.put(2131297028, 3);
        sparseIntArray.put(2131297025, 4);
        sparseIntArray.put(2131297026, 5);
        sparseIntArray.put(2131298119, 6);
        sparseIntArray.put(2131297202, 7);
        sparseIntArray.put(2131298114, 8);
        sparseIntArray.put(2131296968, 9);
        sparseIntArray.put(2131297249, 10);
        sparseIntArray.put(2131298037, 11);
        sparseIntArray.put(2131297164, 12);
        sparseIntArray.put(2131297163, 13);
        sparseIntArray.put(2131297387, 14);
        sparseIntArray.put(2131297019, 15);
        sparseIntArray.put(2131298137, 16);
        sparseIntArray.put(2131298153, 17);
        sparseIntArray.put(2131298143, 18);
        sparseIntArray.put(2131297018, 19);
        sparseIntArray.put(2131298160, 20);
        sparseIntArray.put(2131298134, 21);
        sparseIntArray.put(2131298166, 22);
        sparseIntArray.put(2131297927, 23);
        sparseIntArray.put(2131297020, 24);
        sparseIntArray.put(2131298141, 25);
        sparseIntArray.put(2131297599, 26);
        sparseIntArray.put(2131298138, 27);
    }

    public MatchProgressBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 28 is the array size, slots 0 to 27. It must exceed the largest index in viewIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private MatchProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The casts follow the base class's parameter order and must match the layout's widget
        // types. A mismatch throws ClassCastException at inflation. Slots 3, 4, 5, 6 and 10 are
        // located but not passed to the base class.
        super(bindingComponent, view, (TextView) views[9], (ConstraintLayout) views[19], (ConstraintLayout) views[15], (ConstraintLayout) views[24], (RoundedImageView) views[13], (RoundedImageView) views[12], (ImageView) views[1], (ImageView) views[2], (ImageView) views[7], (LottieAnimationView) views[14], (MatchProgress) views[26], (TextView) views[23], (TextView) views[11], (TextView) views[8], (ImageView) views[21], (FrameLayout) views[16], (TextView) views[27], (TextView) views[25], (LinearLayout) views[18], (FrameLayout) views[17], (ImageView) views[20], (LottieAnimationView) views[22]);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        // Registering the binding on the root lets the library find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        // Calling invalidateAll at the end of the constructor, after every field is set, schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists only until the first executeBindings() pass clears the flag.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executeBindings() only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces the initial -1, so a single pass leaves the binding clean.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
