/*
 * ApiCallback that, on success, shows a short toast with a string resolved from the given context
 * but displayed through the application instance; failures show nothing.
 */
package com.priretec.chat.module.mine;

import android.content.Context;
import android.widget.Toast;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiCallback;

public final class ShowToastCallback implements ApiCallback {
    public final Context context;

    public ShowToastCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess(Object data) {
        Toast.makeText(MiApp.instance, this.context.getString(2131886249), 0).show();
    }

    @Override
    public final void onFail(String str) {
    }
}
