/*
 * Binds a tab row to a TabItem. The title text, the text colour and the selected background come
 * from the item's TabState, and clicks go through an IndexedClickListener that calls back into
 * onItemClick. setVariable stores the item under id 37 and marks bit 0x1, and invalidateAll marks
 * bit 0x2. executeBindings redraws the text and background when either bit is set, but attaches
 * the click handler only on a full rebind. onItemClick reads the current item at click time and
 * forwards the view and the item to the item's listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BackgroundBindingAdapter;
import adapters.TextBindingAdapter;
import adapter.BindingItem;
import kotlin.jvm.functions.Function2;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.spot.TabItem;
import resources.DrawableLoader;
import tab.TabState;

import ui.click.IndexedClickListener;

public final class TabItemBinding2 extends TabItemBinding implements IndexedClickListener.ItemClickCallback
{
    /**
     * Created once per binding with this as its callback and index 1, and attached to tabContainer
     * during a full rebind.
     */
    public final IndexedClickListener clickHandler;
    public long dirtyFlags = -1L;
    
    public TabItemBinding2(final View view, final DataBindingComponent bindingComponent) {
        // Three slots and no id map: the root, the container and the title are all found by
        // binding tag, in slots 0 to 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private TabItemBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout)bindings[1], (TextView)bindings[2]);
        this.tabContainer.setTag(null);
        this.tabTitle.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Must be created before invalidateAll, so the pending full rebind attaches this handler
        // rather than null.
        this.clickHandler = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 37 is the only variable. A value that is not a TabItem throws ClassCastException, and
        // any other id returns false.
        if (37 == n) {
            this.tabItem = (TabItem)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(37);
            this.requestRebind();
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void onItemClick(final int n, final View view) {
        // The item is read when the click happens, so a later setVariable changes what the click
        // reports without rebinding the listener. If the item or its listener is null, the click
        // does nothing.
        final BindingItem item = this.tabItem;
        if (item != null) {
            final Function2 onClick = item.listener;
            if (onClick != null) {
                onClick.invoke(view, item);
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TabItem tabItem = this.tabItem;
        boolean selected = false;
        int textColor = 0;
        Drawable drawable = null;
        // 0x3 is the item bit plus the full-rebind bit. If neither is set, the text, colour and
        // background are left as they are.
        final long changed = dirtyFlags & 0x3L;
        String title;
        if (changed != 0L) {
            // A null item or TabState falls through as unselected with a null tabInfo, which gives
            // the unselected colour, no drawable and a null title.
            final TabState tabState = tabItem != null ? tabItem.getTabState() : null;
            final VCProto.TabInfo tabInfo;
            if (tabState != null) {
                selected = tabState.selected;
                tabInfo = tabState.tabInfo;
            } else {
                tabInfo = null;
            }
            // flags recording which branch of the selected state was taken; not read below
            if (changed != 0L) {
                if (selected) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
            // For example, a selected state gives the first colour resource and the loaded
            // drawable, while an unselected state gives the other colour and a null drawable,
            // which is passed to the background adapter.
            textColor = getColorFromResource(this.tabTitle, selected ? 2131100595 : 2131099773);
            drawable = selected ? DrawableLoader.getDrawable(this.tabContainer.getContext(), 2131231178) : null;
            title = tabInfo != null ? tabInfo.title : null;
        } else {
            title = null;
        }
        if ((0x3L & dirtyFlags) != 0x0L) {
            BackgroundBindingAdapter.setBackground(this.tabContainer, drawable);
            TextBindingAdapter.setText(this.tabTitle, title);
            this.tabTitle.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Bit 0x2 is set only by invalidateAll, so the shared handler is attached on the first
            // pass and after each full invalidation, and is not reattached when only the item
            // changes.
            this.tabContainer.setOnClickListener(this.clickHandler);
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Because the mask 0x3 includes it, the first pass also
            // draws the text, colour and background.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
