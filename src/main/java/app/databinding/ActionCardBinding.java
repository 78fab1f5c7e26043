/*
 * Binds a card layout whose root is a CardView holding a Button and two TextViews, and writes no
 * data to them: the constructor looks the views up once, and executeBindings only clears the
 * pending state. viewIndexes tells mapBindings which view ids fill slots 1 to 3 of a four-slot
 * array, with the root in slot 0. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ActionCardBinding extends ActionCardBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131297984, 1);
        sparseIntArray.put(2131296630, 2);
        sparseIntArray.put(2131297921, 3);
    }

    public ActionCardBinding(View root, DataBindingComponent bindingComponent) {
        // The 4 is the slot count, so each index in viewIndexes must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (Button) bindings[2],
            (CardView) bindings[0],
            (TextView) bindings[3],
            (TextView) bindings[1]
        );
        // All bits start set until invalidateAll replaces them with the single bit 1.
        this.dirtyFlags = -1L;
        cardView.setTag(null);
        // Registers this binding on the root so the data binding library can find it again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int viewIndex, Object obj, int localFieldId) {
        return false;
    }
}
