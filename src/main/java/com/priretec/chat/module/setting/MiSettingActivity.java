/*
 * A settings screen: a list of six text entries plus a sign-out button. init fills menuItems in a
 * fixed order and hands them to SettingsAdapter with this activity as listener, so a tap arrives
 * in onItemClick as an index. The index opens the block list, the contact page, the privacy URL,
 * the store page, About Us or the language page. Sign-out first shows a confirm dialog. Confirming
 * runs logoutXMPP through LogoutThenForwardCallback. On success the callback clears local chat,
 * session, price and auth state and then opens the login screen. On failure it only hides loading
 * and shows a toast. roleDependentView is hidden for guests in init, and again whenever user info
 * arrives with role 3.
 */
package com.priretec.chat.module.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.module.mine.edit.MiLanguageEditActivity;
import com.priretec.chat.module.setting.about.MiAboutUsActivity;
import com.priretec.chat.module.setting.contact.MiContactUsActivity;
import com.priretec.chat.utility.UIHelper;

import prefs.PreferenceStore;
import app.databinding2.SettingActivityBinding;
import app.analytics.EventReporter;
import app.lib.main.module.auth.store.AuthStore;
import app.lib.main.module.chatdb.ChatDatabaseManager;
import com.priretec.chat.module.dialog.DialogDismissListener;
import com.priretec.chat.module.dialog.DialogActionListener;
import com.priretec.chat.module.dialog.InflatedDialogView;
import app.lib.main.module.setting.list.SettingsAdapter;
import app.lib.main.module.setting.list.SettingsListener;
import app.login.ui.LogoutThenForwardCallback;
import account.PriceManager;
import session.UserSession;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class MiSettingActivity extends MiVideoChatActivity<SettingActivityBinding> implements SettingsListener {
    /**
     * Filled once in init. An entry's index is the position onItemClick receives.
     */
    public List<String> menuItems = new ArrayList<>();

    /** What the sign-out dialog runs once the user confirms. */
    public interface ConfirmAction extends Runnable {
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MiSettingActivity.class));
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }

    @Override
    public boolean isStatusBarTinted() {
        return true;
    }

    public void back(View v) {
        this.finish();
    }

    public void logOut(View v) {
        InflatedDialogView dlg = new InflatedDialogView(this);

        // Runs only from DialogActionListener on the confirm button. Cancel never reaches it.
        ConfirmAction runnable = new ConfirmAction() {
            @Override
            public void run() {
                EventReporter.logRawEvent("event_click_signout");
                // This toast appears as soon as the user confirms, before the request is sent.
                UIHelper.showToast(getString(2131886619));

                showLoading();
                LifecycleTransformer request = bindToLifecycle();
                ApiCallback<Void> apiCallback = new ApiCallback<Void>() {
                    @Override
                    public void onFail(String errorMsg) {
                        // On failure no local state is cleared, so the user stays signed in on
                        // this device.
                        EventReporter.logSignoutResult(false, errorMsg);
                        hideLoading();
                        UIHelper.showToast(getString(2131886618));
                    }

                    @Override
                    public void onSuccess(Void data) {
                        // Runs only once the sign-out request has succeeded. It clears the chat
                        // database, then the session, price and auth state, and only then opens
                        // login.
                        ChatDatabaseManager.reset();

                        EventReporter.logSignoutResult(true, "");
                        hideLoading();

                        UserSession session = UserSession.getInstance();
                        session.setUserInfo((VCProto.UserInfo) null);
                        PriceManager.getInstance().clear();

                        session.setMainInfo((VCProto.MainInfoResponse) null);
                        session.setAccountInfo((VCProto.AccountInfo) null);

                        AuthStore authStore = AuthStore.getInstance();
                        // Clears the stored token and credential and sets expiresAt to zero, so no
                        // expiry time is left.
                        authStore.token = null;
                        authStore.credential = null;
                        authStore.expiresAt = 0L;

                        session.clearSession();

                        MiLoginActivity.startLoginFromSource(MiSettingActivity.this, "signout");

                        // Sets the stored login_channel to "visitor" after the login screen has
                        // been started.
                        PreferenceStore.getInstance().putString("login_channel", "visitor");
                    }
                };

                registerCallback(apiCallback);
                // apiCallback only gets the result through the LogoutThenForwardCallback wrapper
                // around the chat sign-out request.
                ApiHelper.logoutXMPP(request, new LogoutThenForwardCallback(request, apiCallback));
            }
        };

        // showView inflates the binding, so the buttons are wired after it.
        dlg.showView();
        // Cancel only dismisses the dialog.
        dlg.binding.cancelButton.setOnClickListener(new DialogDismissListener(dlg));
        dlg.binding.confirmButton.setOnClickListener(new DialogActionListener(dlg, runnable));
    }

    @Override
    public int getLayoutId() {
        return 2131492927;
    }

    @Override
    public void init() {

        // Needed because isTranslucentStatusBar returns true, which lets content reach under the
        // status bar.
        UIHelper.fixStatusBar(this.binding.titleBar);

        // The order here must match the case numbers in onItemClick. Index 0 opens the block list,
        // 4 opens About Us, 5 the language page.
        this.menuItems.add(this.getString(2131886192));
        this.menuItems.add(this.getString(2131886482));
        this.menuItems.add(this.getString(2131886838));
        this.menuItems.add(this.getString(2131886869));
        this.menuItems.add(this.getString(2131886109));
        this.menuItems.add(this.getString(com.priretec.chat.R.string.mi_rs_setting));

        SettingsAdapter settingsAdapter = new SettingsAdapter();
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.binding.recyclerView.setAdapter(settingsAdapter);
        // Clearing first means the adapter shows exactly the entries in menuItems.
        settingsAdapter.items.clear();
        settingsAdapter.items.addAll(this.menuItems);
        settingsAdapter.notifyDataSetChanged();
        // Tapping an entry calls onItemClick on this activity.
        settingsAdapter.listener = this;

        // back and logOut take a View, the form of handler the bound layout can call.
        this.binding.setHandler(this);
        // Guests start with the view hidden. A later onUserInfoChanged can show it again.
        if (UserSession.isGuestUser()) {
            this.binding.roleDependentView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onUserInfoChanged(VCProto.UserInfo item) {
        // A null item leaves the visibility as it is. Role 3 hides the view; any other role, for
        // example 1, shows it, even for a guest.
        if (item != null ) {
            if( item.role==3){
                this.binding.roleDependentView.setVisibility(View.GONE);
            }else{
                this.binding.roleDependentView.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions 0 to 5 follow the order of menuItems. Any other position does nothing.
        switch (position) {
            case 0: {
                MiBlackListActivity.start(this);
                // Cases 0, 1, 4 and 5 use the same enter and exit animation pair. Cases 2 and 3
                // leave the app's screens and set none.
                this.overridePendingTransition(2130772037, 2130772025);
                break;
            }
            case 1: {
                EventReporter.logRawEvent("event_setting_click_feedback");
                MiContactUsActivity.start(this);
                this.overridePendingTransition(2130772037, 2130772025);

                break;
            }
            case 2: {
                EventReporter.logRawEvent("event_setting_privacy_policy_show");
                UIHelper.openUrl(this, getString(2131886830));
                break;
            }
            case 3: {
                EventReporter.logRawEvent("event_setting_click_rate");
                // A market: URI with a fixed package id, passed to UIHelper to open the store
                // listing.
                Uri uri = Uri.parse("market://details?id=com.example.app");
                UIHelper.goToGpPlayStore(this, uri);
                break;
            }
            case 4: {
                MiAboutUsActivity.start(this);
                this.overridePendingTransition(2130772037, 2130772025);
                break;
            }
            case 5: {
                EventReporter.logRawEvent("event_set_language_page_show");
                MiLanguageEditActivity.start(this);
                this.overridePendingTransition(2130772037, 2130772025);
                break;
            }
            default: {
                break;
            }
        }
    }
}
