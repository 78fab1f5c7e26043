/*
 * Builds one sticker category page in code: a grid of COLUMNS across fills the space above a 16dp
 * row of page dots, and the lock layer is added last so it lies over both. bindData replaces the
 * grid's items, shows or hides the lock with the category price, and rebuilds the dots. After
 * that, scrolling the grid moves the highlighted dot through updateIndicator. The locked flag is
 * read again at each sticker tap, so rebinding a category as unlocked frees its stickers.
 */
package com.priretec.chat.module.chat.footer.sticker;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.utility.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.model.material.MaterialCatalog;
import app.model.material.MaterialItem;

/**
 * One page of the sticker panel: the stickers of a category in a grid, a dot for each screenful of
 * two rows under it, and, while the category is locked, a button over the grid that asks to unlock
 * it. A tap on a sticker of an unlocked category goes to the sticker listener.
 */
public class EmojiPageView extends FrameLayout {
    public static final int COLUMNS = 4;
    /** Stickers in one screenful, which one dot stands for. */
    public static final int PAGE_SIZE = COLUMNS * 2;

    /**
     * Receives taps on stickers, but only while the page is unlocked; it is given once, at
     * construction.
     */
    public final ItemClickListener<MaterialItem> stickerListener;
    /**
     * Told which category to unlock when the button over the grid is tapped.
     */
    public ItemClickListener<VCProto.MaterialCategory> unlockListener;
    public final RecyclerView recyclerView;
    public final LinearLayout indicator;
    public final View lockView;
    public final TextView unlockButton;
    public final StickerGridAdapter adapter = new StickerGridAdapter();

    public MaterialCatalog catalog;
    /**
     * Whether the bound category is locked; each sticker's click reads it when the tap happens,
     * not when the sticker was bound.
     */
    public boolean locked;
    public int defaultIcon;
    public int selectedIndicator;
    public int normalIndicator;
    /**
     * Index of the highlighted dot, or -1 when no dot has been painted yet; it lets
     * updateIndicator skip repainting while scrolling stays within one page.
     */
    public int currentPage = -1;

    public EmojiPageView(Context context, ItemClickListener<MaterialItem> stickerListener) {
        super(context);
        this.stickerListener = stickerListener;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(context);
        // Rows hold COLUMNS stickers each, so one screenful of PAGE_SIZE stickers is two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        recyclerView.setAdapter(adapter);
        // Every scroll step recomputes the page from the first visible sticker; this stays cheap
        // because an unchanged page returns early.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                updateIndicator();
            }
        });
        // A height of 0 with weight 1 gives the grid all the height that the 16dp dot row leaves.
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        content.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(16)));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Inflated without attaching and added after the content so the FrameLayout draws it on
        // top; the layout's root must be a ViewGroup for the cast below to work.
        lockView = LayoutInflater.from(context).inflate(R.layout.layout_emoji_unlock, this, false);
        unlockButton = new TextView(context);
        unlockButton.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dpToPx(12);
        unlockButton.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) lockView).addView(unlockButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The lock covers the grid and takes its taps, so no sticker of a locked category is sent.
        lockView.setClickable(true);
        unlockButton.setOnClickListener(v -> {
            // A tap before any bindData, or with no listener set, does nothing.
            if (unlockListener != null && catalog != null) {
                unlockListener.onItemClick(catalog.category);
            }
        });
        lockView.setVisibility(GONE);
        addView(lockView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The picture shown while a sticker loads, and when it cannot be loaded. */
    public void setDefaultIcon(int drawable) {
        this.defaultIcon = drawable;
    }

    /** The dot drawables of the screenful in view and of the others. */
    public void setIndicatorColor(int selected, int normal) {
        this.selectedIndicator = selected;
        this.normalIndicator = normal;
    }

    public void setOnUnlockClickListener(ItemClickListener<VCProto.MaterialCategory> listener) {
        this.unlockListener = listener;
    }

    /**
     * A null catalog empties the grid and never shows the lock, even when lock is true; the dots
     * are rebuilt in every case.
     */
    public void bindData(MaterialCatalog catalog, boolean lock) {
        this.catalog = catalog;
        this.locked = lock;
        // Items are replaced rather than merged, so the same page can be rebound to another
        // category.
        adapter.items.clear();
        if (catalog != null) {
            adapter.items.addAll(catalog.items);
        }
        adapter.notifyDataSetChanged();
        if (lock && catalog != null) {
            // The button text carries the category price from the catalog, the same catalog whose
            // category the unlock listener later receives.
            unlockButton.setText(getContext().getString(R.string.sticker_unlock, catalog.category.price));
            lockView.setVisibility(VISIBLE);
        } else {
            lockView.setVisibility(GONE);
        }
        buildIndicator();
    }

    /** One dot per screenful; none when everything fits on one. */
    private void buildIndicator() {
        indicator.removeAllViews();
        // Reset so that the next updateIndicator paints all the new dots, even when the page
        // number is the same as before.
        currentPage = -1;
        // Ceiling division: 17 stickers give (17 + 7) / 8 = 3 dots, 8 stickers give 1 page and so
        // no dots, and 0 stickers give 0.
        int pages = (adapter.items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        if (pages <= 1) {
            return;
        }
        int size = DensityUtils.dpToPx(6);
        int margin = DensityUtils.dpToPx(3);
        for (int i = 0; i < pages; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            indicator.addView(dot, params);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        int count = indicator.getChildCount();
        if (count == 0) {
            return;
        }
        int first = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // Example: with 3 dots and first visible sticker 10, the page is 10 / 8 = 1. A position of
        // -1, when nothing is laid out, counts as 0, and the min keeps the result on the last dot.
        int page = Math.min(Math.max(first, 0) / PAGE_SIZE, count - 1);
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        for (int i = 0; i < count; i++) {
            int drawable = i == page ? selectedIndicator : normalIndicator;
            // A drawable of 0 means none was given through setIndicatorColor, so that dot keeps
            // its current image.
            if (drawable != 0) {
                ((ImageView) indicator.getChildAt(i)).setImageResource(drawable);
            }
        }
    }

    /** The stickers of the bound category, one picture each. */
    public class StickerGridAdapter extends RecyclerView.Adapter<StickerHolder> {
        public final List<MaterialItem> items = new ArrayList<>();

        @NonNull
        @Override
        public StickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            int padding = DensityUtils.dpToPx(8);
            image.setPadding(padding, padding, padding, padding);
            // The width fills the column the GridLayoutManager assigns, and the height is fixed at
            // 72dp.
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(72)));
            return new StickerHolder(image);
        }

        @Override
        public void onBindViewHolder(@NonNull StickerHolder holder, int position) {
            MaterialItem item = items.get(position);
            // defaultIcon serves both as the placeholder and as the picture shown when loading
            // fails.
            ImageBindingAdapter.loadImage(holder.image, item.material.thumbUrl, defaultIcon, defaultIcon);
            // The listener is set again on every bind because holders are reused for other
            // stickers; it captures this position's item and checks locked only when tapped.
            holder.image.setOnClickListener(v -> {
                if (!locked && stickerListener != null) {
                    stickerListener.onItemClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static class StickerHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public StickerHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
