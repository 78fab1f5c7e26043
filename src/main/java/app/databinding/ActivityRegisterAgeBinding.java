/*
 * Gathers the back button, birthday text, next button and visitor tip of the age step and passes
 * them to RegisterAgeBinding. No data is bound: setVariable and onFieldChange always return false,
 * so the dirty flag exists only to report the first rebind as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds activity_register_age: the birthday, the next button and the visitor tip.
 */
public final class ActivityRegisterAgeBinding extends RegisterAgeBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 go to the back, birthday, next and visitor-tip views in that order; slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.birthdayText, 2);
        sViewsWithIds.put(R.id.nextButton, 3);
        sViewsWithIds.put(R.id.visitorTip, 4);
    }

    private long mDirtyFlags = -1L;

    public ActivityRegisterAgeBinding(View root, DataBindingComponent bindingComponent) {
        // A count of 5 covers the root slot plus the four ids; the array must reach the highest
        // slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityRegisterAgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 start value with a single bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
