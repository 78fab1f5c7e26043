/*
 * Reacts to the outcome of a JavaScript page call for an EncodeContext: start and success are
 * passed on to the owner's page listener, and failure switches the empty view to no-network or
 * load-failed, depending on whether the network is reachable at that moment, before handing the
 * result text to a task posted on the listener's activity.
 */
package app.banner;

import androidx.appcompat.widget.w0_2;

import com.priretec.chat.MiApp;
import com.priretec.chat.ui.widgets.EmptyView;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

import app.databinding.BaseWebBinding;
import app.loader.PageListener;
import jsbridge.JsFunction;

public final class EmptyViewCallback implements JsFunction.Callback {
    public final EncodeContext owner;
    public final BaseWebBinding binding;

    public EmptyViewCallback(EncodeContext encodeContext, BaseWebBinding baseWebBinding) {
        this.owner = encodeContext;
        this.binding = baseWebBinding;
    }

    @Override // app.web.JsFunction.Callback
    public void onStart(String str) {
        PageListener pageListener = this.owner.pageListener;
        if (pageListener != null) {
            pageListener.onPageStarted();
        }
    }

    @Override // app.web.JsFunction.Callback
    public void onFailure(String result) {
        BaseWebBinding baseWebBinding = this.binding;
        // The binding may be null; the page listener is informed all the same.
        if (baseWebBinding != null) {
            boolean connected = DensityUtils.isNetworkAvailable(MiApp.instance);
            EmptyView emptyView = baseWebBinding.emptyView;
            if (!connected) {
                emptyView.showNoNetWork();
            } else {
                emptyView.showLoadFail();
            }
        }
        PageListener pageListener = this.owner.pageListener;
        if (pageListener != null) {
            result.toString();
            try {
                // The task is posted only for a usable activity, and any exception from this step
                // is swallowed, so the empty view set above stays in place.
                if (UIHelper.isValidActivity(pageListener.activity)) {
                    pageListener.activity.runOnUiThread(new w0_2(result, 10));
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override // app.web.JsFunction.Callback
    public void onSuccess(String str) {
        PageListener pageListener = this.owner.pageListener;
        if (pageListener != null) {
            pageListener.onPageLoaded();
        }
    }
}
