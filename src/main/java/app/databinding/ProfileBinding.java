/*
 * Binds a profile layout through eleven mapped slots. The root FrameLayout is in slot 0, six
 * TextViews from slots 10, 3, 7, 5, 6 and 2 go to ProfileBaseBinding, and two ImageViews, a
 * LinearLayout and an inner FrameLayout are cast locally. setVariable accepts only id 58 and
 * changes no state, while invalidateAll sets bit 2. executeBindings clears the flags under the
 * object lock without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 Profile binding class
 */
public final class ProfileBinding extends ProfileBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131297177, 1);
        VIEW_IDS.put(2131297932, 2);
        VIEW_IDS.put(2131297662, 3);
        VIEW_IDS.put(2131297689, 4);
        VIEW_IDS.put(2131297688, 5);
        VIEW_IDS.put(2131297692, 6);
        VIEW_IDS.put(2131297687, 7);
        VIEW_IDS.put(2131297738, 8);
        VIEW_IDS.put(2131297593, 9);
        VIEW_IDS.put(2131297592, 10);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public ProfileBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, null, VIEW_IDS));
    }

    private ProfileBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The text views follow the base constructor's order, slots 10, 3, 7, 5, 6 and then 2, so
        // any change to the VIEW_IDS values must update these indices.
        super(bindingComponent, rootView, (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[2]);
        // These casts check the types in slots 1, 9, 4 and 8, so a mismatched layout throws
        // ClassCastException during construction.
        ImageView firstImage = (ImageView) bindings[1];
        ImageView secondImage = (ImageView) bindings[9];
        LinearLayout rowLayout = (LinearLayout) bindings[4];
        FrameLayout innerFrame = (FrameLayout) bindings[8];
        ((FrameLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For id 58 the value is unboxed and then discarded, so a null argument throws
        // NullPointerException and a non-Integer throws ClassCastException. No dirty bit is set
        // and no rebind is requested.
        if(58 == variableId) {
            ((Integer) variable).intValue();
        } else {
            variableSet = false;
        }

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
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 makes hasPendingBindings true until the next executeBindings clears
            // it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object newSpecified, int bindingId) {
        return false;
    }
}
