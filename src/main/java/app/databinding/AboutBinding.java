/*
 * Binds an about-screen layout that has no bound values. The public constructor maps the root and
 * six views into a seven-slot array, passes the list, the image and two text views to the
 * superclass, tags the root with this binding and schedules a first bind. Because nothing is
 * bound, executeBindings only clears dirtyFlags, and setVariable accepts id 15 without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.setting.about.MiAboutUsActivity;
import com.priretec.chat.ui.widgets.Toolbar;

import app.databinding2.AboutUsActivityBinding;

public final class AboutBinding extends AboutUsActivityBinding {
    /**
     * Maps a layout view id to its slot in the array that mapBindings fills. Slot 0, the root
     * layout, has no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The constructor's invalidateAll overwrites this value. After that, any nonzero value means a
     * bind is still pending.
     */
    public long dirtyFlags = -1L;
    /** Set by the activity itself; nothing in the layout reads it. */
    public MiAboutUsActivity handler;

    static {
        viewIdMap.put(2131297884, 1);
        viewIdMap.put(2131296535, 2);
        viewIdMap.put(2131296534, 3);
        viewIdMap.put(2131296536, 4);
        viewIdMap.put(2131296537, 5);
        viewIdMap.put(2131296280, 6);
    }

    public AboutBinding(View root, DataBindingComponent bindingComponent) {
        // The array has seven slots: the root at 0 plus the six ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass.
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[6], (ImageView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5]);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding in the root's dataBinding tag lets the data-binding library return
        // it for the view instead of binding the view a second time.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not OR-ed, so this single full-refresh bit stands for every
            // part of the layout.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, whether it came from invalidateAll or from a variable.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable field is registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 15 returns false, which reports that the variable was not handled.
        if (15 != variableId) {
            return false;
        }
        MiAboutUsActivity activity = (MiAboutUsActivity) variable;
        return true;
    }

    @Override // app.databinding2.AboutUsActivityBinding
    public final void setViewModel() {}

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here. Clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
