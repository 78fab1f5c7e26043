/*
 * Binds the web view layout's five views to the fields of WebBinding. The static table gives each
 * view id a slot in the bindings array. mapBindings fills that array from the root, and the
 * constructor passes slots 1 to 4 to the superclass. The constructor then clears the tag of slot
 * 0, tags the root and calls invalidateAll, which sets a dirty bit and asks for a rebind. The
 * layout has no variables, so executeBindings only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.EmptyView;

/**
 * Binds webview_layout to the views of WebBinding.
 */
public final class WebviewLayoutBinding extends WebBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no id entry.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webContainer, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WebviewLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // The 5 is the array length: slot 0 plus the four slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WebviewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (EmptyView) bindings[4],
                (ProgressBar) bindings[3],
                (FrameLayout) bindings[1],
                (WebView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this instance's lock here, in hasPendingBindings
        // and in executeBindings.
        synchronized (this) {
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
