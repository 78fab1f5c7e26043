/*
 * Pages groups of items in a ViewPager. Each entry of data is one page, and each page is a
 * binding-inflated list laid out as a four-column grid. The subclass builds that page's
 * RecyclerView adapter from the page's items in getAdapter. reload replaces all pages. Because
 * getItemPosition always answers POSITION_NONE, the pager drops and rebuilds every page view
 * instead of keeping old grids.
 */
package com.priretec.chat.module.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.BaseListBinding;

import com.priretec.chat.MiApp;
import com.priretec.chat.support.mvvm.bindingadapter.RecyclerViewHelper;
import com.priretec.chat.utility.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsWidgetsAdapter<D> extends PagerAdapter {
    /**
     * One inner list per page, and getCount is its size, so three groups give three pages.
     */
    List<List<D>> data = new ArrayList<>();
    protected Context context;

    public AbsWidgetsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BaseListBinding binding = (BaseListBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131493499, null, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        RecyclerView.Adapter adapter = getAdapter(data.get(position));
        binding.recyclerView.setAdapter(adapter);

        // The page view is added to the container and returned as its own key. This lets
        // isViewFromObject compare by identity and lets destroyItem remove that same view.
        View view = binding.getRoot();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    public float getHeightRatio() {
        return 0.33f;
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return RecyclerViewHelper.gridSpaceDecoration(4,
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(20), true);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * A null argument is ignored and the current pages stay. Otherwise the contents are copied
     * into the existing list rather than aliased, and every page is rebuilt.
     */
    public void reload(List<List<D>> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public abstract RecyclerView.Adapter getAdapter(List<D> items);
}
