/*
 * Fragment for the current user's own profile screen, which also acts as the presenter for its
 * layout. initViews registers the fragment with UserSession for account and main-info updates, and
 * onDestroyView removes it. initViews then shows the payment-history row if the session's main
 * info has a URL, and starts a profile refresh. refreshUserInfo loads the view model's profile and
 * requests the current user from the server, and the isLoading flag keeps these requests from
 * overlapping. The remaining overrides open screens or dialogs in response to actions.
 */
package com.priretec.chat.module.mine;

import com.trello.rxlifecycle3.LifecycleTransformer;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import co.chatsdk.core.dao.User;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.dialog.LoginPromptPopup;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.module.mine.edit.MiUserEditActivity;
import com.priretec.chat.module.paymenthistory.PaymentHistoryActivity;
import com.priretec.chat.module.setting.MiSettingActivity;
import com.priretec.chat.ui.widgets.ShareDialog;
import com.priretec.chat.utility.UIHelper;
import com.priretec.chat.utility.DateUtils;

import app.analytics.EventReporter;

import session.AccountInfoListener;
import account.CoinWallet;
import account.MainInfoListener;
import session.UserSession;

import app.profile.ProfilePresenter;

import app.profile.viewmodel.ViewModelHolder;


import prefs.PreferenceStore;

import java.util.List;

import base.BaseFragment;

import bindings.VipItemBinding;
import app.databinding.ProfileBinding4;

public class MiMineViewerFragment extends BaseFragment<ProfileBinding4> implements ProfilePresenter, AccountInfoListener, MainInfoListener, Handler.Callback {
    /**
     * One instance is attached to the avatar in initViews, so long presses on it are consumed.
     */
    public final LongClickListener longClickListener = new LongClickListener();
    /**
     * Set by the server callback in refreshUserInfo, and null until a first success.
     */
    public UserProfile userProfile;
    public ViewModelHolder viewModel;
    /**
     * updateAge computes an age only when this is non-empty.
     */
    public String birthday;
    /**
     * Set when refreshUserInfo starts a request and cleared in either callback, so repeat calls do
     * nothing while one is pending.
     */
    public boolean isLoading;
    /**
     * Cached so that onMainInfoLoaded changes the views only when this result flips.
     */
    public boolean hasPaymentHistory = false;

    @Override
    public int getLayoutId() {
        return 2131493199;
    }

    @Override
    public void initViews() {
        // Must be assigned before refreshUserInfo runs at the end of this method, because that
        // method reads viewModel.
        viewModel = new ViewModelProvider(this).get(ViewModelHolder.class);
        new Handler(Looper.getMainLooper(), this);
        int statusBarHeight = UIHelper.getInsetStatusBarHeight(getContext());
        // The top padding equals the status bar inset, so rowFour sits below the status bar.
        binding.rowFour.setPadding(0, statusBarHeight, 0, 0);
        binding.ageLabel.setVisibility(UserSession.isGuestUser() ? View.VISIBLE : View.GONE);
        binding.setOnline(UserSession.isGuestUser());
        // Gives this fragment, the ProfilePresenter, to the binding.
        binding.setUser(this);
        binding.avatarView.setOnLongClickListener(longClickListener);
        // Both registrations are undone in onDestroyView, so the session stops calling back after
        // the view is gone.
        UserSession.getInstance().addAccountListener(this);
        UserSession.getInstance().addMainInfoListener(this);
        VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
        // The payment history row shows only when mainInfo exists and carries a non-empty URL.
        // onMainInfoLoaded repeats this check when main info changes.
        hasPaymentHistory = mainInfo != null && !TextUtils.isEmpty(mainInfo.paymentHistoryUrl);
        // The guide is only tried when the row is shown, and the overlay is hidden otherwise.
        if (hasPaymentHistory) {
            binding.rowTwo.setVisibility(View.VISIBLE);
            showPayHistoryGuide();
        } else {
            binding.rowTwo.setVisibility(View.GONE);
            binding.overlayFrame.setVisibility(View.GONE);
        }
        // onStart calls this too, but the isLoading guard drops the second call while the first is
        // still pending.
        refreshUserInfo();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false means this callback handles no messages itself.
        return false;
    }

    @Override
    public void showAccountInfoDialog() {
        EventReporter.logRawEvent("event_me_account_click");
        new AccountInfoDialog().show(getFragmentManager(), "AccountInfoDialog");
    }

    @Override
    public void openPaymentHistory() {
        Activity activity = getActivity();
        VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
        // With no main info, the extra carries a null URL.
        String url = mainInfo != null ? mainInfo.paymentHistoryUrl : null;
        Intent intent = new Intent(activity, PaymentHistoryActivity.class);
        intent.putExtra("target_url", url);
        activity.startActivity(intent);
    }

    @Override
    public void openLogin() {
        MiLoginActivity.startLogin(getActivity(), "me_signin", true);
    }

    @Override
    public void showShareDialog() {
        new ShareDialog(getActivity()).show(getFragmentManager(), "ShareDialog");
    }

    @Override
    public void openCoinStore() {
        // When the activity is invalid or there is no fragment manager, the store is not shown.
        if (UIHelper.isValidActivity(getActivity()) && getFragmentManager() != null) {
            CoinStoreFragment coinStoreFragment = CoinStoreFragment
                    .newInstance("buy_coins", null, null, null);
            coinStoreFragment.show(getFragmentManager(), "CoinStoreFragment");
        }
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        // A null update is ignored and the current labels are kept.
        if (accountInfo == null) { return; }
        long coinBalance = CoinWallet.getInstance().getCoins();
        // The cached wallet balance is formatted into a string resource here. refreshUserInfo
        // builds the same label differently, as text plus ": " plus the balance.
        binding.levelLabel.setText(getResources().getString(2131886873, coinBalance));
        boolean isVip = accountInfo.userAccount == null ? false : accountInfo.userAccount.isVip;
        binding.resetViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserSession.getInstance().removeAccountListener(this);
        UserSession.getInstance().removeMainInfoListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes each time the fragment starts, and isLoading keeps these refreshes from
        // overlapping.
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        if (isLoading) { return; }
        isLoading = true;
        // Observes the view model's profile data for this fragment's lifecycle, then loadProfile
        // starts the load.
        viewModel.profileInfo.observe(this, new com.priretec.chat.module.match.fachat.ActionObserver(this, 2));
        viewModel.loadProfile();
        // Ties the server request to this fragment's lifecycle.
        LifecycleTransformer observable = bindToLifecycle();
        // Get the current user
        ApiCallback callback = new ApiCallback() {
            // A failure only clears the flag, so the previous userProfile stays in place.
            @Override public void onFail(String reason) { isLoading = false; }

            @Override public void onSuccess(Object object) {
                User user = (User) object;
                isLoading = false;
                // The converted profile goes to the session, and the country code is bound only
                // when the conversion returned a profile.
                userProfile = UserProfile.convert(user);
                UserSession.getInstance().updateProfile(userProfile);
                if (userProfile != null) { binding.setCountryCode(userProfile.getCountryCode()); }
            }
        };
        registerCallback(callback);
        // The request runs with the lifecycle binding and the callback built above.
        ApiHelper.requestCurrentUserFromServer(observable, callback);
        long coinBalance = CoinWallet.getInstance().getCoins();
        // Filled at once from the cached wallet, without waiting for the server. For example, 120
        // coins shows the resource text followed by ": 120".
        binding.levelLabel.setText(getResources().getString(2131886874) + ": " + coinBalance);
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override public void openSettings() {
        Context activity = getActivity();
        // overridePendingTransition has to follow startActivity to apply to this launch.
        activity.startActivity(new Intent(activity, MiSettingActivity.class));
        getActivity().overridePendingTransition(2130772053, 2130772041
        );
    }

    @Override public void openUserEdit() {
        // Guests get a login prompt instead of the editor.
        if (UserSession.isGuestUser()) {
            new LoginPromptPopup(getActivity()).showView();
        } else {
            Activity activity = getActivity();
            // Started on the host activity with request code 0, so the result goes to that
            // activity's onActivityResult.
            activity.startActivityForResult(new Intent(activity, MiUserEditActivity.class), 0);
        }
    }

    /**
     * Item type for the VIP pager, and the value each page binding receives.
     */
    public final class VipItem {

    }

    public class VipItemAdapter extends PagerAdapter {
        private List<VipItem> list;

        public VipItemAdapter(List<VipItem> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // The page count is the list size, so every position is below it.
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is its root view, so a page matches only its own view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The position wraps every four pages. With six items, positions 4 and 5 show items 0
            // and 1 again.
            VipItem vipItem = list.get(position % 4);
            VipItemBinding binding = (VipItemBinding) androidx.databinding.DataBindingUtil
                    .inflate(LayoutInflater.from(getContext()), 2131493511, container, false);
            binding.setItem(vipItem);
            int color = getResources().getColor(0);
            binding.titleText.setTextColor(color);
            // The added root view is also returned as the page key, which isViewFromObject and
            // destroyItem expect.
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the root view that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }

    @Override public void onMainInfoLoaded(VCProto.MainInfoResponse mainInfoResponse) {
        // The age label is refreshed on every main-info update, before the payment-history check.
        updateAge(mainInfoResponse);
        // Recomputes the flag and acts only when it differs from the cached value. For example, if
        // it was false and a URL arrives, the row appears and the guide is tried.
        if (hasPaymentHistory != (UserSession.getInstance().mainInfo != null && !TextUtils.isEmpty(UserSession.getInstance().mainInfo.paymentHistoryUrl))) {
            VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
            hasPaymentHistory = mainInfo != null && !TextUtils.isEmpty(mainInfo.paymentHistoryUrl);
            if (hasPaymentHistory) {
                binding.rowTwo.setVisibility(View.VISIBLE);
                showPayHistoryGuide();
            } else {
                binding.rowTwo.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
            }
        }
    }

    public void updateAge(VCProto.MainInfoResponse mainInfoResponse) {
        // When either input is missing, the label is left as it is.
        if (mainInfoResponse != null && !TextUtils.isEmpty(birthday)) {
            try {
                // The age is measured against the server's time, not the device clock.
                int age = DateUtils.getAge(mainInfoResponse.serverTime, UserProfile.Birthday.parseFormatedString(birthday));
                if (age >= 0) {
                    binding.dateLabel.setVisibility(View.VISIBLE);
                    if (age == 0) {
                        // A computed age of 0 is displayed as 18.
                        binding.dateLabel.setText(String.valueOf(18));
                    } else {
                        binding.dateLabel.setText(String.valueOf(age));
                    }
                } else {
                    // A negative age hides the label, and so does any parse or calculation error
                    // below.
                    binding.dateLabel.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
                binding.dateLabel.setVisibility(View.GONE);
            }
        }
    }

    public void onUserInfo(VCProto.UserInfo userInfo) {

    }

    public void showPayHistoryGuide() {
        // The guide is skipped once the preference flag is true, and also when there is no payment
        // history.
        if (hasPaymentHistory && !PreferenceStore.getInstance().getBoolean("has_show_pay_history_guide")) {
            // Posting to the root view runs the work on the UI thread after the current pass.
            binding.getRoot().post(new androidx.activity.b_2(this, 19));
            // The overlay gets a touch listener that holds this fragment.
            binding.overlayFrame.setOnTouchListener(new PayHistoryGuideTouchListener(this));
        }
    }
}
