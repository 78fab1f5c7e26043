/*
 * Supplies the prop pages of the widget pager. Each page of VPBProp items gets its own
 * DownloadAwareAdapter with one GemPropItemDelegate, built from the click listener, the default
 * icon and that same adapter.
 */
package com.priretec.chat.module.live.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.live.view.GemPropItemDelegate;
import com.priretec.chat.ui.widgets.DividerDecoration;
import com.priretec.chat.ui.widgets.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PropsAdapter extends AbsWidgetsAdapter<VCProto.VPBProp> {
    private ItemClickListener<VCProto.VPBProp> clickListener;
    private int defaultIcon;
    private int defaultDivider;
    private boolean isVideo;

    public PropsAdapter(Context context, ItemClickListener<VCProto.VPBProp> clickListener, int defaultIcon, int defaultDivider, boolean isVideo) {
        super(context);

        this.defaultIcon = defaultIcon;
        this.defaultDivider = defaultDivider;
        this.clickListener = clickListener;
        this.isVideo = isVideo;
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<VCProto.VPBProp> items) {
        DownloadAwareAdapter adapter = new DownloadAwareAdapter();
        adapter.register(VCProto.VPBProp.class,
                new GemPropItemDelegate(clickListener, adapter, defaultIcon));
        // A copy of the page list is handed over, so later edits to the pager's data do not change
        // this page's items.
        adapter.setItems(new ArrayList<>(items));
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Replaces the base grid spacing with a DividerDecoration using defaultDivider.
        return new DividerDecoration(this.context, defaultDivider);
    }
}
