/*
 * Concrete binding for a row with a text view and an image view, with one String variable, id 47,
 * stored as caption. setCaption ORs in bit 0x1 and invalidateAll sets 0x2; each then requests a
 * rebind. executeBindings snapshots and clears the flags, caps the text width only on bit 0x2, and
 * sets the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

import com.priretec.chat.utility.UIHelper;

public final class TextRowBinding extends TextRowBaseBinding  {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The single id fills slot 2, which becomes the ImageView. Slot 1 is the tagged TextView
        // and slot 0 is the LinearLayout.
        VIEW_IDS.put(2131297196, 2);
    }
    public long dirtyFlags = -1L;
    public TextRowBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private TextRowBinding(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] bindings) {
        super(_bindingComponent, _root, (ImageView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // caption is read after the flags are cleared. If setCaption runs during this pass, its
        // 0x1 bit stays in the field and the text is bound again on the next pass.
        String caption = this.caption;
        // Bit 0x2 comes only from invalidateAll. The width cap from UIHelper.getScreenWidth(0.7F)
        // is therefore applied on a full pass, not when only the caption changes.
        if ((dirtyFlags & 0x2L) != 0L) {
            textView.setMaxWidth(UIHelper.getScreenWidth(0.7F));
        }
        // 0x3 adds the caption bit. After setCaption("Hi") the snapshot is 0x1, so this branch
        // runs and the width branch above does not.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextBindingAdapter.setText(textView, caption);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object object) {
        boolean variableSet = true;
        if (47 == variableId) {
            setCaption((String) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void setCaption(@Nullable final String caption) {
        this.caption = caption;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }
}
