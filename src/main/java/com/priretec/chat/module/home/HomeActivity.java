/*
 * Runs the app's main screen: a four-page pager (match, spot, message, mine) switched from a
 * bottom bar, plus the listeners that keep it in step with the chat connection, the session,
 * notices and campaign entries. init builds the pages and registers this activity or its helpers
 * with the XMPP connection, ConnectionObserver, UserSession, PreferenceStore, HomeNotifier and
 * MatchFlowManager. onDestroy removes them and clears shared state, so nothing calls back into a
 * destroyed activity. Login events arrive in onConnectionStatusChanged, which posts this activity
 * as a Runnable to show a "connecting" toast after a disconnect. The first-run match flow starts
 * only once the terms dialog is closed, or at once when the terms were already agreed.
 */
package com.priretec.chat.module.home;

import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;
import androidx.collection.ArrayMap;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import co.chatsdk.xmpp.XMPPManager;

import com.facebook.s_2;
import com.facebook.v_2;
import com.facebook.w_2;
import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.ApiTaskDispatcher;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.TabIconFunction;
import com.priretec.chat.module.api.TabTrackFunction;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.util.BillingTrackHelper;
import com.priretec.chat.module.bi.util.BroadcastHelper;
import com.priretec.chat.module.bi.util.RewardConsumer;
import com.priretec.chat.module.bi.util.RewardManager;
import app.dispatch.CallbackDispatcher;
import com.priretec.chat.module.dialog.IncomingDialogManager;
import com.priretec.chat.module.dialog.MiConnectConflictActivity;
import androidx.fragment.app.DialogFragment;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;
import com.priretec.chat.module.match.fachat.TermsDialog;
import com.priretec.chat.module.messages.MessagesFragment;
import com.priretec.chat.module.mine.MiMineViewerFragment;
import com.priretec.chat.module.notify.NotificationHelper;
import com.priretec.chat.module.splash.MiSplashActivity;
import com.priretec.chat.module.spot.SpotFragment;
import com.priretec.chat.module.upgrade.MiUpgradeIntentService;
import app.videocall.BaseCallFragment2;
import com.priretec.chat.ui.widgets.BaseWidget;
import com.priretec.chat.utility.SessionHelper;
import com.priretec.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import account.MainInfoListener;
import session.UserSession;
import app.ui.ActivityItem;
import app.ui.SharedState;
import promo.BasePresenter;
import entrytype.EntryType;
import aihelp.AIHelpConfig;
import helpdesk.HelpDeskHelper;
import app.analytics.EventReporter;
import notice.NotificationManager2;
import app.ime.TaskDispatcher;
import common.ConnectionObserver;
import common.MigrateSuccessDialog;
import prefs.PreferenceStore;
import app.databinding.HomeBinding;
import events.EventTypeFilter;
import events.LoginEventType;
import functions.ReportFunction;
import dialogs.PermissionDialog;
import heartbeat.HeartbeatManager;
import call.CallBlurManager;
import app.call.CallMode;
import im.StanzaHandler;
import maintenance.MaintenanceStatus;
import maintenance.MaintenanceErrorHandler;
import notice.InAppNoticeManager;
import pager.HomePagerInfo;
import pages.PageTrackAction;
import appstate.ActivityTracker;
import report.ReportScheduler;
import rxutil.RxUtils;
import stats.StatsReporter;
import track.PageTracker;
import viewmodel.HomeViewModel;

import net.aihelp.init.AIHelpSupport;


/**
 * 主页
 */
public class HomeActivity extends MiVideoChatActivity<HomeBinding> implements ConnectionObserver.Listener, Runnable,
        MainInfoListener, EasyPermissions.PermissionCallbacks, PreferenceStore.ConfigChangeListener, HomeNotifier.Listener {
    /**
     * Pager index of the match page; init checks it on the bottom bar, and isMatchTabShown
     * compares against it.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Smack connection listener, added in init only when a connection exists and removed in
     * onDestroy.
     */
    public final HomeConnectionListener connectionListener = new HomeConnectionListener();
    /**
     * Listens for account changes; init sets its entryTarget and onDestroy clears it and
     * unregisters it from UserSession.
     */
    public final MainEntryManager mainEntryManager = new MainEntryManager();
    /**
     * Gets its context, fragment manager, match fragment and callback in init; onDestroy nulls
     * them and clears its disposables.
     */
    public final MatchFlowManager matchFlowManager = new MatchFlowManager();
    /**
     * Page that receives forwarded activity results and back presses, and decides in onResume
     * whether in-app notices show; nulled in onDestroy.
     */
    public Fragment currentFragment;
    /**
     * Holds the pages and titles plus mapping functions; rootMapper and pageMapper turn a pager
     * index into the strings used by getRoot and the permission dialog.
     */
    public HomePagerInfo pagerAdapter;
    /**
     * The FaChatMatchFragment found among the pages in init, handed on to matchFlowManager.
     */
    public FaChatMatchFragment matchFragment;
    /**
     * Created only on the fresh-start branch of init; it carries the delayed "connecting" toast,
     * which authentication or a conflict removes.
     */
    public Handler handler;
    /**
     * Time of the last disconnect that was acted on; disconnects within 30 s of it are ignored,
     * and authentication resets it to 0.
     */
    public long lastDisconnectTime;
    /**
     * Time of the first back press in a pending exit; a second press within 2000 ms leaves the
     * screen.
     */
    public long lastBackPressTime = 0L;
    /**
     * Created in init; onDestroy unregisters its broadcast receiver.
     */
    public BillingTrackHelper billingTrackHelper;
    public final PageTracker pageTracker = new PageTracker("home");
    /**
     * Added to the connection in init and on each Authenticated event, removed on Disconnected and
     * in onDestroy.
     */
    public StanzaHandler stanzaListener;
    public HomeViewModel viewModel;
    /**
     * When true, initAIHelp skips help-desk setup and only handles the intent extras.
     */
    public boolean aiHelpReady;
    public DialogFragment dialog;

    /**
     * @param curActivity activity
     * @param index       从0开始
     *                    启动HomeActivity
     */
    public static void start(Activity curActivity, int index) {
        // Opens home on the given first-level tab, with the second and third tab indexes fixed at
        // 0; onNewIntent reads "first_tab_index" to pick the tab.
        Intent intent = new Intent(curActivity, HomeActivity.class);
        intent.putExtra("first_tab_index", index);
        intent.putExtra("second_tab_index", 0);
        intent.putExtra("third_tab_index", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        curActivity.startActivity(intent);
    }

    public static void startClearTop(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every activity already in the task, so home becomes
        // its only activity; no tab extra is set, so onNewIntent falls back to index 0.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Counts home creations, asks once for the new-user coin reward unless "get_coins" is already
     * set, and then starts a fresh type-2 reward request. init calls it only when no migration
     * user name came with the intent.
     */
    public static void claimNewUserRewards() {
        int createTimes = PreferenceStore.getInstance().getInt("home_create_times");
        // PreferenceStore.putInt takes the value first and the key second; a stored count of 3
        // becomes 4.
        PreferenceStore.getInstance().putInt(createTimes + 1, "home_create_times");
        if (!PreferenceStore.getInstance().getBoolean("get_coins")) {
            RequestParams params = new RequestParams();
            params.put("action", 1);
            RxUtils.subscribe(ApiProvider.requestNewUserReward(params), new v_2(20), new w_2(18));
        }
        RewardManager rewardManager = RewardManager.getInstance();
        // The state is replaced and any in-flight reward request is cancelled before the new one
        // subscribes. Only the latest request can then deliver into the state, and its disposable
        // is kept so a later call can cancel it too.
        rewardManager.state = RewardManager.createState();
        rewardManager.cancelRequest();
        RequestParams rewardParams = new RequestParams();
        rewardParams.put("rewardType", 2);
        rewardManager.rewardDisposable = RxUtils.subscribe(ApiProvider.requestReward(rewardParams),
                new RewardConsumer(rewardManager));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Initialises the help desk, registers a TaskDispatcher as its ready callback and watches
     * preference changes for its config. Any exception is swallowed so the home screen still
     * starts. init and onNewIntent both call it, and onDestroy clears the callback and the
     * listener.
     */
    public final void initAIHelp() {
        if (aiHelpReady) {
            handleIntentExtras();
        } else {
            TaskDispatcher callback = new TaskDispatcher(this, 10);
            try {
                HelpDeskHelper.init();
                AIHelpSupport.setOnAIHelpInitializedCallback(callback);
                PreferenceStore.getInstance().addListener(AIHelpConfig.configListener);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 设置选中的tab
     */
    public final void selectTab(int position) {
        // Posting to the bottom bar defers the selection until the view's message queue runs it;
        // after onDestroy nulls binding, nothing is posted.
        if (binding != null) {
            ((HomeBinding) binding).bottomBar.post(new TabSelectTask(this, position));
        }
    }

    /** Whether the bottom bar has the match tab (DEFAULT_INDEX) selected. */
    public final boolean isMatchTabShown() {
        return binding != null && ((HomeBinding) binding).bottomBar.getCurrentIndex() == DEFAULT_INDEX;
    }

    public final void setBottomBarVisible(boolean visible) {
        // After onDestroy has cleared binding, the visibility change is skipped.
        if (binding == null) {
            return;
        }
        if (!visible) {
            ((HomeBinding) binding).bottomBar.setVisibility(View.GONE);
        } else {
            ((HomeBinding) binding).bottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a help conversation only when the launching extras carry "elva" equal to "yes".
     * TextUtils.equals treats a missing value as not equal, so ordinary launches do nothing; the
     * "uid" extra goes through with the source "system_notification".
     */
    public final void handleIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && TextUtils.equals(bundle.getString("elva"), "yes")) {
                String uid = bundle.getString("uid");
                AIHelpConfig.openConversation(uid, "system_notification");
            }
        }
    }

    @Override
    public final void onConnectionStatusChanged(LoginEventType state) {
        state.name();
        if (state == LoginEventType.ConnectConflict) {
            // The pending toast is cancelled so it cannot appear over the conflict screen.
            handler.removeCallbacks(this);
            startActivity(new Intent(HomeActivity.this, MiConnectConflictActivity.class));
        } else if (state == LoginEventType.ReconnectNotAuthorized) {
            // 登录失败，退出登录回到登录页
            LifecycleTransformer transformer = bindToLifecycle();
            // Both outcomes open the login page with source "connection_conflict", so a failed
            // logout still takes the user out of home.
            ApiCallback callback = new ApiCallback() {
                @Override
                public final void onFail(String msg) {
                    MiLoginActivity.startLoginFromSource(HomeActivity.this, "connection_conflict");
                }

                @Override
                public final void onSuccess(Object object) {
                    Void result = (Void) object;
                    MiLoginActivity.startLoginFromSource(HomeActivity.this, "connection_conflict");
                }
            };
            registerCallback(callback);
            ApiHelper.logoutXMPP(transformer, callback);
        } else if (state == LoginEventType.Disconnected) {
            if (stanzaListener != null) {
                try {
                    // Failures are logged and ignored so the throttled toast and the maintenance
                    // recheck below still run.
                    XMPPManager.shared().getConnection().removeAsyncStanzaListener(stanzaListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // lastDisconnectTime starts at 0, so the first disconnect is always handled. With a
            // handled disconnect at t = 0 s, one at t = 20 s is skipped and one at t = 31 s is
            // handled and becomes the new mark.
            if (System.currentTimeMillis() - lastDisconnectTime > 1000 * 30) {
                lastDisconnectTime = System.currentTimeMillis();
                // Shows the toast after 1 s unless an Authenticated event removes the Runnable
                // first.
                handler.postDelayed(this, 1000);
                MaintenanceStatus.getInstance().recheck();
            }
        } else if (state == LoginEventType.Authenticated) {
            if (stanzaListener != null) {
                try {
                    // The same StanzaHandler serves as both the listener and its filter.
                    XMPPManager.shared().getConnection().addAsyncStanzaListener(stanzaListener, stanzaListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Resetting to 0 makes the next disconnect count at once, whatever the 30 s window.
            lastDisconnectTime = 0;
            handler.removeCallbacks(this);
        }
    }

    @Override
    public final String getRoot() {
        if (this.binding == null) {
            return "";
        }
        if (this.pagerAdapter == null) {
            return "";
        }
        try {
            return this.pagerAdapter.rootMapper.apply(((HomeBinding) binding).viewPager.getCurrentItem());
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public final boolean isActivityInvalid() {
        if (binding == null) {
            return true;
        }
        return !UIHelper.isValidActivity(this);
    }

    @Override
    public final void init() {
        // ViewModel scoped to this activity; it keeps the web-jump request's disposable.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        try {
            if (XMPPManager.shared().getConnection() != null) {
                XMPPManager.shared().getConnection().addConnectionListener(connectionListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When restored from saved state, home finishes and relaunches the splash screen instead
        // of rebuilding its pages; nothing else in this method runs then.
        if (savedInstanceState != null) {
            finish();
            Intent intent = new Intent(this, MiSplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            NotificationHelper.onHomeCreated();
            ArrayList<Fragment> fragments = new ArrayList<>();
            Bundle matchArgs = new Bundle();
            matchArgs.putSerializable("EXTRA_CONVER_STATE", CallMode.NORMAL);
            // The match page gets the account ID from z_2.s() when that returns non-null, and
            // falls back to UserSession.getCurrentJid otherwise.
            if (androidx.appcompat.app.z_2.s() != null) {
                matchArgs.putString("EXTRA_ACCOUNT", androidx.appcompat.app.z_2.s().getEntityID());
            } else {
                matchArgs.putString("EXTRA_ACCOUNT", UserSession.getCurrentJid());
            }
            Fragment matchPage = new FaChatMatchFragment();
            matchPage.setArguments(matchArgs);
            fragments.add(matchPage);
            Bundle spotArgs = new Bundle();
            Fragment spotPage = new SpotFragment();
            spotPage.setArguments(spotArgs);
            fragments.add(spotPage);
            Bundle messageArgs = new Bundle();
            Fragment messagePage = new MessagesFragment();
            messagePage.setArguments(messageArgs);
            fragments.add(messagePage);
            Bundle mineArgs = new Bundle();
            Fragment minePage = new MiMineViewerFragment();
            minePage.setArguments(mineArgs);
            fragments.add(minePage);
            ArrayList<String> titles = new ArrayList<>();
            titles.add("match");
            titles.add("spot");
            titles.add("message");
            titles.add("mine");
            // Tracking-code, icon-name and icon-resource functions go to HomePagerInfo along with
            // the pages and titles.
            TabTrackFunction pageTrackCode = new TabTrackFunction(5);
            TabIconFunction iconName = new TabIconFunction(1);
            s_2 iconRes = new s_2(2);
            // Pages and titles pair by index, so both must be non-empty and of equal size; the
            // lists above always hold four entries each, so these checks pass here.
            if (fragments.isEmpty()) {
                throw new IllegalArgumentException("no fragments!");
            }
            if (titles.isEmpty()) {
                throw new IllegalArgumentException("no titles!");
            }
            if (titles.size() != fragments.size()) {
                throw new IllegalArgumentException("mismatch data!");
            }
            pagerAdapter = new HomePagerInfo(fragments, titles, pageTrackCode, iconName, iconRes);
            // Picks out the match page, which sits at index 0, for the match flow below.
            for (Fragment fragment : fragments) {
                if (fragment instanceof FaChatMatchFragment) {
                    matchFragment = ((FaChatMatchFragment) fragment);
                }
            }
            ((HomeBinding) binding).viewPager.init(fragments);
            handler = new Handler();
            ConnectionObserver observer = ConnectionObserver.Holder.INSTANCE;
            // The shared listener list is created lazily; onDestroy sets it back to null once it
            // empties.
            if (observer.listeners == null) {
                observer.listeners = new ArrayList<>();
            }
            observer.listeners.add(this);
            try {
                startService(new Intent(this, MiUpgradeIntentService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            PreferenceStore.getInstance().putBoolean("clipboard_migrate_enabled", false);
            String userName = getIntent().getStringExtra("userName");
            String channel = getIntent().getStringExtra("channel");
            // A "userName" extra means the user arrived through an account migration. A dialog
            // then shows that name with this app's label and a show event is reported with the
            // channel; otherwise the new-user rewards are claimed.
            if (userName != null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = getPackageManager().getPackageInfo(getPackageName(), 16384);
                } catch (Exception e) {
                    e.printStackTrace();
                    packageInfo = null;
                }
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                String appName = (String) getPackageManager().getApplicationLabel(applicationInfo);
                MigrateSuccessDialog dialog = new MigrateSuccessDialog();
                Bundle dialogArgs = new Bundle();
                dialogArgs.putString("text1", userName);
                dialogArgs.putString("text2", appName);
                dialog.setArguments(dialogArgs);
                // Dismissal is handled by a callback that holds both this activity and the dialog.
                dialog.dismissCallback = new MigrateDismissCallback(this, dialog);
                dialog.show(getSupportFragmentManager(), "MigrateSuccessDialog");
                ArrayMap params = EventReporter.buildBaseParams();
                params.put("channel", channel);
                EventReporter.sendEvent("event_remove_success_dialog_show", params);
            } else {
                claimNewUserRewards();
            }
            initAIHelp();
            UserSession.getInstance().addMainInfoListener(this);
            // The limited-time offer page opens over home when the offer's countdown starts.
            HomeManager.getInstance().addListener(new HomeOfferListener(this));
            // Both event streams come from the same source on the main thread and are bound to the
            // lifecycle, so they stop when the activity is destroyed; each keeps a single event
            // type.
            Observable mainInfoEvents = androidx.appcompat.app.z_2.y().sourceOnMain().compose(bindToLifecycle());
            mainInfoEvents.filter(new EventTypeFilter(LoginEventType.ObtainMainInfo))
                    .subscribe(new com.facebook.t_2(16), new com.facebook.u_2(19), Functions.EMPTY_ACTION);
            // A frozen account gets the incoming dialog right at start; onMainInfoLoaded handles
            // later freezes.
            if (UserSession.isAccountFrozen()) {
                IncomingDialogManager.getInstance().show(this);
            }
            Observable managerDialogEvents = androidx.appcompat.app.z_2.y().sourceOnMain().compose(bindToLifecycle());
            managerDialogEvents.filter(new EventTypeFilter(LoginEventType.PopManagerMessageDialog))
                    .subscribe(new com.priretec.chat.module.chat.content.user.CallbackDispatcher(this, 16), new com.facebook.y_2(18), Functions.EMPTY_ACTION);
            // Lazily creates the shared ReportScheduler before it is used.
            if (ReportScheduler.instance == null) {
                ReportScheduler.instance = new ReportScheduler();
            }
            ReportScheduler scheduler = ReportScheduler.instance;
            // Waits 60 seconds before the scheduler's report function runs on the emitted value.
            Observable delayed = Observable.create(new v_2(25)).delay(60L, TimeUnit.SECONDS);
            RxUtils.subscribe(delayed.map(new ReportFunction(scheduler, 2)), new ApiTaskDispatcher(20),
                    new com.facebook.y_2(24));
            // onConfigurationChange registers the same observer again when its preference key
            // changes.
            NotificationManager2.getInstance().observe(this, new HomeResultHandler(this, 0));
            billingTrackHelper = new BillingTrackHelper();
            ApiHelper.requestCurrentUserFromServer(bindToLifecycle(), new com.priretec.chat.module.messages.UserFetchCallback());
            pageTracker.track(new PageTrackAction(this, 10));
            UserSession.getInstance().startMessaging(null);
            StatsReporter.init();
            HeartbeatManager.getInstance().start();
            PreferenceStore.getInstance().addListener(this);
            MaintenanceStatus checker = MaintenanceStatus.getInstance();
            LifecycleTransformer lifecycle = bindToLifecycle();
            // The shared checking flag is set before the request starts, so a second caller
            // arriving while the status is pending sends no duplicate request.
            AtomicBoolean requested = checker.checking;
            if (!requested.get()) {
                requested.set(true);
                // The request runs on the IO scheduler and delivers on the main thread, bound to
                // this lifecycle; onTerminateDetach drops the subscriber references once the
                // stream ends.
                Observable maintenanceStatus = ApiProvider.requestMaintenanceStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycle);
                maintenanceStatus.onTerminateDetach().subscribe(new CallbackDispatcher(checker, 18),
                        new MaintenanceErrorHandler(checker, 1), Functions.EMPTY_ACTION);
            }
            // The entry manager gets its target before it subscribes to account changes and
            // refreshes the account, so any callback already has somewhere to go.
            CallbackDispatcher entryAction = new CallbackDispatcher(this, 17);
            MainEntryManager entryManager = mainEntryManager;
            entryManager.entryTarget = entryAction;
            UserSession.getInstance().addAccountListener(entryManager);
            UserSession.getInstance().refreshAccount(new AccountInfoHandler(entryManager, entryAction));
            InAppNoticeManager.getInstance().getController();
            HomeNotifier.getInstance().register(this);
            // Added here straight away; later Disconnected and Authenticated events take it off
            // and put it back.
            stanzaListener = new StanzaHandler();
            try {
                XMPPManager.shared().getConnection().addAsyncStanzaListener(stanzaListener, stanzaListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((HomeBinding) binding).bottomBar.init(new CallbackDispatcher(this, 15));
            ((HomeBinding) binding).bottomBar.checkAt(DEFAULT_INDEX);
            if (binding != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FaChatMatchFragment firstFragment = matchFragment;
                app.bootstrap.CallbackDispatcher flowCallback = new app.bootstrap.CallbackDispatcher(this, 16);
                MatchFlowManager flow = matchFlowManager;
                flow.context = this;
                flow.fragmentManager = fragmentManager;
                flow.matchFragment = firstFragment;
                flow.listener = flowCallback;
                flow.state = 1;
                // The terms dialog shows only until the user has agreed; once agreed, the flow
                // advances at once.
                if (!PreferenceStore.getInstance().getBoolean("agreed_to_terms_of_service")) {
                    BaseWidget termsDialog = new TermsDialog(this);
                    Dialog dialog = termsDialog.dialog;
                    try {
                        termsDialog.showView();
                    } catch (Exception e) {
                        flow.advance();
                    } finally {
                        // 对话框关闭后继续流程；没有对话框时直接继续
                        if (dialog != null) {
                            dialog.setOnDismissListener(new FragmentDismissListener(flow, 0));
                        } else {
                            flow.advance();
                        }
                    }
                } else {
                    flow.advance();
                }
            }
            UserSession.getInstance().onHomeReady();
            HomeViewModel model = viewModel;
            // In review mode the web-jump request is skipped; otherwise its disposable is kept in
            // the view model.
            if (!UserSession.isReviewMode()) {
                model.webJumpDisposable = RxUtils.subscribe(ApiProvider.requestWebJumpInfo(), new ApiTaskDispatcher(17),
                        new com.facebook.y_2(21));
            }
            UserSession.getInstance().startFlag = 0;
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List perms) {
        for (int i = 0; i < perms.size(); i++) {
            String perm = (String) perms.get(i);
            try {
                if ("android.permission.CAMERA".equals(perm)) {
                    CallBlurManager.instance.prepare();
                    if (currentFragment instanceof FaChatMatchFragment) {
                        FaChatMatchFragment fragment = (FaChatMatchFragment) currentFragment;
                        fragment.startPreview(fragment.cameraFacing);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List denyPermissions) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, denyPermissions)) {
            String page;
            if (binding != null) {
                int currentItem = ((HomeBinding) binding).viewPager.getCurrentItem();
                if (pagerAdapter != null) {
                    try {
                        page = pagerAdapter.pageMapper.apply(currentItem);
                    } catch (Exception e) {
                        page = "";
                    }
                } else {
                    page = "";
                }
            } else {
                page = "";
            }
            PermissionDialog.show(this, denyPermissions, page);
        }
    }

    @Override
    public final void run() {
        Toast.makeText(MiApp.instance, getResources().getText(R.string.connectting), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onMainInfoLoaded(VCProto.MainInfoResponse mainInfoResponse) {
        SessionHelper.update(mainInfoResponse == null ? null : mainInfoResponse.sensitiveInfo);
        IncomingDialogManager manager = IncomingDialogManager.getInstance();
        if (UserSession.isAccountFrozen()) {
            for (IncomingDialogManager.IncomingDialogListener listener : (ArrayList<IncomingDialogManager.IncomingDialogListener>) manager.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onDismiss();
            }
            startActivity(new Intent(this, HomeActivity.class));
            Map params = EventReporter.buildAccountParams();
            EventReporter.sendEvent("event_user_account_be_frozen_show", params);
        } else {
            manager.release();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment currentFragments = this.currentFragment;
        if (currentFragments != null) {
            currentFragments.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        boolean isInterrupt = false;
        if ((currentFragment instanceof BaseCallFragment2)) {
            isInterrupt = ((BaseCallFragment2) currentFragment).onBackPressed();
        }
        if (isInterrupt) {
            return;
        }
        boolean isAdBack = false;
        ActivityItem group = SharedState.activityItem;
        if (group != null) {
            BasePresenter interceptor = group.getEntry(EntryType.ENTRY_TYPE_MAIN);
            if (interceptor != null && interceptor.onBackPressed()) {
                isAdBack = true;
            }
        }
        if (isAdBack) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastBackPressTime < 2000) {
            NotificationHelper.onAppExit();
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            UIHelper.showToast(getString(R.string.click_again_exit));
        }
    }

    @Override
    public final void onConfigurationChange(PreferenceStore.ChangeEvent<?> config) {
        if (config.has("has_show_goddess_video_chat_price_page")) {
            NotificationManager2.getInstance().observe(this, new HomeResultHandler(this, 0));
        } else if (config.has("show_friend_page_badge")) {
            NotificationManager2.getInstance().refresh();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (stanzaListener != null) {
            try {
                XMPPManager.shared().getConnection().removeAsyncStanzaListener(stanzaListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            XMPPManager.shared().getConnection().removeConnectionListener(connectionListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 在onDestroy里，移除观察者监听
        ConnectionObserver observer = ConnectionObserver.Holder.INSTANCE;
        ArrayList listeners = observer.listeners;
        if (listeners != null) {
            listeners.remove(this);
            // Nulling an empty list matches the lazy creation in init.
            if (observer.listeners.size() == 0) {
                observer.listeners = null;
            }
        }
        AIHelpSupport.setOnAIHelpInitializedCallback(null);
        PreferenceStore.getInstance().removeListener(AIHelpConfig.configListener);
        UserSession.getInstance().removeMainInfoListener(this);
        IncomingDialogManager.getInstance().release();
        if (billingTrackHelper != null) {
            BroadcastHelper.getInstance();
            BroadcastReceiver receiver = billingTrackHelper.receiver;
            BroadcastHelper.unregister(receiver);
        }
        pageTracker.disposable.dispose();
        PreferenceStore.getInstance().removeListener(this);
        HeartbeatManager heartbeat = HeartbeatManager.getInstance();
        Disposable heartbeatObserver = heartbeat.observer;
        if (heartbeatObserver != null) {
            heartbeatObserver.dispose();
        }
        heartbeat.observer = null;
        heartbeat.running.set(false);
        // Clearing the singleton after stopping its observer and running flag leaves no heartbeat
        // tied to this activity.
        HeartbeatManager.instance = null;
        UIHelper.fixInputMethodManagerLeak(this);
        // With binding null, selectTab, setBottomBarVisible and setInteractive do nothing, getRoot
        // returns "" and isActivityInvalid returns true.
        binding = null;
        currentFragment = null;
        UserSession.getInstance().removeAccountListener(mainEntryManager);
        mainEntryManager.entryTarget = null;
        ActivityItem registry = SharedState.activityItem;
        // Every non-null presenter in the shared entry registry is destroyed along with home.
        if (registry != null && !registry.entries.isEmpty()) {
            for (Map.Entry<EntryType, BasePresenter> entry : registry.entries.entrySet()) {
                if (entry.getValue() != null) {
                    entry.getValue().destroy();
                }
            }
        }
        HomeNotifier.getInstance().listeners.remove(this);
        MatchFlowManager flow = matchFlowManager;
        flow.context = null;
        flow.fragmentManager = null;
        // Pending flow steps are cancelled and the flow leaves the app-state listeners, so
        // nothing runs against this destroyed activity.
        flow.disposables.clear();
        flow.timerDisposables.clear();
        HashSet pending = ActivityTracker.listeners;
        if (pending != null) {
            pending.remove(flow);
        }
        flow.matchFragment = null;
        flow.listener = null;
        UserSession.getInstance().homeListener = null;
        UserSession.getInstance().homeCallback = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int intentExtra = intent.getIntExtra("first_tab_index", 0);
            selectTab(intentExtra);
        } else {
            selectTab(0);
        }
        // 向服务器请求检查版本更新
        try {
            startService(new Intent(this, MiUpgradeIntentService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initAIHelp();
        if (UserSession.isAccountFrozen()) {
            IncomingDialogManager.getInstance().show(this);
        }
        pageTracker.track(new PageTrackAction(this, 10));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // In-app notices are re-enabled whenever home is paused, whatever page was showing.
        InAppNoticeManager.getInstance().enabled = true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onResume() {
        try {
            // An exception from the superclass is logged so the notice state below is still
            // updated.
            super.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In-app notices are switched off while the messages page is current, and on for every
        // other page.
        if (currentFragment instanceof MessagesFragment) {
            InAppNoticeManager.getInstance().enabled = false;
        } else {
            InAppNoticeManager.getInstance().enabled = true;
        }
        InAppNoticeManager.getInstance().getController().update();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reported on every start, including each return from the background.
        EventReporter.sendEvent("user_initiative_active", EventReporter.buildBaseParams());
    }

    /**
     * While a campaign entry's dialog shows, the pages and the bottom bar take no input. After
     * onDestroy clears binding, this does nothing.
     */
    public final void setInteractive(boolean interactive) {
        if (binding != null) {
            ((HomeBinding) binding).viewPager.setEnabled(interactive);
            ((HomeBinding) binding).bottomBar.setEnabled(interactive);
        }
    }
}
