package com.priretec.chat.module.bi.util;

import android.graphics.Point;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.home.HomeManager;
import com.priretec.chat.utility.UIHelper;

import java.util.ArrayList;

import rxutil.RxUtils;

/**
 * State of the limited-time first-recharge offer shared by its page and the screens that show its
 * discount: the listeners, the point the offer card grows from, and whether the offer has ended.
 */
public final class BillingManager {

    private static final BillingManager instance = new BillingManager();

    public final ArrayList<DiscountListener> discountListeners = new ArrayList<>();
    /**
     * Created by the first offer page and reused by later ones.
     */
    public Point anchorPoint;
    /**
     * Set once the offer is bought or closed for good; refresh() stops asking for it then.
     */
    public boolean offerFinished;

    public static BillingManager getInstance() {
        return instance;
    }

    public void addDiscountListener(DiscountListener listener) {
        if (!discountListeners.contains(listener)) {
            discountListeners.add(listener);
        }
    }

    /**
     * Offset from the screen centre to its bottom-right corner, where the card grows from and
     * shrinks back to.
     */
    public static Point createAnchorPoint() {
        return new Point(UIHelper.getScreenWidth(1f) / 2, UIHelper.getScreenHeight() / 2);
    }

    /**
     * Ends the offer: the request for its countdown stops and every listener is told that no
     * discount is left.
     */
    public void finishOffer() {
        offerFinished = true;
        RewardManager rewardManager = RewardManager.getInstance();
        rewardManager.cancelRequest();
        rewardManager.state = RewardManager.createState();
        HomeManager.getInstance().stopCountdown();
        for (DiscountListener listener : new ArrayList<>(discountListeners)) {
            listener.updateDiscount(0);
        }
    }

    /**
     * The offer page has closed; a purchase there may have changed the offer.
     */
    public void onPageClosed() {
        refresh();
    }

    /**
     * Asks the server again for the first-recharge offer (reward, rewardType 2) while it runs.
     */
    public void refresh() {
        if (offerFinished) {
            return;
        }
        RewardManager rewardManager = RewardManager.getInstance();
        rewardManager.cancelRequest();
        RequestParams params = new RequestParams();
        params.put("rewardType", 2);
        rewardManager.rewardDisposable = RxUtils.subscribe(ApiProvider.requestReward(params),
                new RewardConsumer(rewardManager));
    }

    public interface DiscountListener {
        /**
         * The offer's discount in whole percent, 0 when there is none.
         */
        void updateDiscount(int discount);
    }
}
