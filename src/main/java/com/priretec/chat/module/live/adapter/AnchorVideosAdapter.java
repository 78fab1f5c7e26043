/*
 * Pages an anchor's videos as VideoFragments, one per AnchorVideoInfo, each created with the
 * anchor jid and the fixed tag "star_video". reload swaps the list. getItemPosition then keeps a
 * fragment whose presenter reports public video info and has the pager rebuild every other one.
 */
package com.priretec.chat.module.live.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.videocall.VideoFragment;

import co.chatsdk.core.types.AnchorVideoInfo;

import com.priretec.chat.module.live.present.VideoPresent;

import java.util.ArrayList;
import java.util.List;

public class AnchorVideosAdapter extends FragmentStatePagerAdapter {
    private List<AnchorVideoInfo> data = new ArrayList<>();

    private String anchorJid;

    public AnchorVideosAdapter(FragmentManager fm, String jid) {
        super(fm);
        this.anchorJid = jid;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public VideoFragment getItem(int i) {
        AnchorVideoInfo info = data.get(i);
        VideoFragment fragment = VideoFragment.newInstance(info, anchorJid, "star_video");
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The cast holds because getItem only produces VideoFragments. A fragment without a
        // presenter or video info counts as not public and is recreated.
        VideoFragment fragment = (VideoFragment) object;
        VideoPresent present = fragment.presenter;
        boolean isRead = present != null && present.videoInfo != null && present.videoInfo.isPublic;
        if (isRead) {
            return POSITION_UNCHANGED;
        }
        return POSITION_NONE;
    }

    public void reload(List<AnchorVideoInfo> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }
}
