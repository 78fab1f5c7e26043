/*
 * Binds a list row made of a root LinearLayout, a label and a checkbox, passing both children to
 * LanguageItemBinding; it binds no data, so a pass only resets the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.LanguageItemBinding;
import com.priretec.chat.R;

/**
 * Binds fragment_spot_language_item to the views of LanguageItemBinding.
 */
public final class FragmentSpotLanguageItemBindingImpl extends LanguageItemBinding {
    /**
     * label goes to slot 1 and checkBox to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
    }

    /**
     * Bit 0x1 marks a queued pass; -1L until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSpotLanguageItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 3: the root plus the two mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSpotLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the checkbox before the label, so slot 2 is passed ahead of slot 1;
        // swapping them breaks the casts.
        super(bindingComponent, root,
                (CheckBox) bindings[2],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is rejected.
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
