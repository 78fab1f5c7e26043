/*
 * Login screen offering Facebook, Google, visitor and account sign-in, plus a flow that migrates
 * an earlier login. The channel field records the chosen path: click handlers set it, startSignIn
 * switches on it, onActivityResult routes results by it, and the one shared callback built in the
 * constructor reads it to pick messages and stores it on success. init builds the terms and
 * privacy links, reads intent extras, embeds LoginFragment, can sign in again with the stored
 * channel, and, when migration JSON is present, sets migrating and opens either the Facebook
 * migration dialog or the retry dialog. While migrating, success goes straight to HomeActivity,
 * and failure reopens the retry dialog instead of showing text on the fragment.
 */
package com.priretec.chat.module.login;

import androidx.collection.ArrayMap;
import io.reactivex.functions.Consumer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.c_2;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.notify.NotificationHelper;
import com.priretec.chat.utility.UIHelper;
import com.priretec.chat.utility.DensityUtils;

import app.analytics.EventReporter;
import app.databinding.VideoBinding;
import app.facebook.FacebookLoginHelper;


import google.GoogleLoginHelper;

import login.FacebookMigrateCancelListener;
import login.FacebookMigrateConfirmListener;
import login.FacebookMigrateDialog;
import login.LoginDialogs;
import login.MigrateCallback;
import login.MigrateRequest;
import login.PrivacySpan;
import login.RetryDialog;
import login.TermsSpan;


import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceStore;

import rxutil.RxUtils;

import session.UserSession;

import maintenance.MaintenanceStatus;

public class MiLoginActivity extends MiVideoChatActivity<VideoBinding> implements GoogleLoginHelper.LoginListener, FacebookLoginHelper.LoginTarget, View.OnClickListener {
    //公共常量
    public static final int BASE_ID = 0;

    public FacebookLoginHelper facebookHelper;
    public GoogleLoginHelper googleHelper;

    /**
     * Numeric channel code paired with the channel string. init maps 1 to facebook, 2 to google
     * and 4 to visitor, and any other value to an empty channel.
     */
    public int channelId = 4;
    public String channel = "visitor";

    /**
     * 用于登录迁移
     */
    public String googleId = "", googleIdToken = "";
    public String migrateCode = "";
    public boolean fromVisitor;
    /**
     * Set in init when migration JSON arrives and cleared by SkipConfirmListener. It decides
     * whether requestMigrate uses the real migrate call and how the shared callback reacts.
     */
    public boolean migrating;
    public FacebookMigrateDialog facebookMigrateDialog;

    public LoginFragment loginFragment;

    //Activity对外接口
    public static void startLogin(Context context, String source, boolean fromVisitor) {
        Intent intent = new Intent(context, MiLoginActivity.class);
        intent.putExtra("fromVisitor", fromVisitor);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Starting from the application context requires FLAG_ACTIVITY_NEW_TASK, and CLEAR_TASK
     * empties the task first, so this screen becomes the only activity in it.
     */
    public static void startLoginFromSource(Context context, String source) {
        Intent intent = new Intent(context.getApplicationContext(), MiLoginActivity.class);
        intent.putExtra("fromVisitor", false);
        intent.putExtra("source", source);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The JSON is parsed in init, where a non-empty value turns on migration mode.
     */
    public static void startMigrateLogin(Context context, String json) {
        Intent intent = new Intent(context.getApplicationContext(), MiLoginActivity.class);
        intent.putExtra("source", "migrateLogin");
        intent.putExtra("json", json);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A single instance shared by every sign-in path: the visitor and account dialogs,
     * requestMigrate and the retry dialog.
     */
    public final ApiCallback<Void> callback;

    public MiLoginActivity() {
        ApiCallback<Void> loginCallback = new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                NotificationHelper.onLogin();
                hideLoading();
                // A migration success clears the task and opens HomeActivity directly, passing the
                // migrated user name and the channel. Other logins go through
                // UIHelper.launchGuideOrHome.
                if (migrating) {
                    hideLoading();
                    Intent intent = new Intent(MiLoginActivity.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("userName", userName);
                    intent.putExtra("channel", channel);
                    startActivity(intent);
                } else {
                    UIHelper.launchGuideOrHome(MiLoginActivity.this);
                }
                EventReporter.logSignInSuccess(channel);
                //Save logged-in Channel
                PreferenceStore.getInstance().putString("login_channel", channel);
            }

            @Override
            public void onFail(String message) {
                hideLoading();
                // During migration the retry dialog reopens so the user can try again or skip, and
                // the toast text depends on whether the channel is Facebook.
                if (migrating) {
                    showRetryDialog();
                    if ("facebook".equals(channel)) {
                        UIHelper.showToast(getString(2131886549));
                    } else {
                        UIHelper.showToast(getString(2131887109));
                    }
                } else {
                    // Account logins get their own message. The text goes onto the embedded
                    // fragment's errorText, which the fragment hides on the next edit.
                    if ("user_id".equals(channel)) {
                        loginFragment.binding.errorText.setVisibility(View.VISIBLE);
                        loginFragment.binding.errorText.setText(2131886918);
                    } else {
                        loginFragment.binding.errorText.setVisibility(View.VISIBLE);
                        loginFragment.binding.errorText.setText(2131887109);
                    }
                    MaintenanceStatus.getInstance().reset();
                }
                EventReporter.logSignInFailed(channel, message);
            }
        };
        registerCallback(loginCallback);
        callback = loginCallback;
    }


    /**
     * Shows loading and a toast, then sends the request. While migrating it calls the real migrate
     * API, bound to this activity's lifecycle and wrapped in MigrateCallback. Otherwise it logs in
     * through LoginDialogs. Both routes end in the shared callback.
     */
    public final void requestMigrate(MigrateRequest request) {
        showLoading(false);
        UIHelper.showToast(getResources().getString(2131886694));
        if (migrating) {
            ApiProvider.requestRealMigrate(bindToLifecycle(), request, new MigrateCallback(this, callback));

        } else {
            LoginDialogs.loginWithRequest(this, request, callback);
        }
    }

    /**
     * Counterpart to the slide-in in onClick. The panel is set to GONE only when the slide-out
     * ends, so the animation stays visible while it runs.
     */
    public final void hideAccountPanel() {
        Animation hide = AnimationUtils.loadAnimation(this, R.anim.slide_to_bottom);
        binding.frame.setAnimation(hide);
        binding.frame.startAnimation(hide);
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.frame.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Retry rebuilds a MigrateRequest from the stored channelId, Google id, token and migrateCode,
     * with an empty fourth argument. Skip opens a confirmation dialog through
     * SkipDialogClickListener.
     */
    public final void showRetryDialog() {
        RetryDialog retryDialog = new RetryDialog();
        Bundle bundle = new Bundle();
        retryDialog.setArguments(bundle);
        View.OnClickListener retryClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String googleId = MiLoginActivity.this.googleId;
                String googleIdToken = MiLoginActivity.this.googleIdToken;
                MigrateRequest request = new MigrateRequest(channelId, googleId, googleIdToken, "");
                request.migrateCode = migrateCode;

                retryDialog.dismissAllowingStateLoss();
                showLoading(false);

                ApiProvider.requestRealMigrate(bindToLifecycle(), request, new MigrateCallback(MiLoginActivity.this, callback));
                c_2.m("channel", channel, "event_signin_fail_dialog_retry_click");
            }
        };
        retryDialog.skipListener = new SkipDialogClickListener(this, retryDialog);
        retryDialog.retryListener = retryClick;
        retryDialog.show(getSupportFragmentManager(), "RetryDialog");
        c_2.m("channel", channel, "event_signin_fail_dialog_show");
    }


    //事件相关
    @Override
    public void onClick(View v) {
        // Each sign-in button sets channel before calling startSignIn, because that method and the
        // shared callback both read the field.
        if (v == binding.leftPanel) {
            channel = "facebook";
            startSignIn();
        } else if (v == binding.rightPanel) {
            channel = "google";
            startSignIn();
        } else if (v == binding.controls) {
            channel = "visitor";
            startSignIn();
        } else if (v == binding.image) {
            finish();
        } else if (v == binding.durationView) {
            // Account login only records the channel and slides the account panel in. Submitting
            // happens from the panel, not here.
            channel = "user_id";
            Animation show = AnimationUtils.loadAnimation(this, R.anim.slide_from_bottom);
            binding.frame.setVisibility(View.VISIBLE);
            binding.frame.setAnimation(show);
            binding.frame.startAnimation(show);
            EventReporter.logRawEvent("event_signin_account_click");
        }

    }

    /**
     * Shows a toast and does nothing when DensityUtils.canSignIn refuses. Any exception thrown
     * inside, including a failure to start the Facebook or Google flow, becomes a generic toast.
     */
    public final void startSignIn() {
        try {
            if (DensityUtils.canSignIn(this)) {
                ArrayMap params = EventReporter.buildBaseParams();
                params.put("channel", channel);
                EventReporter.sendEvent("event_signin_click", params);
                // A null channel, such as one restored for autoLogin, makes this string switch
                // throw NullPointerException, and the catch below turns that into the generic
                // toast.
                switch (channel) {
                    case "facebook": {
                        // Helpers are created on first use and reused, so later results reach the
                        // same instance in onActivityResult.
                        if (facebookHelper == null) {
                            facebookHelper = new FacebookLoginHelper(this, this);
                        }
                        facebookHelper.logIn();
                    }
                    break;
                    case "google": {
                        if (googleHelper == null) {
                            googleHelper = new GoogleLoginHelper(this, this);
                        }
                        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleHelper.apiClient);
                        // Result arrives in onActivityResult with request code 10
                        googleHelper.activity.startActivityForResult(signInIntent, 10);
                    }
                    break;
                    // Covers visitor, user_id and any other value, including the empty channel an
                    // unknown migration code produces.
                    default: {
                        showLoading(false);
                        UIHelper.showToast(getResources().getString(2131886694));
                        LoginDialogs.login(this, callback);
                    }
                    break;
                }
            } else {
                UIHelper.showToast(getResources().getString(2131886893));
            }
        } catch (Exception e) {
            UIHelper.showToast(getResources().getString(2131886211));
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131492912;
    }

    @Override
    public final void init() {
        final String termsOfPolicy = getString(2131886704);
        final String terms = getString(2131886981);
        final String privacy = getString(2131887142);
        // If either phrase is missing, indexOf returns -1. For a 5-character term that gives the
        // range -1 to 4, setSpan throws, and the catch leaves the text without that link.
        final int start1 = termsOfPolicy.indexOf(terms);
        final int end1 = start1 + (terms.length());
        final int start2 = termsOfPolicy.indexOf(privacy);
        final int end2 = start2 + (privacy.length());

        final SpannableString spanString = new SpannableString(termsOfPolicy);
        try {
            spanString.setSpan(new TermsSpan(MiLoginActivity.this), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new PrivacySpan(MiLoginActivity.this), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.subtitleView.setText(spanString);
        // Needed so the spans in the text receive taps.
        binding.subtitleView.setMovementMethod(LinkMovementMethod.getInstance());

        boolean fromVisitor = getIntent().getBooleanExtra("fromVisitor", false);
        boolean autoLogin = getIntent().getBooleanExtra("autoLogin", false);
        String source = getIntent().getStringExtra("source");
        String json = getIntent().getStringExtra("json");

        ArrayMap params = EventReporter.buildBaseParams();
        params.put("source", source);
        params.put("has_visitor", fromVisitor);
        EventReporter.sendEvent("event_signin_show", params);

        // From visitor mode the visitor button is hidden and the image is shown instead; tapping
        // the image only finishes this screen.
        binding.videoView.setVisibility(View.GONE);
        binding.controls.setVisibility(fromVisitor ? View.GONE : View.VISIBLE);
        binding.image.setVisibility(fromVisitor ? View.VISIBLE : View.GONE);
        this.fromVisitor = fromVisitor;

        binding.controls.setOnClickListener(this);
        binding.leftPanel.setOnClickListener(this);
        binding.rightPanel.setOnClickListener(this);
        binding.image.setOnClickListener(this);
        binding.durationView.setOnClickListener(this);

        Bundle bundle = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        loginFragment = fragment;
        fragment.callback = new LoginFragment.Callback() {
        };
        // Puts the account form into the call container. The panel stays hidden until the account
        // button slides it in.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.call, fragment)
                .commit();

        // Auto sign-in runs before the migration JSON is read, using the channel saved by the last
        // successful login.
        if (autoLogin) {
            channel = PreferenceStore.getInstance().getString("login_channel");
            startSignIn();
        }

        if (!TextUtils.isEmpty(json)) {
            migrating = true;
            try {
                JSONObject jsonObject = new JSONObject(json);
                // optInt returns 0 when the key is absent, which maps to an empty channel and, if
                // signed in later, to the default branch of startSignIn.
                channelId = jsonObject.optInt("channel");
                switch (channelId) {
                    case 1:
                        channel = "facebook";
                        break;
                    case 2:
                        channel = "google";
                        break;
                    case 4:
                        channel = "visitor";
                        break;
                    default:
                        channel = "";
                        break;
                }
                migrateCode = jsonObject.optString("migrateCode");
                userName = jsonObject.optString("userName");
                // A Facebook migration asks for confirmation with the stored avatar and name.
                // Every other code goes straight to the retry dialog.
                if (channelId == 1) {
                    String avatarUrl = jsonObject.optString("userAvatarUrl");
                    String name = jsonObject.optString("userName");
                    FacebookMigrateDialog dialog = new FacebookMigrateDialog();
                    Bundle args = new Bundle();
                    args.putString("avatar", avatarUrl);
                    args.putString("name", name);
                    dialog.setArguments(args);
                    facebookMigrateDialog = dialog;
                    dialog.confirmListener = new FacebookMigrateConfirmListener(this);
                    dialog.cancelListener = new FacebookMigrateCancelListener(this);
                    dialog.show(getSupportFragmentManager(), "FacebookMigrateDialog");
                    EventReporter.logRawEvent("event_accreditFb_dialog_show");
                } else {
                    showRetryDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //Refresh loginPanel
        RxUtils.subscribe(ApiProvider.requestLoginType(),
                new Consumer<VCProto.LoginTypeResponse>() {
                    @Override
                    public void accept(VCProto.LoginTypeResponse response) throws Exception {
                        binding.leftPanel.setVisibility(response.enableFacebook ? View.VISIBLE : View.GONE);
                        binding.rightPanel.setVisibility(response.enableGoogle ? View.VISIBLE : View.GONE);
                    }
                },
                new ErrorConsumer()
        );
    }

    /**
     * Filled from the migration JSON and passed to HomeActivity after a successful migration.
     */
    public String userName = null;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routing follows the last chosen channel. Facebook gets every result forwarded to its
        // callback manager; Google handles only request code 10, which startSignIn uses.
        if (TextUtils.equals(channel, "facebook")) {
            if (facebookHelper != null) {
                facebookHelper.callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        } else if (TextUtils.equals(channel, "google")) {
            if (googleHelper != null && requestCode == 10) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                // The helper's listener is this activity, passed to its constructor in
                // startSignIn.
                MiLoginActivity target = (MiLoginActivity) googleHelper.listener;
                GoogleSignInAccount acct = null;
                if (result != null && result.isSuccess()) {
                    acct = result.getSignInAccount();
                }
                // Passes null when the result is missing or failed, so the failure branch runs.
                target.onGoogleLoginResult(acct);
            }
        }
    }

    private void onGoogleLoginResult(GoogleSignInAccount acct) {
        // Uses code 2, the Google code in init's mapping, with the current session id. The id and
        // token are saved first so showRetryDialog can resend them.
        if (acct != null) {
            EventReporter.logAuthorizeResult(channel, "", true);
            googleId = acct.getId();
            googleIdToken = acct.getIdToken();
            MigrateRequest request = new MigrateRequest(2, googleId, googleIdToken, UserSession.getSessionId());
            request.migrateCode = migrateCode;
            requestMigrate(request);
        } else {
            UIHelper.showToast(getResources().getString(2131887109));
            EventReporter.logAuthorizeResult(channel, "Google onGoogleLoginResult isSuccess false", false);
            EventReporter.logSignInFailed(channel, "Google onGoogleLoginResult isSuccess false");
        }
    }

    @Override
    public final void onBackPressed() {
        // From visitor mode one press leaves. Otherwise two presses within 2000 ms are needed:
        // presses at t and t+1500 exit, while a second press at t+2500 only shows the toast again
        // and restarts the window.
        if (fromVisitor) {
            super.onBackPressed();
        } else {
            if ((System.currentTimeMillis() - lastBackPressTime) < 2000) {
                super.onBackPressed();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                UIHelper.showToast(getString(2131886283));
            }
        }
    }

    public long lastBackPressTime = 0;

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true without calling super keeps this press from reaching onBackPressed, so
        // the first back only closes the account panel.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && binding.frame.getVisibility() == View.VISIBLE) {
            hideAccountPanel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
