/*
 * Binds a contact page: a LinearLayout root with a toolbar and four text views found by id. The
 * only variable accepted is id 15, which must be a MiContactUsActivity; no view reads it, so
 * executeBindings just clears the dirty flags. The constructor maps six slots, passes the four
 * text views to the base binding and schedules a first pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;
import com.priretec.chat.module.setting.contact.MiContactUsActivity;
import com.priretec.chat.ui.widgets.Toolbar;

public final class ContactUsBinding extends FourTextBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the toolbar and slots 2 to 5 are the four text views, in the order the base
        // constructor takes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textView25, 2);
        sViewsWithIds.put(R.id.textView26, 3);
        sViewsWithIds.put(R.id.textView27, 4);
        sViewsWithIds.put(R.id.textView28, 5);
    }

    /**
     * Bit 0x2 is invalidate all. No variable sets a bit.
     */
    public long mDirtyFlags = -1L;

    public ContactUsBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // the toolbar view is only type-checked, the base binding keeps no field for it
        Toolbar toolbar = (Toolbar) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException for any other type, while null passes. Nothing is
        // stored, so no flag changes and no rebind is requested.
        if (15 == variableId) {
            MiContactUsActivity activity = (MiContactUsActivity) variable;
        }
        else {
            // Any other id returns false, telling the caller the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags ends the pass, since no view depends on any value here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
