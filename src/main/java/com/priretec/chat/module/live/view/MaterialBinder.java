/*
 * Binds one downloadable material item into a list row. It picks the row background by whether the
 * item's local file path matches the path stored under the selected-sticker preference, shows a
 * thumbnail, and passes clicks and bind events to two optional listeners. The download manager and
 * preference store are read on every bind, so a row shows selection and download state only as of
 * its last bind.
 */
package com.priretec.chat.module.live.view;

import android.text.TextUtils;
import android.view.View;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import com.bumptech.glide.Glide;
import app.databinding.MaterialViewBinding;
import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.utility.UIHelper;
import com.priretec.chat.utility.ViewBindListener;
import download.DownloadManager;
import prefs.PreferenceStore;

public final class MaterialBinder extends BindingDelegate<VCProto.Material, MaterialViewBinding> {

    public final ItemClickListener<VCProto.Material> listener;
    public final ViewBindListener changeListener;

    public MaterialBinder(ItemClickListener<VCProto.Material> listener, ViewBindListener viewChangeListener) {

        this.listener = listener;
        changeListener = viewChangeListener;
    }

    @Override
    public final int getLayoutId() {
        return 2131493468;
    }

    @Override
    public final int getBindingVariableId() {
        return 42;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<MaterialViewBinding> holder, final VCProto.Material item) {
        super.onBindViewHolder(holder, item);
        final MaterialViewBinding binding = holder.binding;

        // Either path may be null, and TextUtils.equals treats two nulls as equal, so an item with
        // no local path matches when no sticker path is stored.
        String localStickerPath = DownloadManager.getInstance().getFilePath(item.downloadUrl);
        String selectedSticker = PreferenceStore.getInstance().getString("selected_sticker_path");
        if (TextUtils.equals(localStickerPath, selectedSticker)) {
            binding.root.setBackground(MiApp.instance.getResources().getDrawable(2131231577));
        } else {
            binding.root.setBackground(MiApp.instance.getResources().getDrawable(2131232857));
        }
        binding.setLocalPath(DownloadManager.getInstance().getFilePath(item.downloadUrl));
        // A download URL equal to the decimal text of the image resource id marks a bundled item:
        // it counts as downloaded and is drawn from that resource, not loaded from its thumbnail
        // URL.
        binding.setDownloaded(DownloadManager.getInstance().hasDownloaded(item.downloadUrl)
                || TextUtils.equals(item.downloadUrl, String.valueOf(2131232237)));

        if(TextUtils.equals(item.downloadUrl, String.valueOf(2131232237))) {
            binding.thumbView.setImageResource(2131232237);
        } else {
            // Clearing the image first keeps a recycled row from showing the previous item's
            // picture while Glide loads.
            binding.thumbView.setImageResource(0);
            Glide.with(binding.root).load(item.thumbUrl).into(binding.thumbView);
        }

        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
                // Forces the data binding expressions to be re-evaluated after the listener has
                // run.
                binding.invalidateAll();
            }
        });

        if (changeListener != null) {
            changeListener.onBindViewChangeListener(item.downloadUrl, holder.getAdapterPosition());
        }
    }
}
