/*
 * Loads an icon for a ContactMessage model. setVariable with id 44 stores the model in viewModel,
 * sets bit 1 and requests a rebind. executeBindings reads the model's phone field and passes it to
 * ImageBindingAdapter.loadCategoryIcon for the icon view. mapBindings gets no viewIdMap, so the
 * root layout and the icon are found by their binding tags, which the constructor then clears.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.chat.state.ContactMessage;

import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class CategoryIconBinding extends ChatModelBinding {
    public long dirtyFlags = -1L;

    public CategoryIconBinding(View root, DataBindingComponent bindingComponent) {
        // The array has two slots, both filled from binding tags: the root at 0 and the icon at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views are mapped once and handed to the superclass.
    private CategoryIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. Bit 1 is reserved for a new model.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (44 != variableId) {
            return false;
        }
        // The model itself is not observed, because onFieldChange always returns false. Changes to
        // its fields are only picked up after another setVariable or invalidateAll.
        this.viewModel = (ContactMessage) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactMessage msg2 = this.viewModel;
        // The value stays null when no model has been set.
        String icon = null;
        // Example: a full refresh with no model gives flags 2, and 2 & 3 is nonzero, but msg2 is
        // null, so icon stays null.
        if (((dirtyFlags2 & 3) != 0) && msg2 != null) {
            icon = msg2.phone;
        }
        if ((dirtyFlags2 & 3) != 0) {
            // The adapter is called even when icon is null, so it receives null in the no-model
            // case.
            ImageBindingAdapter.loadCategoryIcon(this.iconView, icon);
        }
    }
}
