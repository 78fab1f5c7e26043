package com.priretec.chat.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.UIHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: binds getLayoutId() into binding, applies the status bar hooks, then
 * calls init(). Requests made through bindToLifecycle() end when the screen is destroyed.
 */
public abstract class MiVideoChatActivity<B extends ViewDataBinding> extends RxAppCompatActivity {
    public B binding;
    public Bundle savedInstanceState;
    /** Callbacks of this screen's requests, held until the screen is destroyed. */
    public final List<ApiCallback> apiCallbacks = new ArrayList<>();
    public ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    /** Builds the screen once the layout is bound. */
    public void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        if (isBackgroundTransparent()) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setupGuideView();
        onPageReady();
        onViewsBound();
    }

    /** Sets the content view and binding. */
    public void setupGuideView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    /** Applies the status bar hooks. */
    public void onPageReady() {
        updateStatusBar(isTranslucentStatusBar());
        if (isStatusBarTinted()) {
            UIHelper.setAndroidNativeLightStatusBar(this, true);
        }
    }

    public void onViewsBound() {
        init();
    }

    /** Dark status bar icons on a light bar. */
    public boolean isStatusBarTinted() {
        return false;
    }

    /** Content drawn under a transparent status bar. */
    public boolean isTranslucentStatusBar() {
        return false;
    }

    public boolean isBackgroundTransparent() {
        return false;
    }

    /** With translucent true the content is laid out under a transparent status bar. */
    public void updateStatusBar(boolean translucent) {
        if (!translucent) {
            return;
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Called with the signed-in user's info when it changes. */
    public void onUserInfoChanged(VCProto.UserInfo userInfo) {
    }

    /** The analytics root of this screen. */
    public String getRoot() {
        return "";
    }

    public boolean isActivityInvalid() {
        return isFinishing() || isDestroyed();
    }

    public void registerCallback(ApiCallback callback) {
        if (callback != null && !apiCallbacks.contains(callback)) {
            apiCallbacks.add(callback);
        }
    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(boolean cancelable) {
        if (isActivityInvalid()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        apiCallbacks.clear();
        super.onDestroy();
    }
}
