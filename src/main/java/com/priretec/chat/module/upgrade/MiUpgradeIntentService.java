package com.priretec.chat.module.upgrade;

import android.app.IntentService;
import android.content.Intent;

import com.priretec.chat.module.api.ApiProvider;

/**
 * 向服务器请求检查版本更新: the home page starts it on every creation and new intent. The
 * request runs on the service's worker thread; a failed check is only printed.
 */
public class MiUpgradeIntentService extends IntentService {
    public MiUpgradeIntentService() {
        super("MiUpgradeIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            ApiProvider.requestUpdate().blockingFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
