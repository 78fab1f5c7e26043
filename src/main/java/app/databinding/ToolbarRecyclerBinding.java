/*
 * Binds a screen made of an included toolbar binding and a vertical list under a linear root. The
 * toolbar is a contained binding: invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to it. Its changes come back through onFieldChange as local field 0. On a full
 * rebind, the root is padded by the status bar inset and the list gets its layout manager and
 * divider.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.LinearLayoutBindingAdapter;
import com.priretec.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.priretec.chat.support.mvvm.bindingadapter.RecyclerViewHelper;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

public final class ToolbarRecyclerBinding extends OverlayBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized for the four binding slots, and the include is registered on
        // the view at slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // the toolbar layout is included into the root at binding index 2
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {2131493449});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is a text view found by id and passed only to the parent. Slot 1, the list, is
        // found without an id.
        sViewsWithIds.put(2131298037, 3);
    }
    public final ChatToolbarBinding contentToolbar;
    public final RecyclerView list;
    public final LinearLayout mboundView0;

    public ToolbarRecyclerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds), bindingComponent);
    }
    private ToolbarRecyclerBinding(View root, Object[] bindings, DataBindingComponent bindingComponent) {
        // 1 is the number of observed local fields. Field 0 is the included toolbar, matching
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ChatToolbarBinding) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        // The toolbar must be assigned before invalidateAll runs below, because invalidateAll
        // calls into it.
        this.contentToolbar = (ChatToolbarBinding) bindings[2];
        this.list = (RecyclerView) bindings[1];
        // Links the toolbar to this binding, so its changes reach onFieldChange through this
        // binding.
        setContainedBinding(this.contentToolbar);
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind bit. The toolbar is invalidated too, so both refresh in
                // the same pass.
                mDirtyFlags = 0x2L;
        }
        contentToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The toolbar is checked after the lock is released. A pending change there keeps this
        // binding pending even when its own bits are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentToolbar((ChatToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentToolbar(ChatToolbarBinding ContentToolbar, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            // Bit 0x1 only marks this binding dirty. Returning true schedules a rebind, and the
            // toolbar's own update then happens through executeBindingsOn at the end of
            // executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind sets the padding and the list adapter, layout manager and divider.
        // This happens once per invalidation, not on every toolbar change, and the divider inset
        // is 16 dp converted to pixels.
        if ((dirtyFlags & 0x2L) != 0) {
            LinearLayoutBindingAdapter.setPaddingTop(this.mboundView0, UIHelper.getInsetStatusBarHeight(mboundView0.getContext()));
            RecyclerViewBindingAdapter.setAdapter(this.list, RecyclerViewHelper.linearLayoutManager(mboundView0.getContext(), RecyclerView.VERTICAL), RecyclerViewHelper.listItemDividerDecoration(mboundView0.getContext(), false, false, DensityUtils.dpToPx(16)));
        }
        // Runs on every pass whatever bits were set, so pending toolbar changes are applied here.
        executeBindingsOn(contentToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
