/*
 * Switches a card between two looks, driven by one boolean variable. setVariable stores that value
 * for id 31 and raises bit 1, and invalidateAll sets bit 2. executeBindings copies and clears the
 * flags under the lock, then picks a background drawable and two text colors from the boolean. It
 * applies the drawable to rootLayout and the colors to thirdText and fourthText.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ThemedCardBinding extends QuadTextBinding {
    /**
     * Five raw view ids take slots 4 to 8, and slots 0 to 3 come from view tags.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    /**
     * Starts with every bit set, and the invalidateAll() call at the end of the constructor replaces it with
     * 2. Bit 1 marks a new variable value and bit 2 a full rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds slot 1, the layout whose background is swapped in executeBindings.
     */
    public final ConstraintLayout rootLayout;

    static {
        indexByViewId.put(2131297569, 4);
        indexByViewId.put(2131296556, 5);
        indexByViewId.put(2131297517, 6);
        indexByViewId.put(2131297516, 7);
        indexByViewId.put(2131296555, 8);
    }

    public ThemedCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, indexByViewId));
    }

    private ThemedCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The count 9 matches slots 0 through 8 read below.
        // thirdText and fourthText, used below, are fields filled by this call.
        super(bindingComponent, view, (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 1 is kept in this class instead of being passed to super.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // This is the boolean variable that setVariable assigns for id 31, copied once so that
        // every choice below uses the same value.
        boolean dirtyFlag = this.dirtyFlag;
        int colorFromResource = 0;
        int colorFromResource2 = 0;
        Drawable drawableFromResource = null;
        TextView textView;
        int id;
        // Mask 3 matches either bit. After invalidateAll(), 2 & 3 = 2; after a setVariable call, 1 & 3 = 1.
        if ((dirtyFlags & 3L) != 0L) {
            if ((dirtyFlags & 3L) != 0L) {
                if (dirtyFlag) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 0x10L;
                }
                if (dirtyFlag) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // The drawable is loaded with rootLayout's context; true picks the first id and false
            // the second.
            drawableFromResource = resources.DrawableLoader.getDrawable(this.rootLayout.getContext(), dirtyFlag ? 2131232896 : 2131232895);
            textView = this.fourthText;
            if (dirtyFlag) {
                // With true, both text views get the same color id. With false, fourthText and
                // thirdText each get a different id.
                id = 2131100595;
            } else {
                id = 2131099716;
            }
            // getColorFromResource resolves the id through the given text view's context.
            colorFromResource2 = getColorFromResource(textView, id);
            textView = this.thirdText;
            if (dirtyFlag) {
                id = 2131100595;
            } else {
                id = 2131099713;
            }
            colorFromResource = getColorFromResource(textView, id);
        }

        // When neither bit is set, for example on a second bind with no change in between, the
        // views are left as they are.
        if ((dirtyFlags & 3L) != 0L) {
            adapters.BackgroundBindingAdapter.setBackground(this.rootLayout, drawableFromResource);
            this.thirdText.setTextColor(colorFromResource);
            this.fourthText.setTextColor(colorFromResource2);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped, but bit 2 alone still passes
            // the mask 3 check in executeBindings().
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the flags unchanged and returns false.
        if (31 == variableId) {
            // A value that is not a Boolean throws ClassCastException. A null value throws
            // NullPointerException once it is unboxed to boolean.
            dirtyFlag = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // Tells any registered property callbacks that variable 31 changed.
            notifyPropertyChanged(31);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
