/*
 * Loads a payment page into a WebView that is built in code and laid over the inflated layout,
 * with an optional centered progress bar that the page client shows when a page starts loading and
 * hides when it finishes. The page's script reaches the fragment through a bridge object, which
 * forwards cancel and close to the host activity when that activity implements PaymentListener.
 * onDestroyView takes the WebView down, so each onCreateView builds a new one.
 */
package webpay;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.priretec.chat.R;

import app.databinding.WebPaymentLayoutBinding;

/**
 * Shows a payment page (argument "EXTRA_URL") in a WebView. With "EXTRA_SHOW_PROGRESS" a progress
 * bar shows while the page loads. The page reaches the host activity, a PaymentListener, through
 * its "jsInteractive" object.
 */
public class PaymentFragment extends Fragment {
    public WebPaymentLayoutBinding binding;
    public WebView webView;
    public ProgressBar progressBar;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.web_payment_layout, container, false);
        // The layout's root must be a FrameLayout, or this cast throws.
        FrameLayout root = (FrameLayout) binding.getRoot();
        webView = new WebView(requireContext());
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Bundle arguments = getArguments();
        // With no arguments, or no "EXTRA_URL", url is null; the check before loadUrl then leaves
        // the WebView blank.
        String url = arguments != null ? arguments.getString("EXTRA_URL") : null;
        boolean showProgress = arguments != null && arguments.getBoolean("EXTRA_SHOW_PROGRESS", false);
        if (showProgress) {
            // progressBar stays null when "EXTRA_SHOW_PROGRESS" is absent or false, so the page
            // client's null checks make its callbacks do nothing.
            progressBar = new ProgressBar(requireContext());
            root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Page script calls window.jsInteractive.cancel() or close(); only methods marked
        // @JavascriptInterface can be reached this way.
        webView.addJavascriptInterface(new PageInterface(), "jsInteractive");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // Loading stops first, then the view leaves its parent and is destroyed; clearing the
            // field keeps later calls off the destroyed view.
            webView.stopLoading();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    /** The host activity, when it listens to the payment page. */
    private PaymentListener listener() {
        // After the fragment is detached, getActivity() is null, so instanceof fails and page
        // calls are dropped.
        return getActivity() instanceof PaymentListener ? (PaymentListener) getActivity() : null;
    }

    /** What the payment page calls; these calls come on the WebView's own thread. */
    public final class PageInterface {
        @JavascriptInterface
        public void cancel() {
            // The listener is looked up on every call because the page may call after the host has
            // changed or gone.
            PaymentListener listener = listener();
            if (listener != null) {
                listener.onPaymentCancelled();
            }
        }

        @JavascriptInterface
        public void close() {
            PaymentListener listener = listener();
            if (listener != null) {
                listener.onPaymentClosed();
            }
        }
    }
}
