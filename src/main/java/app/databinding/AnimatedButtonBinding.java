/*
 * Wraps a six-slot view tree into ActionButtonsBinding3, and on its one bind pass it removes the
 * state-list animator from the button held in subtitleText. The constructor looks up views through
 * viewIndexes, clears the binding tags, registers this binding on the root and then calls
 * invalidateAll. invalidateAll sets the flag and schedules a rebind. executeBindings reads and
 * clears the flags under the lock before it touches the button. No variables or observable fields
 * are used.
 */
package app.databinding;

import android.animation.ArgbEvaluator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.priretec.chat.utility.AnimationColors;

public final class AnimatedButtonBinding extends ActionButtonsBinding3 {
    /**
     * Maps layout ids to slots in the views array. Slots 0 and 1 are not listed, so mapBindings
     * finds them through their binding tags instead of their ids.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * -1 sets every bit, so the binding reports pending work from construction until invalidateAll
     * replaces the value with 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131297672, 2);
        sparseIntArray.put(2131297255, 3);
        sparseIntArray.put(2131297937, 4);
        sparseIntArray.put(2131297949, 5);
    }

    public AnimatedButtonBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 6 is the array size, slots 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private AnimatedButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The casts must match the widget types in the layout, or a ClassCastException is thrown
        // at inflation. The button comes from slot 1 and the base class stores it in subtitleText.
        super(bindingComponent, view, (ImageView) views[3], (RelativeLayout) views[2], (TextView) views[4], (TextView) views[5], (StateAnimatorButton) views[1]);
        ((LinearLayout) views[0]).setTag((Object) null);
        ((StateAnimatorButton) this.subtitleText).setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets the library find this binding again from
        // the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id and ignores the value.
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
        long j;
        synchronized (this) {
            // Copying and clearing the flags in one lock means a flag set during the pass survives
            // for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only on the pass after invalidateAll, since bit 1 is set nowhere else.
        if ((j & 1) != 0) {
            StateAnimatorButton button = (StateAnimatorButton) this.subtitleText;
            // reading the static field makes sure the utility class is initialized
            ArgbEvaluator evaluator = AnimationColors.ARGB_EVALUATOR;
            // Passing null removes any animator attached to the button.
            button.setStateListAnimatorCompat(null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
