package com.priretec.chat.module.home;

import com.priretec.chat.module.bi.util.BillingManager;
import com.priretec.chat.module.dialog.MiCountDownActivity;
import com.priretec.chat.utility.UIHelper;

import java.lang.ref.WeakReference;

/**
 * The home page's part in the limited-time offer: when the offer's countdown starts, the offer
 * page opens over home by itself ("auto", reported as passive).
 */
public final class HomeOfferListener implements HomeManager.HomeListener {
    public final WeakReference<HomeActivity> homeRef;

    public HomeOfferListener(HomeActivity home) {
        homeRef = new WeakReference<>(home);
    }

    @Override
    public void onStartTime(int seconds) {
        HomeActivity home = homeRef.get();
        if (UIHelper.isValidActivity(home) && !BillingManager.getInstance().offerFinished) {
            MiCountDownActivity.start2(home, true, "home");
        }
    }

    @Override
    public void onTime(int seconds) {
    }

    @Override
    public void onMove(int x, int y) {
    }

    @Override
    public void onStopTime(boolean finished) {
    }
}
