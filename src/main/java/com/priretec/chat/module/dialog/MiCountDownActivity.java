/*
 * Limited-time offer page over a transparent background. init turns intent extras into a
 * SkuRequest and starts a BillingPresenter with this page as its BillingView. It also registers
 * the page with ReceiverManager, BillingManager and HomeManager. onSkuListLoaded fills the card
 * from the first FIRST_RECHARGE SKU and arms a throttled purchase tap. onVerifyResult handles
 * failed verifications, and onTime shows the time left and closes at zero. Hand-opened pages grow
 * from a shared anchor point and shrink back on close.
 */
package com.priretec.chat.module.dialog;

import androidx.collection.ArrayMap;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.x0_2;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.databinding.DetailCardBinding;
import app.databinding.QuadTextBinding2;

import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.util.BillingManager;
import com.priretec.chat.module.bi.util.ReceiverManager;
import com.priretec.chat.module.home.HomeManager;
import com.priretec.chat.ui.widgets.LBEToast;
import com.priretec.chat.utility.UIHelper;

import session.UserSession;
import billing.BillingPresenter;
import billing.BillingView;
import purchase.BillingVerifyResult;
import sku.SkuPlacement;
import sku.SkuRequest;
import prefs.PreferenceStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 限时促销弹窗页
 */
public class MiCountDownActivity extends MiVideoChatActivity<DetailCardBinding> implements BillingView, BillingManager.DiscountListener, HomeManager.HomeListener {
    /**
     * Built in init and released in onDestroy when it exists.
     */
    public BillingPresenter billingPresenter;
    /**
     * Null until onSkuListLoaded finds a FIRST_RECHARGE SKU; while null, the cover ignores taps.
     */
    public SkuItem selectedSku;
    /**
     * Read from the "auto" extra. It chooses the close path in onBackPressed and the "passive"
     * event type.
     */
    public boolean autoShow = false; // 是否是自动弹出
    /**
     * Start offsets of the entry animation and end offsets of the exit animation, derived in init
     * from BillingManager's anchor point.
     */
    public int pointX, pointY;

    /**
     * Taken from the "resultReceiver" extra; onVerifyResult sends RESULT_OK to it when a failed
     * verification has status 1.
     */
    public ResultReceiver resultReceiver;

    /**
     * Both go into the SkuRequest, and source is also sent with the offer-shown event.
     */
    public String source, root; // 事件上报需要
    /**
     * Set by the first reportOfferShown call, so the event is sent once per page instance.
     */
    public boolean offerReported = false; // 日志上报

    // 购买按钮的最小点击间隔（毫秒）
    public final int clickInterval = 1000;
    /**
     * Time of the last accepted purchase tap. It starts at 0, so the first tap passes, and
     * rejected taps leave it unchanged.
     */
    public long lastClickTime = 0L;

    @Override
    public void init() {

        // 注册接收器，收到广播后关闭页面
        ReceiverManager.getInstance().registerReceiver(finishReceiver);
        BillingManager.getInstance().addDiscountListener(this);

        source = getIntent().getStringExtra("source");
        root = getIntent().getStringExtra("root");
        String storyId = getIntent().getStringExtra("story_id");
        String step = getIntent().getStringExtra("step");
        // Room, target user and order are sent as empty strings, and from names this page.
        // story_id and step are null when the page is started through start2.
        SkuRequest.SkuRequestBuilder skuRequestBuilder = new SkuRequest.SkuRequestBuilder();
        skuRequestBuilder.source = source;
        skuRequestBuilder.roomId = "";
        skuRequestBuilder.storyId = storyId;
        skuRequestBuilder.step = step;
        skuRequestBuilder.root = root;
        skuRequestBuilder.targetUserJid = "";
        skuRequestBuilder.orderId = "";
        skuRequestBuilder.from = "MiCountDownActivity";
        SkuRequest skuRequest = new SkuRequest(skuRequestBuilder);
        BillingPresenter.BillingPresenterBuilder presenterBuilder = new BillingPresenter.BillingPresenterBuilder();
        presenterBuilder.billingView = this;
        presenterBuilder.activity = this;
        presenterBuilder.fragmentManager = getSupportFragmentManager();
        presenterBuilder.skuRequest = skuRequest;
        billingPresenter = new BillingPresenter(presenterBuilder);
        billingPresenter.start();

        // 注册首页监听
        HomeManager.getInstance().addListener(this);

        // A tap on the root goes through onBackPressed, so it shares the close guard and exit
        // animation with the back key.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedSku == null)
                    return;
                // Math.abs also rejects taps made after the clock moved back by less than a
                // second. Example: after a tap accepted at 5000 ms, one at 5600 is dropped (600 <
                // 1000) and one at 6100 buys.
                if (Math.abs(System.currentTimeMillis() - lastClickTime) < clickInterval)
                    return;
                lastClickTime = System.currentTimeMillis();
                billingPresenter.purchase(selectedSku);
            }
        });

        BillingManager billingManager = BillingManager.getInstance();
        // Created once and cached on the shared BillingManager, so later offer pages reuse the
        // same point.
        if (billingManager.anchorPoint == null) {
            billingManager.anchorPoint = BillingManager.createAnchorPoint();
        }
        Point point = billingManager.anchorPoint;
        pointX = point.x;
        // The y offset is reduced by half of screen height minus screen width: on a 2000 by 1000
        // screen, an anchor y of 1800 becomes 1300.
        pointY = point.y - (UIHelper.getScreenHeight() - UIHelper.getScreenWidth(MiCountDownActivity.this)) / 2;

        resultReceiver = getIntent().getParcelableExtra("resultReceiver");

        autoShow = getIntent().getBooleanExtra("auto", false);

        // Only hand-opened pages play the grow-in animation; auto-shown ones get the window
        // transition set in start2.
        if (!autoShow) {
            playEnterExitAnimation(false);
        }
    }


    @Override
    public boolean isBackgroundTransparent() {
        return true;
    }

    /**
     * Only the first item of the FIRST_RECHARGE list is used. A missing or empty list reports
     * "empty" and leaves the card and selectedSku untouched.
     */
    @Override
    public void onSkuListLoaded(Map<Integer, List<SkuItem>> skuItems) {
        List<SkuItem> skuList = skuItems.get(SkuPlacement.FIRST_RECHARGE.value);

        if (skuList == null || skuList.isEmpty()) {
            reportOfferShown("empty");
        } else {
            selectedSku = skuList.get(0);
            selectedSku.setSkuPlacement(SkuPlacement.FIRST_RECHARGE);
            reportOfferShown(selectedSku.getProductId());

            //名称
            binding.name.setText(String.valueOf(selectedSku.getCounts()));

            //描述
            final int rewardCounts = selectedSku.getRewardCounts();
            if (rewardCounts > 0) {
                binding.payDetails.setVisibility(View.VISIBLE);
                binding.payDetails.setText(getString(2131886620, String.valueOf(rewardCounts)));
            } else {
                binding.payDetails.setVisibility(View.GONE);
            }

            //价格
            binding.payTitle.setText(String.valueOf(selectedSku.getPrice()));

            // 折扣
            float discount = selectedSku.getDiscount();
            // Only a fraction strictly between 0 and 1 shows the badge. The cast truncates, so 0.5
            // shows 50 and 0.999 shows 99. Every registered discount listener gets the percentage,
            // this page included.
            if (discount > 0 && discount < 1) {
                int discountPercent = (int) (discount * 100);
                binding.amount.setText(String.valueOf(discountPercent));
                binding.new_.setVisibility(View.VISIBLE);
                for (BillingManager.DiscountListener listener : BillingManager.getInstance().discountListeners) {
                    listener.updateDiscount(discountPercent);
                }
            } else {
                binding.new_.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loading is hidden for every result, but only failures act. Status 1 ends the offer, shows a
     * toast, sends RESULT_OK to the launcher's receiver, clears the limited offer and closes. Any
     * other failure, including a null response, only shows a different toast.
     */
    @Override
    public void onVerifyResult(VCProto.IABVerifyResponse verifyResponse, boolean success, BillingVerifyResult verifyResult, com.android.billingclient.api.Purchase code) {
        hideLoading();
        if (!success) {
            boolean shouldFinish = verifyResponse != null && (verifyResponse.status == 1);
            if (shouldFinish) {
                BillingManager.getInstance().finishOffer();
                LBEToast.makeText(MiCountDownActivity.this, 2131886998, Toast.LENGTH_SHORT).show();
                resultReceiver.send(Activity.RESULT_OK, null);
                UserSession.getInstance().setLimitedOffer(null);
                finish();
            } else {
                LBEToast.makeText(MiCountDownActivity.this, 2131886997, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void updateDiscount(int discount) {
    }

    /**
     * 上报事件
     */
    public void reportOfferShown(String skuId) {
        if (offerReported)
            return;
        offerReported = true;
        ArrayMap params = x0_2.f("sku", skuId, "source", source);
        params.put("type", autoShow ? "passive" : "initiative");
        EventReporter.sendEvent("event_limited_time_offer_show", params);
    }

    /**
     * The result receiver uses a Handler bound to the calling thread's looper. source is fixed to
     * "me", and targetJid, step and story_id are put as null.
     */
    public static void start2(@NonNull MiVideoChatActivity mVideoChatActivity, boolean auto, String root) {

        Intent intent = new Intent(mVideoChatActivity, MiCountDownActivity.class);
        intent.putExtra("resultReceiver", new WeakResultReceive(new Handler(), mVideoChatActivity));
        intent.putExtra("auto", auto);

        intent.putExtra("source", "me");
        intent.putExtra("root", root);
        intent.putExtra("targetJid", (String) null);
        intent.putExtra("step", (String) null);
        intent.putExtra("story_id", (String) null);
        mVideoChatActivity.startActivity(intent);

        // Auto-shown pages use a custom window transition; hand-opened ones animate themselves in
        // init.
        if(auto) {
            mVideoChatActivity.overridePendingTransition(2130772023, 2130772024);
        }
    }

    /**
     * Holds the launching activity through a WeakReference, so the receiver carried in the intent
     * does not keep it from being collected. Results are dropped once it is gone or fails
     * UIHelper.isValidActivity.
     */
    public static class WeakResultReceive extends ResultReceiver {

        public final WeakReference<Activity> activityRef;

        public WeakResultReceive(Handler handler, MiVideoChatActivity activity) {
            super(handler);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            final Activity activity = activityRef.get();

            // 如果 Activity 可用，进行弹窗初始化
            if (UIHelper.isValidActivity(activity)) {

                // 处理充值成功的事件
                if (resultCode == Activity.RESULT_OK) {
                    Context context = activityRef.get();
                    // 如果用户角色为 3 并且未显示过首充弹窗
                    if ((UserSession.getInstance().getUserInfo() != null && UserSession.getInstance().getUserInfo().role == 3) && !PreferenceStore.getInstance().getBoolean("is_show_first_rush_dialog")) {
                        PreferenceStore.getInstance().putBoolean("is_show_first_rush_dialog", true);

                        QuadTextBinding2 firstRushDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131493160, null, false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setView(firstRushDialogBinding.getRoot());

                        // 创建并显示对话框
                        final AlertDialog alertDialog = builder.create();
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // Not cancelable, so it closes only through the listeners set on countText
                        // and timeText.
                        alertDialog.setCancelable(false);

                        // 关闭按钮事件
                        final DismissDialogListener dismissDialogListener = new DismissDialogListener(alertDialog);
                        firstRushDialogBinding.countText.setOnClickListener(dismissDialogListener);

                        // 去完成按钮事件
                        final VisitorLoginClickListener firstRushActionListener = new VisitorLoginClickListener(context, alertDialog);
                        firstRushDialogBinding.timeText.setOnClickListener(firstRushActionListener);

                        // 显示对话框
                        alertDialog.show();
                    }
                }

            }
        }
    }

    /**
     * The presenter is released and the close event logged first. The discount listener and finish
     * receiver are then dropped, the base teardown runs, and BillingManager and UserSession are
     * told last.
     */
    @Override
    public void onDestroy() {
        if (billingPresenter != null)
            billingPresenter.release();
        EventReporter.logRawEvent("event_billing_page_close");
        ArrayList<BillingManager.DiscountListener> discountListeners = BillingManager.getInstance().discountListeners;
        if (discountListeners.contains(this)) {
            discountListeners.remove(this);
        }
        ReceiverManager.getInstance().unregisterReceiver(finishReceiver);
        super.onDestroy();
        BillingManager.getInstance().onPageClosed();
        UserSession.getInstance().onOfferPageClosed();
    }

    /**
     * Any broadcast this receiver gets ends the offer and closes the page. It is registered in
     * init and unregistered in onDestroy.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            BillingManager.getInstance().finishOffer();
            MiCountDownActivity.this.finish();
        }
    };

    @Override
    public int getLayoutId() {
        return 2131493121;
    }


    /**
     * Set by the first close request and never cleared, so further back presses or root taps
     * during the 300 ms exit do nothing.
     */
    public boolean closing = false;

    /**
     * false plays the entry: alpha and scale go from 0 to 1 about the top-left corner, and the
     * card moves from (pointX, pointY) to its place. true plays the reverse and finishes without a
     * transition when it ends.
     */
    public void playEnterExitAnimation(boolean enterToExit) {
        float alpha_s = enterToExit ? 1.0f : 0f;
        float alpha_e = enterToExit ? 0f : 1.0f;
        AlphaAnimation alphaAnimation = new AlphaAnimation(alpha_s, alpha_e);
        float scale_s = enterToExit ? 1.0f : 0.0f;
        float scale_e = enterToExit ? 0.0f : 1.0f;
        ScaleAnimation scaleAnimation = new ScaleAnimation(scale_s, scale_e, scale_s, scale_e);
        float x_s = enterToExit ? 0f : pointX;
        float x_e = enterToExit ? pointX : 0f;
        float y_s = enterToExit ? 0f : pointY;
        float y_e = enterToExit ? pointY : 0f;
        TranslateAnimation translateAnimation = new TranslateAnimation(x_s, x_e, y_s, y_e);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        // fillAfter keeps the final state, so after the exit the content stays invisible until
        // finish takes effect.
        animationSet.setFillAfter(true);
        animationSet.setDuration(300);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (enterToExit) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.content.startAnimation(animationSet);
    }

    @Override
    public void onBackPressed() {
        if (closing) {
            return;
        } else {
            closing = true;
        }
        binding.root.animate().alpha(0f).setDuration(300).start();
        if (autoShow) {
            finish();
            overridePendingTransition(0, 0);
        } else {
            playEnterExitAnimation(true);
        }
    }

    @Override
    public void onStartTime(int i) {

    }

    /**
     * time is split as seconds into two-digit fields, and zero closes the page. Above 99 minutes
     * the fields hold hours and minutes instead: 125 gives 02 and 05, while 6000 is 100 minutes
     * and gives 01 and 40.
     */
    @Override
    public void onTime(int time) {

        if (time == 0)
            finish();
        else {
            int minutes = time / 60;
            int seconds = time % 60;
            if (minutes > 99) {
                int hours = minutes / 60;
                seconds = minutes % 60;
                minutes = hours;
            }
            String minutesString = (minutes < 10 ? "0" : "") + minutes;
            String secondsString = (seconds < 10 ? "0" : "") + seconds;
            binding.day.setText(minutesString);
            binding.month.setText(secondsString);
        }
    }

    @Override
    public void onMove(int i, int i1) {

    }

    @Override
    public void onStopTime(boolean b) {

    }
}
