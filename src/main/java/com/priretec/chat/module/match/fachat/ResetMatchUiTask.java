/*
 * Returns the match screen to its idle state. It hides the widgets and clears the sticker choice,
 * graduated index, search animation, tip text, the presenter's pending messages, the background,
 * the floating view position and the anchor list. The only constructor sets visible to false, so
 * the reset branch runs every time. Any exception is printed, and the remaining steps are skipped.
 */
package com.priretec.chat.module.match.fachat;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.priretec.chat.module.live.present.CallPresenter;
import com.priretec.chat.utility.DensityUtils;

import com.drakeet.multitype.MultiTypeAdapter;
import call.CallBlurManager;
import prefs.PreferenceStore;

public final class ResetMatchUiTask implements Runnable {
    public final FaChatMatchFragment fragment;

    public final boolean visible;

    public ResetMatchUiTask(FaChatMatchFragment fragment) {
        this.fragment = fragment;
        this.visible = false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.visible;
        FaChatMatchFragment faChatMatchFragment = this.fragment;
        try {
            faChatMatchFragment.setWidgetsVisible(z);
            if (!z) {
                PreferenceStore store = PreferenceStore.getInstance();
                store.putString("selected_sticker_path", "");
                CallBlurManager.instance.getClass();
                faChatMatchFragment.presenter.graduatedIndexChanged(0);
                faChatMatchFragment.binding.searchAnimation.cancel();
                faChatMatchFragment.binding.tipText.setText("");
                CallPresenter callPresenter = faChatMatchFragment.presenter;
                if (callPresenter instanceof FaChatMatchFragment.MatchLivePresenter) {
                    ((FaChatMatchFragment.MatchLivePresenter) callPresenter).handler.removeMessages(1);
                }
                faChatMatchFragment.binding.contentLayout.setBackground(null);
                int width = faChatMatchFragment.binding.matchPanel.floatingView.getWidth();
                if (faChatMatchFragment.isAdded()) {
                    // The floating view moves to the start edge: x = 0 in left-to-right layouts,
                    // or screen width minus view width in RTL, for example 1080 − 300 = 780.
                    // Resources are read only while the fragment is attached.
                    faChatMatchFragment.binding.matchPanel.floatingView.setX(DensityUtils.isRtl() ? faChatMatchFragment.getResources().getDisplayMetrics().widthPixels - width : 0.0f);
                }
                RecyclerView.Adapter adapter = faChatMatchFragment.binding.matchPanel.anchorList.getAdapter();
                if (adapter instanceof MultiTypeAdapter) {
                    ((MultiTypeAdapter) adapter).setItems(new ArrayList());
                    // An empty list is set and the adapter is told the whole data set changed, so
                    // every anchor row is removed.
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
