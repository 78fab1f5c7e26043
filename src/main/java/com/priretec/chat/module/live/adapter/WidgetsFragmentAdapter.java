/*
 * Pages widget categories as WidgetsListFragments, one per WidgetCategory. Each fragment gets a
 * copy of its category's props and the isVideoView flag in its arguments, and the shared click
 * listener is set directly on its field. Page titles come from each category's name. reloadData
 * replaces the categories, and getItemPosition makes the pager recreate every page.
 */
package com.priretec.chat.module.live.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import videocall.WidgetsListFragment;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.ui.widgets.ItemClickListener;

import category.WidgetCategory;

import java.util.ArrayList;
import java.util.List;

public class WidgetsFragmentAdapter extends FragmentStatePagerAdapter {
    List<WidgetCategory> data = new ArrayList<>();

    private ItemClickListener<VCProto.VPBProp> clickListener;

    // default not video
    private boolean isVideoView = false;

    public WidgetsFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Read only in getItem, so it affects fragments created after the call, not pages already
     * built.
     */
    public void isVideoView(boolean isVideoView) {
        this.isVideoView = isVideoView;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Fragment getItem(int i) {
        WidgetsListFragment fragment = null;
        // An index outside the list leaves fragment null, and null is returned.
        if (i >= 0 && i < data.size()) {
            ArrayList<VCProto.VPBProp> props = new ArrayList<>(data.get(i).items);
            fragment = new WidgetsListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_data", props);
            bundle.putBoolean("source", isVideoView);
            fragment.setArguments(bundle);
        }
        if (fragment != null) {
            fragment.clickListener = clickListener;
        }
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setClickListener(ItemClickListener<VCProto.VPBProp> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null list is ignored. Otherwise the contents are copied in and, through POSITION_NONE, all
     * pages rebuild.
     */
    public void reloadData(List<WidgetCategory> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * An out-of-range position or a null category gives an empty title rather than an exception.
     */
    public CharSequence getPageTitle(int position) {
        if (position >= 0 && position < data.size()) {
            WidgetCategory category = data.get(position);
            if (category != null) {
                return category.info.categoryName;
            }
        }
        return "";
    }
}
