/*
 * Runs a panel with two horizontal lists: beauty options built from local resources, and
 * downloadable materials whose rows refresh as their downloads move on. The first reload creates
 * the material adapter and subscribes to the shared DownloadManager. MaterialBinder gets this view
 * as its ViewBindListener, and onBindViewChangeListener records url-to-position pairs in
 * urlPositions. Download callbacks for recorded urls become messages on a main-looper Handler, and
 * handleMessage then refreshes only that row, with a toast on failure. The highlighted beauty row
 * follows selectedIndex, which comes from PreferenceStore. destroy clears the url map and
 * unsubscribes.
 */
package com.priretec.chat.module.live.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.ui.widgets.BeautyView;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.ui.widgets.LBEToast;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.ViewBindListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.ListBaseBinding;
import app.databinding.StickerItemBinding;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;
import download.DownloadTaskBase;

import com.drakeet.multitype.MultiTypeAdapter;

import prefs.PreferenceStore;

/**
 * It implements GraduatedChangedListener only to pass beauty level changes on, Handler.Callback to
 * receive download messages, and ViewBindListener to learn row positions.
 */
public class StickerView extends AbsWidgetView<VCProto.Material, ListBaseBinding> implements BeautyView.GraduatedChangedListener, Handler.Callback, ViewBindListener {
    public StickerView(@NonNull Context context) {super(context);}

    public StickerView(@NonNull Context context, @Nullable AttributeSet attrs) {super(context, attrs);}

    public StickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {super(context, attrs, defStyleAttr);}
 
     
    BeautyAdapter beautyAdapter;
    private MultiTypeAdapter adapter;
    /**
     * Maps a download url to the adapter position bound for it last. put overwrites, so a url
     * bound again points to its newest row. Download events for urls missing from the map are
     * dropped.
     */
    private Map<String, Integer> urlPositions = new HashMap<>();
    /**
     * Index of the highlighted beauty row. It is read from PreferenceStore when the view is built,
     * and updateSelectIndex reloads it.
     */
    int selectedIndex = PreferenceStore.getInstance().getInt("selected_beauty_index");
    /**
     * Created in initView on the main looper, so handleMessage, and with it every adapter update
     * that comes from download events, runs on the main thread.
     */
    private Handler uiHandler;

    /**
     * Forwards to the outer clickListener when one is set, then rebinds every material row so
     * changes made by that listener are drawn.
     */
    private ItemClickListener<VCProto.Material> defaultClickListener = new ItemClickListener<VCProto.Material>() {

        @Override
        public void onItemClick(VCProto.Material data) {
            ItemClickListener<VCProto.Material> clickListener = StickerView.this.clickListener;
            if (null != clickListener) {
                clickListener.onItemClick(data);
            }
            adapter.notifyDataSetChanged();
        }
    };


    @Override
    public void onClick(View v) {
        // Only the more_cancel id hides the view; clicks from views with any other id do nothing.
        switch (v.getId()) {
            case R.id.more_cancel:
                hideView();
                break;
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        // 1049 is sent from progress, 1050 from completed and 1051 from error, each with the url
        // as obj. Returning false for other codes lets the Handler fall back to its own
        // handleMessage.
        switch (message.what) {
            case 1049:
            case 1050:
                notifyItemChanged(message);
                return true;
            case 1051:
                notifyItemChanged(message);
                LBEToast.makeText(MiApp.instance, R.string.download_failed_retry, 0).show();
                return true;
            default:
                return false;
        }
    }

    private void notifyItemChanged(Message message) {
        // The key may be gone if destroy cleared urlPositions after the message was queued, so a
        // missing position is ignored.
        Integer i = urlPositions.get(message.obj);
        // The position is checked against the current item count because reload may have replaced
        // the list since it was recorded. For example, position 7 with 5 items is skipped.
        if (null != adapter && null != i && i >= 0 && i < adapter.getItemCount()) {
            adapter.notifyItemChanged(i);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_stickers;
    }

    /**
     * Posts a message only for urls that have a recorded row, so downloads of other items cause no
     * UI work. Each cast assumes the task delivered here is a DownloadTask.
     */
    private DownloadListener downloadListenerAdapter = new DownloadListener() {

        @Override
        public void completed(DownloadTaskBase task) {
            String key = ((DownloadTask) task).url;
            if (urlPositions.containsKey(key)) {
                uiHandler.sendMessage(uiHandler.obtainMessage(1050, key));
            }
        }

        @Override
        public void progress(DownloadTaskBase task, int mInterval, int mPercent) {
            String key = ((DownloadTask) task).url;
            if (urlPositions.containsKey(key)) {
                uiHandler.sendMessage(uiHandler.obtainMessage(1049, key));
            }
        }

        @Override
        public void error(DownloadTaskBase task, Throwable e) {
            String key = ((DownloadTask) task).url;
            if (urlPositions.containsKey(key)) {
                uiHandler.sendMessage(uiHandler.obtainMessage(1051, key));
            }
        }
    };

    /**
     * The first call wires everything once: it subscribes to downloads, creates the adapter and
     * adds the spacing decoration, whose offsets would stack if it were added on every call. Later
     * calls only swap in a copy of dataList, so changes the caller makes to its own list
     * afterwards do not reach the adapter.
     */
    public void reload(List<VCProto.Material> dataList) {
        if (null == adapter) {
            DownloadManager.getInstance().addListener(downloadListenerAdapter);
            adapter = new MultiTypeAdapter();
            adapter.register(VCProto.Material.class, new MaterialBinder(defaultClickListener, this));
            binding.materialList.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(10), DensityUtils.dpToPx(16)));
            binding.materialList.setAdapter(adapter);
        }
        ArrayList<VCProto.Material> items = new ArrayList<>(dataList);
        adapter.setItems(items);
    }

    @Override
    public void initView() {
        binding.materialList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.closeButton.setOnClickListener(this);
        uiHandler = new Handler(Looper.getMainLooper(), this);
        //美颜
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.beautyList.setLayoutManager(linearLayoutManager);

        beautyAdapter = new BeautyAdapter();
        binding.beautyList.setAdapter(beautyAdapter);

        // initData writes into beautyAdapter, so it must run after the adapter is created.
        initData();

        // Half a second later, the scroll reads selectedIndex as it is at that moment and brings
        // the saved beauty row into view.
        binding.beautyList.postDelayed(
                () -> {
                    binding.beautyList.scrollToPosition(selectedIndex);
                }
                , 500);
    }

    private void initData() {
        String[] beautyTitle = getResources().getStringArray(R.array.beauty_items);

        // Each title index reads the icon at the same index, so the beauty_items array must have
        // no more entries than these five icons.
        int[] beautyImg = new int[]{R.drawable.filter_smooth, R.drawable.filter_lovely, R.drawable.filter_eye, R.drawable.filter_mouth, R.drawable.filter_thin_face};

        ArrayList<BeautyItem> beautyItems = new ArrayList<>();
        for (int i = 0; i < beautyTitle.length; i++) {
            beautyItems.add(new BeautyItem(beautyImg[i], beautyTitle[i]));
        }


        // The list is replaced outright, and notifyDataSetChanged then rebinds every row.
        beautyAdapter.items = beautyItems;
        beautyAdapter.notifyDataSetChanged();
    }


    BeautyView.GraduatedChangedListener graduatedChangedListener;

    /**
     * Only one listener is kept. Setting another replaces it, and null turns forwarding off.
     */
    public void setGraduatedChangedListener(BeautyView.GraduatedChangedListener graduatedChangedListener) {
        this.graduatedChangedListener = graduatedChangedListener;
    }

    //美颜
    @Override
    public void graduatedIndexChanged(int index) {
        if (graduatedChangedListener != null) {
            graduatedChangedListener.graduatedIndexChanged(index);
        }
    }

    /**
     * binding stays null until onCreateViewHolder assigns it right after construction.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public StickerItemBinding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public final class BeautyAdapter extends RecyclerView.Adapter {
        public final StickerView owner = StickerView.this;
        public List<BeautyItem> items;

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                StickerItemBinding binding = ((ItemViewHolder) holder).binding;

                binding.titleText.setText(items.get(position).titleRes);

                int imgRes = items.get(position).imageRes;
                binding.iconImage.setImageResource(imgRes);


                // Only the row at selectedIndex gets the highlight background and colour. The else
                // branch resets both because a recycled holder keeps whatever an earlier bind set.
                if (position == selectedIndex) {

                    binding.itemContainer.setBackgroundResource(R.drawable.bg_tab_ava_face_light);
                    binding.titleText.setTextColor(getResources().getColor(R.color.color_FF9900));
                } else {
                    binding.itemContainer.setBackgroundResource(0);
                    binding.titleText.setTextColor(getResources().getColor(R.color.black_58595B));
                }

                // A new listener is made on each bind, so a click carries the position the row
                // holds now.
                binding.itemContainer.setOnClickListener(new StickerIndexClickListener(this, position));
            }
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            StickerItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(StickerView.this.getContext()),
                    R.layout.sticker_item,
                    parent,
                    false);
            ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        }
    }

    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public final int horizontalSpacing;
        public final int verticalSpacing;

        public SpacingDecoration(int horizontalSpacing, int verticalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Each item gets the spacing on both sides. With the 10dp and 16dp from reload, two
            // neighbours sit 20dp apart, the ends of the list get 10dp, and every item has 16dp
            // above and below.
            outRect.left = outRect.right = horizontalSpacing;
            outRect.top = outRect.bottom = verticalSpacing;
        }
    }

    /**
     * Re-reads the saved beauty index and rebinds all beauty rows. Before initView the adapter is
     * null and only the index is updated.
     */
    public void updateSelectIndex() {
        selectedIndex = PreferenceStore.getInstance().getInt("selected_beauty_index");
        if (beautyAdapter != null) beautyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewChangeListener(String appId, int position) {
        urlPositions.put(appId, position);
    }

    /**
     * Afterwards no download events are posted, and messages already queued find no position; the
     * adapter itself is kept.
     */
    public void destroy() {
        urlPositions.clear();
        DownloadManager.getInstance().removeListener(downloadListenerAdapter);
    }
}
