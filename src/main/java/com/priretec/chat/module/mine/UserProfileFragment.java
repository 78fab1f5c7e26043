/*
 * Shows a user's profile screen. initData reads the jid, source and an optional UserProfile from
 * the arguments. bindUserInfo then either uses that profile or fetches the user, and renderProfile
 * fills in country, online status, id, age and friend state. Network results arrive through
 * ApiCallback objects registered with the fragment, with requests bound to its lifecycle. The
 * rendering steps read userProfile without null checks, so they run only after it is set.
 */
package com.priretec.chat.module.mine;

import androidx.collection.ArrayMap;
import io.reactivex.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.x0_2;

import account.CoinWallet;
import session.UserSession;
import base.BaseFragment;
import app.databinding.ChatProfileBinding;
import app.ui.callback.ViewClickHandler;
import app.bootstrap.CallbackDispatcher;
import ui.match.NoOpClickListener;
import region.CountryNameFormatter;
import rxutil.RxUtils;
import app.analytics.EventReporter;

import co.chatsdk.core.dao.User;

import com.facebook.u_2;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.DateUtils;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

public class UserProfileFragment extends BaseFragment<ChatProfileBinding> {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public String jid;
    public UserProfile userProfile;
    /**
     * Becomes the "source" argument once arguments exist, which is null when that key is absent.
     */
    public String source = "";

    /**
     * With no profile from the arguments, it shows loading and requests the User by jid,
     * converting the result. Otherwise it renders the given profile at once. In both paths
     * updateAvatarUrl runs before setProfile so the binding gets the final avatar URL, and an
     * empty about text hides the about section.
     */
    public void bindUserInfo() {
        if (this.userProfile == null) {
            showLoading();
            ApiCallback userCallback = new ApiCallback() {
                @Override
                public final void onSuccess(Object result) {
                    User user = (User) result;
                    hideLoading();
                    userProfile = UserProfile.convert(user);
                    if (TextUtils.isEmpty(userProfile.getAbout())) {
                        binding.aboutLayout.setVisibility(8);
                    }
                    updateAvatarUrl();
                    binding.setProfile(userProfile);
                    renderProfile();
                    binding.titleBar.setIcon(userProfile.getAvatarUrl());
                    binding.titleBar.setTargetName(userProfile.getName());
                }

                @Override
                public final void onFail(String str) {
                    hideLoading();
                }
            };
            registerCallback(userCallback);
            ApiHelper.requestUser(bindToLifecycle(), this.jid, userCallback);
        } else {
            updateAvatarUrl();
            this.binding.setProfile(this.userProfile);
            if (TextUtils.isEmpty(this.userProfile.getAbout())) {
                this.binding.aboutLayout.setVisibility(8);
            }
            this.binding.titleBar.setIcon(this.userProfile.getAvatarUrl());
            this.binding.titleBar.setTargetName(this.userProfile.getName());
            renderProfile();
        }
        this.binding.headerView.setOnClickListener(new NoOpClickListener(2));
    }

    @Override
    public final void initData() {
        readArguments();
        bindUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the status bar setting is reapplied each time the fragment
        // returns to the front.
        UIHelper.setAndroidNativeLightStatusBar(getActivity(), false);
    }

    /**
     * Without arguments jid stays null. With an empty jid only source and jid are set: no event is
     * sent, no profile is read, and the title bar and buttons stay unconfigured.
     */
    public void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.source = arguments.getString("source");
            String string = arguments.getString("jid");
            this.jid = string;
            if (!TextUtils.isEmpty(string)) {
                String str = this.jid;
                // The event carries the source, the target jid, the friend state, and whether
                // UIHelper.isAnchor holds for the jid.
                ArrayMap params = x0_2.f("source", this.source, "target_jid", str);
                params.put("friend_state", UIHelper.isFriend(str) ? "friend" : "noFriend");
                params.put("is_goddess", UIHelper.isAnchor(str));
                EventReporter.sendEvent("event_details_page_show", params);
                this.userProfile = (UserProfile) arguments.getParcelable("user");
                this.binding.titleBar.setTargetJid(this.jid);
                this.binding.titleBar.showReport();
                this.binding.primaryButton.setOnClickListener(new ViewClickHandler(this, 10));
                // On one's own profile the contact button is hidden; for anyone else it gets a c_2
                // listener.
                if (TextUtils.equals(this.jid, UserSession.getCurrentJid())) {
                    this.binding.contactButton.setVisibility(8);
                } else {
                    this.binding.contactButton.setOnClickListener(new com.google.android.material.textfield.c_2(this, 15));
                }
            }
        }
    }

    /** The primary button of another user's profile (ViewClickHandler kind 10): the screen goes back. */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public void refreshAvatar() {
        this.userProfile.getAvatarUrl();
    }

    /**
     * Refreshes the CoinWallet only on the user's own profile while the session is an anchor.
     */
    public void refreshSelfState() {
        if (TextUtils.equals(this.jid, UserSession.getCurrentJid()) && UserSession.isAnchor()) {
            CoinWallet.getInstance().refresh();
        }
    }

    public void renderProfile() {
        this.userProfile.getAvatarUrl();
        String countryCode = this.userProfile.getCountryCode();
        // An empty country code on the profile falls back to DensityUtils.getCountryCode() before
        // the name is formatted.
        this.binding.countryText.setText(CountryNameFormatter.getCountryName(TextUtils.isEmpty(countryCode) ? DensityUtils.getCountryCode() : countryCode));
        refreshAvatar();
        String[] strArr = {this.jid};
        // In review mode the status text gets a fixed colour, background and string, with no
        // request made. Otherwise this single jid's online status is requested under the
        // fragment's lifecycle and handled by CallbackDispatcher(this, 25) and u_2(27).
        if (UserSession.isReviewMode()) {
            this.binding.onlineStatusText.setTextColor(Color.parseColor("#FF35E72A"));
            this.binding.onlineStatusText.setVisibility(0);
            this.binding.onlineStatusText.setBackgroundResource(2131231128);
            this.binding.onlineStatusText.setText(2131887129);
        } else {
            RxUtils.subscribeWithLifecycle(requestOnlineStatus(strArr), bindToLifecycle(), new CallbackDispatcher(this, 25), new u_2(27));
        }
        refreshSelfState();
        String str = this.jid;
        if (str != null) {
            // The id shown is the text between the first "_" and the first "@", so "ab_123@host"
            // gives "123". With no "_", indexOf yields -1 and the start becomes 0, so "123@host"
            // also gives "123". If "@" is missing or does not come after the start, no id is set.
            int indexOf = str.indexOf("_") + 1;
            int indexOf2 = this.jid.indexOf("@");
            if (indexOf >= 0 && indexOf2 > indexOf) {
                this.binding.userIdText.setText(getString(2131887184, this.jid.substring(indexOf, indexOf2)));
            }
        }
        ApiCallback mainInfoCallback = new ApiCallback() {
            @Override
            public final void onSuccess(Object result) {
                VCProto.MainInfoResponse mainInfoResponse = (VCProto.MainInfoResponse) result;
                // Age comes from the response's server time and the profile birthday. An age of 0
                // hides the age view; any other value is shown, for example 25 as "25".
                int age = DateUtils.getAge(mainInfoResponse.serverTime, UserProfileFragment.this.userProfile.getBirthday());
                TextView textView = binding.ageText;
                if (age == 0) {
                    textView.setVisibility(8);
                } else {
                    textView.setVisibility(0);
                    textView.setText(String.valueOf(age));
                }
            }

            @Override
            public final void onFail(String str2) {
            }
        };
        registerCallback(mainInfoCallback);
        ApiProvider.requestMainInfo(bindToLifecycle(), mainInfoCallback);
        this.binding.friendView.init(this.jid, this.userProfile.getName(), this.source);
        // The callback is set before isFriend() is called so that the result reaches it: true
        // shows friendTag and false hides it.
        this.binding.friendView.setFriendCallback(new ApiCallback() {
            @Override
            public final void onSuccess(Object result) {
                Boolean bool = (Boolean) result;
                UserProfileFragment.this.binding.friendTag.setVisibility(bool.booleanValue() ? 0 : 8);
            }

            @Override
            public final void onFail(String str2) {
            }
        });
        this.binding.friendView.isFriend();
    }

    public Observable<VCProto.GetMultiOnlineStatusResponse> requestOnlineStatus(String[] jids) {
        return ApiProvider.requestMultiOnlineStatus(jids, null);
    }

    /**
     * For anyone but the current user, the avatar URL is replaced by the default one for the
     * profile's gender and jid. Requires userProfile to be set.
     */
    public void updateAvatarUrl() {
        if (!TextUtils.equals(this.jid, UserSession.getCurrentJid())) {
            UserProfile userProfile2 = this.userProfile;
            userProfile2.setAvatarUrl(UserSession.getDefaultAvatarUrl(userProfile2.getGender(), this.userProfile.getJId()));
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131493209;
    }
}
