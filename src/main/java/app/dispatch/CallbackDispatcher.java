/*
 * Adapts one object to many single-method callback interfaces: each instance pairs a kind code
 * with a target object, and whichever interface method is called casts target to the type that
 * method expects and acts on it. Only accept and then consult kind; every other method assumes one
 * fixed target type, so an instance must be built with the target matching the interface it is
 * handed to. Payment, messaging, maintenance and analytics results arrive through accept,
 * remote-config and auth steps through then, and a downloaded weight file through onDownloaded,
 * which starts one ResultDispatcher-backed download per rule.
 */
package app.dispatch;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import androidx.collection.ArrayMap;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.y_2;
import androidx.appcompat.app.z_2;

import co.chatsdk.core.dao.User;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.intent.IntentPaymentActivity;
import com.priretec.chat.module.bi.ui.webview.WebPaymentActivity;
import com.priretec.chat.module.bi.ui.webview.WebViewChannelActivity;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.content.user.UserFragmentHelper;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.maintanance.MaintenanceDialogActivity;
import com.priretec.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;
import com.priretec.chat.module.messages.converstions.ConversationFragment;
import com.priretec.chat.module.messages.converstions.MiConversationListFragment;
import com.priretec.chat.module.notify.NotificationHelper;
import com.priretec.chat.module.register.RegisterNameActivity;
import com.priretec.chat.module.spot.SpotFragment;
import com.priretec.chat.ui.widgets.BottomBar;
import com.priretec.chat.ui.widgets.EmptyStateView;
import com.priretec.chat.utility.UIHelper;
import com.priretec.chat.utility.ResultCallback;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import account.CoinWallet;
import session.UserSession;
import app.analytics.EventReporter;
import anchor.AnchorStatus;
import billing.OrderBundles;
import cache.SessionCache;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;
import config.ActivationStep;
import config.RemoteSettings;
import configdata.ConfigValues;
import crash.NativeComponent;
import crash.NativeComponentHolder;
import app.databinding.CustomRecyclerBinding;
import deferred.ComponentSupplier;
import deferred.LazyComponent;
import download.FileDownloadTask;
import droplog.DroppedEvent;
import images.ImageRequestManager;
import installs.InstallationToken;
import likeme.LikeMeFragment;
import listing.ListState;
import listing.ListViewModel;
import maintenance.MaintenanceStatus;
import media.ErrorEvent;
import media.ErrorSink;
import messaging.AutoGreetHandler;
import selection.MatchSelectListener;
import metrics.MetricsLogger;
import notice.NotificationManager2;
import app.ui.PageHelper;
import prefs.PreferenceStore;
import promo.BasePresenter;
import app.dispatch2.EventStore;
import region.CountryNameFormatter;
import app.analytics.vendors.AnalyticsTracker;
import app.videocall.BaseCallFragment2;
import app.videocall.VideoCallFragment2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instances hold no mutable state, so one can be registered once and invoked repeatedly; all
 * behaviour comes from the kind and target fixed at construction.
 */
public final class CallbackDispatcher implements FileDownloadTask.Callback, EventStore.UploadCallback, ImageRequestManager.ImageRequestCallback, AccessibilityViewCommand, LazyComponent.ReadyHandler, OnCompleteListener, SuccessContinuation, Consumer, BottomBar.OnCheckedListener, MatchSelectListener, ObservableOnSubscribe, SingleOnSubscribe, EmptyStateView.OnEmptyActionListener, com.priretec.chat.module.home.MainEntryManager.ActivityEntryTarget {
    /**
     * Chooses the branch in accept and then; a code with no matching case falls to that switch's
     * default branch, which then casts target to the default type.
     */
    public final int kind;
    /**
     * Receiver for every callback; its runtime type must match the branch selected by kind or the
     * interface method invoked, otherwise the cast at the top of that branch throws
     * ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Casts the incoming value by kind: kinds 13, 14, 16 and 21 receive a Throwable and only reset
     * UI state, while the other kinds receive a response object, a list, a Boolean or a string.
     */
    @Override
    public final void accept(Object obj) {
        char c;
        switch (this.kind) {
            case 10:
                ResultCallback resultCallback = (ResultCallback) this.target;
                VCProto.IABVerifyResponse iABVerifyResponse = (VCProto.IABVerifyResponse) obj;
                // A null callback drops the verify response without any logging.
                if (resultCallback != null) {
                    resultCallback.onResult(iABVerifyResponse);
                    return;
                }
                return;
            case 11:
                IntentPaymentActivity intentPaymentActivity = (IntentPaymentActivity) this.target;
                VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse) obj;
                int defaultValue = IntentPaymentActivity.defaultValue;
                intentPaymentActivity.getClass();
                // Any status other than 1, including a null response, is a failure; orderDetail is
                // passed through whenever a response object exists.
                if (paymentVerifyResponse == null || paymentVerifyResponse.status != 1) {
                    if (paymentVerifyResponse != null) {
                        intentPaymentActivity.showResult("failed", "exception", paymentVerifyResponse.orderDetail);
                    } else {
                        intentPaymentActivity.showResult("failed", "exception", null);
                    }
                    c = 'f';
                } else {
                    // Account info is refreshed for every status-1 response before payStatus is
                    // examined, so even a pending or unknown pay status updates the session.
                    UserSession.getInstance().setAccountInfo(paymentVerifyResponse.accountInfo);
                    // Example: status 1 with payStatus "PENDING" shows the pending result and sets
                    // c to 'p', which the report below turns into "pending"; an unrecognised
                    // payStatus such as "REFUND" takes the failed branch.
                    if (TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                        intentPaymentActivity.showResult("success", "success", paymentVerifyResponse.orderDetail);
                        c = 's';
                    } else if (TextUtils.equals(paymentVerifyResponse.payStatus, "PENDING")) {
                        intentPaymentActivity.showResult("pending", "pending", paymentVerifyResponse.orderDetail);
                        c = 'p';
                    } else {
                        intentPaymentActivity.showResult("failed", "exception", paymentVerifyResponse.orderDetail);
                        c = 'f';
                    }
                }
                // The extras are tagged with their source before logging; the nested ternary maps
                // 's' to "success", 'p' to "pending" and anything else to "failed".
                intentPaymentActivity.paymentExtras.putString("from", "paymentVerify");
                EventReporter.logOtherPaymentPurchaseVerify(c != 's' ? c != 'p' ? "failed" : "pending" : "success", null, intentPaymentActivity.paymentExtras, null);
                return;
            case 12:
                WebViewChannelActivity webViewChannelActivity = (WebViewChannelActivity) this.target;
                VCProto.PaymentOrderResponse paymentOrderResponse = (VCProto.PaymentOrderResponse) obj;
                int resultCode = WebViewChannelActivity.DEFAULT_RESULT_CODE;
                // Only status 1 creates an order; the bundle combines the activity's extras with
                // the response and is logged as a successful order creation before the URL check.
                if (paymentOrderResponse != null && paymentOrderResponse.status == 1) {
                    Bundle bundle = OrderBundles.build(webViewChannelActivity.extras, paymentOrderResponse, null);
                    EventReporter.logPaymentCreateOrderResult("success", null, bundle, null);
                    // Without EXTRA_URL in the built bundle the method throws instead of falling
                    // back to the failure path, so a successful order must always yield a URL.
                    if (bundle.containsKey("EXTRA_URL")) {
                        Intent intent = new Intent(webViewChannelActivity, WebPaymentActivity.class);
                        intent.putExtra("extra_bundle", bundle);
                        // Request code 597 is what the activity's result handling must match to
                        // receive the web payment outcome.
                        webViewChannelActivity.startActivityForResult(intent, 597);
                        String string = bundle.getString("sku");
                        String string2 = bundle.getString("EXTRA_URL");
                        // The page-show event carries the base parameters, every bundle parameter,
                        // and the sku and URL, added last so they override same-named bundle
                        // entries.
                        ArrayMap buildBaseParams = EventReporter.buildBaseParams();
                        buildBaseParams.putAll(EventReporter.buildBundleParams(bundle));
                        buildBaseParams.put("sku", string);
                        buildBaseParams.put("url", string2);
                        EventReporter.sendEvent("event_payment_webview_page_show", buildBaseParams);
                        return;
                    }
                    throw new RuntimeException("invalid order url, please set up url through BillingExtraKey.KEY_EXTRA_URL");
                }
                webViewChannelActivity.getClass();
                // Failure path for a null response or non-1 status: the toast appears only when
                // UIHelper.isValidActivity accepts the activity, while both failure events are
                // logged either way.
                EventReporter.logPaymentChannelShowFailed("error response", null);
                if (UIHelper.isValidActivity(webViewChannelActivity)) {
                    UIHelper.showToast(webViewChannelActivity.getResources().getString(2131886945));
                }
                // No order bundle exists here, so the activity's original extras are logged
                // instead.
                EventReporter.logPaymentCreateOrderResult("failed", "error response", webViewChannelActivity.extras, null);
                return;
            case 13:
                MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) this.target;
                Throwable loadError = (Throwable) obj;
                int defaultState = MiAbsMessageFragment.REQUEST_CODE;
                // On a load error the fragment's loading indicator is turned off; the error itself
                // is not inspected.
                miAbsMessageFragment.showLoading(false);
                return;
            case 14:
                UserFragmentHelper userFragmentHelper = (UserFragmentHelper) this.target;
                Throwable translateError = (Throwable) obj;
                int helperMode = UserFragmentHelper.DEFAULT_MODE;
                userFragmentHelper.getClass();
                MiMessageUserFragment miMessageUserFragment = userFragmentHelper.fragment;
                int defaultFlag = MiMessageUserFragment.DEFAULT_FLAG;
                // A translation error hides the translate UI on the fragment owned by the helper.
                miMessageUserFragment.hideTranslate();
                return;
            case 17:
                BaseCallFragment2 callFragment = (VideoCallFragment2) this.target;
                VCProto.GetMultiOnlineStatusResponse getMultiOnlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) obj;
                int callMode = VideoCallFragment2.DEFAULT_MODE;
                callFragment.getClass();
                Objects.toString(getMultiOnlineStatusResponse);
                // Only the first entry of the status array is read; a null response, an empty or
                // null array, or a null first entry leaves anchorStatus unchanged.
                if (getMultiOnlineStatusResponse != null) {
                    VCProto.OnlineStatusInfo[] onlineStatusInfoArr = getMultiOnlineStatusResponse.onlineStatusInfo;
                    if (onlineStatusInfoArr != null && onlineStatusInfoArr.length > 0) {
                        VCProto.OnlineStatusInfo onlineStatusInfo = onlineStatusInfoArr[0];
                        if (onlineStatusInfo != null) {
                            int onlineStatus = onlineStatusInfo.onlineStatus;
                            // Example: onlineStatus 1 gives online, 2 gives busy, and any other
                            // value, such as 0 or 3, gives offline.
                            callFragment.anchorStatus = onlineStatus != 1 ? onlineStatus != 2 ? AnchorStatus.offline : AnchorStatus.busy : AnchorStatus.online;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 18:
                MaintenanceStatus maintenanceStatus = (MaintenanceStatus) this.target;
                VCProto.MaintananceStatusResponse maintananceStatusResponse = (VCProto.MaintananceStatusResponse) obj;
                // The checking flag is cleared before the response is validated, so it is reset on
                // failure responses as well.
                maintenanceStatus.checking.set(false);
                if (maintananceStatusResponse == null || maintananceStatusResponse.status != 1) {
                    return;
                }
                maintananceStatusResponse.toString();
                int maintananceStatus = maintananceStatusResponse.maintananceStatus;
                // Nothing is shown unless the status is non-zero and both title and description
                // are non-empty.
                if (maintananceStatus == 0 || TextUtils.isEmpty(maintananceStatusResponse.description) || TextUtils.isEmpty(maintananceStatusResponse.title)) {
                    return;
                }
                // Status 1 opens the preparation dialog and 2 the maintenance dialog; any other
                // non-zero value is ignored.
                if (1 == maintananceStatus) {
                    MaintenancePrepareDialogActivity.show(maintananceStatusResponse.title, maintananceStatusResponse.description);
                    return;
                } else {
                    if (2 == maintananceStatus) {
                        MaintenanceDialogActivity.show(maintananceStatusResponse.title, maintananceStatusResponse.description);
                        return;
                    }
                    return;
                }
            case 19:
                AutoGreetHandler greetHandler = (AutoGreetHandler) this.target;
                VCProto.MsgAutoGreetReplyResponse msgAutoGreetReplyResponse = (VCProto.MsgAutoGreetReplyResponse) obj;
                greetHandler.getClass();
                // Only status 1 counts as handled; a msgFlag of 1 increments the stored reply
                // counter, other flags leave it unchanged.
                if (msgAutoGreetReplyResponse.status == 1) {
                    int msgFlag = msgAutoGreetReplyResponse.msgFlag;
                    if (msgFlag == 1) {
                        // A stored counter of zero or below is treated as zero, so e.g. a stored
                        // -3 is overwritten with 1 rather than -2.
                        int replyCount = PreferenceStore.getInstance().getInt(AutoGreetHandler.counterKey(), 0);
                        if (replyCount <= 0) {
                            replyCount = 0;
                        }
                        PreferenceStore.getInstance().putInt(replyCount + 1, AutoGreetHandler.counterKey());
                        CountryNameFormatter.format("处理自动回复消息成功！概率命中");
                        return;
                    }
                    CountryNameFormatter.format("处理自动回复消息成功！未命中");
                    return;
                }
                // Any status other than 1 only logs a warning under the VideoChat tag.
                Log.w("VideoChat", CountryNameFormatter.format("处理自动回复消息失败！"));
                return;
            case 21:
                MiConversationListFragment miConversationListFragment = (MiConversationListFragment) this.target;
                Throwable listError = (Throwable) obj;
                int refreshIndex = MiConversationListFragment.DEFAULT_MODE;
                miConversationListFragment.getClass();
                ((ConversationFragment) miConversationListFragment).onLoadError();
                return;
            case 22:
                NotificationManager2 notificationManager2 = (NotificationManager2) this.target;
                List list = (List) obj;
                notificationManager2.getClass();
                // A null or empty list triggers no refresh.
                if (list != null && !list.isEmpty()) {
                    notificationManager2.refresh();
                }
                return;
            case 23:
                ListViewModel listViewModel = (ListViewModel) this.target;
                Boolean bool = (Boolean) obj;
                listViewModel.getClass();
                // True reloads the list; false skips loading and posts a state with an empty item
                // list and status 4.
                if (bool.booleanValue()) {
                    listViewModel.load();
                    return;
                } else {
                    ListState emptyState = new ListState();
                    emptyState.items = new ArrayList();
                    emptyState.status = 4;
                    listViewModel.state.post(emptyState);
                    return;
                }
            case 9:
                BasePresenter.PresenterCallback presenterCallback = (BasePresenter.PresenterCallback) this.target;
                PageHelper.ScaledImage scaledImage = (PageHelper.ScaledImage) obj;
                scaledImage.file.getAbsolutePath();
                // A null callback drops the scaled image silently.
                if (presenterCallback != null) {
                    presenterCallback.onSuccess(scaledImage);
                    return;
                }
                return;
            case 16:
                LikeMeFragment likeMeFragment = (LikeMeFragment) this.target;
                Throwable likeError = (Throwable) obj;
                int defaultPage = LikeMeFragment.PAGE_TYPE;
                // Refreshing and load-more are stopped and the empty state updated with -1 only
                // while a view binding exists, so an error arriving after the views are gone does
                // nothing.
                if (((base.BaseFragment<?>) likeMeFragment).binding != null) {
                    CustomRecyclerBinding binding = likeMeFragment.binding;
                    if (binding != null) {
                        binding.recycler.stopRefreshing();
                        likeMeFragment.binding.recycler.stopLoadingMore();
                        likeMeFragment.updateEmptyState(-1);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Default kind: target is an AnalyticsTracker and the value is an advertising id
                // string.
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.target;
                String str2 = (String) obj;
                analyticsTracker.getClass();
                // The id is stored and pushed as the "adid" user property only when it is
                // non-empty and differs from the stored one, e.g. a repeated identical id is
                // ignored and a new one sends a single-entry map.
                if (TextUtils.equals(PreferenceStore.getInstance().getString("android_adid"), str2) || TextUtils.isEmpty(str2)) {
                    return;
                }
                PreferenceStore.getInstance().putString("android_adid", str2);
                HashMap hashMap = new HashMap(1);
                hashMap.put("adid", str2);
                analyticsTracker.updateUserProperties(hashMap);
                return;
        }
    }

    /**
     * Ignores kind; the target must be a FaChatMatchFragment. str becomes the fragment's match
     * type and i the animation filter index, then the choice and the coin balance, cast to int,
     * are reported.
     */
    @Override
    public final void onMatchSelected(int i, String str) {
        FaChatMatchFragment faChatMatchFragment = (FaChatMatchFragment) this.target;
        int defaultCode = FaChatMatchFragment.DEFAULT_CODE;
        faChatMatchFragment.match_type = str;
        androidx.activity.result.c_2.m("match_type", str, "event_match_screen_choose");
        faChatMatchFragment.animationHolder.setFilter(i);
        CoinWallet.getInstance().getClass();
        EventReporter.logQuickMatchFilterDialogChoose((int) CoinWallet.getInstance().getCoins(), str);
    }

    /**
     * Ignores kind; target must be an EventStore. Each cursor row supplies an int in column 0 and
     * a string in column 1, each recorded as dropped for reaching the retry limit; the returned
     * value is always null.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        MetricsLogger metricsLogger = EventStore.logger;
        EventStore eventStore = (EventStore) this.target;
        eventStore.getClass();
        while (cursor.moveToNext()) {
            eventStore.recordDropped(cursor.getInt(0), DroppedEvent.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    /**
     * Ignores kind; target is the list of rules that depend on this file. The file is parsed into
     * a map of float tensors, keys are renamed through KEY_ALIASES, the result is wrapped in a
     * ConfigMap, and only if every stage succeeds is each rule's own file downloaded.
     */
    @Override
    public final void onDownloaded(File file) {
        List slaves = (List) this.target;
        Intrinsics.checkNotNullParameter(slaves, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        HashMap aliases = ConfigMap.KEY_ALIASES;
        HashMap weights;
        // File layout: little-endian int header length, a JSON object of tensor shapes, then the float data.
        parse: {
            try {
                // The whole file is read into memory, using available() as its length.
                InputStream input = new FileInputStream(file);
                int available = input.available();
                DataInputStream dataInput = new DataInputStream(input);
                byte[] bytes = new byte[available];
                dataInput.readFully(bytes);
                dataInput.close();
                // A file shorter than the 4-byte header, or shorter than the header plus the JSON
                // length, produces no weights.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = header.getInt();
                    // Example: a header value of 20 means the JSON occupies bytes 4 to 23 and
                    // tensor data starts at offset 24.
                    int offset = jsonLength + 4;
                    if (available >= offset) {
                        String json = new String(bytes, 4, jsonLength, StandardCharsets.UTF_8);
                        JSONObject shapes = new JSONObject(json);
                        JSONArray names = shapes.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        int lastKey = count - 1;
                        // Copies the JSON object's key names into an array; an object with no keys
                        // leaves count at 0 and the map ends up empty.
                        if (lastKey >= 0) {
                            int index = 0;
                            while (true) {
                                int next = index + 1;
                                keys[index] = names.getString(index);
                                if (next > lastKey) {
                                    break;
                                }
                                index = next;
                            }
                        }
                        // Keys are sorted because tensor data is laid out in sorted key order,
                        // e.g. keys "b" and "a" read the floats for "a" first.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        weights = new HashMap<>();
                        int keyIndex = 0;
                        while (true) {
                            if (keyIndex >= count) {
                                // Leaving through this label skips the null assignment, so only a
                                // file whose keys were all read successfully yields weights.
                                break parse;
                            }
                            String key = keys[keyIndex];
                            keyIndex++;
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = shapes.getJSONArray(key);
                            int dims = shapeArray.length();
                            int[] shape = new int[dims];
                            int lastDim = dims - 1;
                            int size;
                            // The element count is the product of the shape, e.g. [3, 4] gives 12
                            // floats and 48 bytes; an empty shape counts as one scalar.
                            if (lastDim >= 0) {
                                int dim = 0;
                                size = 1;
                                while (true) {
                                    int nextDim = dim + 1;
                                    size *= shape[dim] = shapeArray.getInt(dim);
                                    if (nextDim > lastDim) {
                                        break;
                                    }
                                    dim = nextDim;
                                }
                            } else {
                                size = 1;
                            }
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // If any tensor would run past the end of the file, the loop stops and
                            // the whole set is discarded rather than kept partially.
                            if (end > available) {
                                break;
                            }
                            ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                            data.order(ByteOrder.LITTLE_ENDIAN);
                            Tensor tensor = new Tensor(shape);
                            // Floats are copied into the tensor's own array, so the byte buffer is
                            // not retained.
                            data.asFloatBuffer().get(tensor.data, 0, size);
                            weights.put(key, tensor);
                            // The offset advances past this tensor so the next sorted key reads
                            // the following block.
                            offset = end;
                        }
                    }
                }
            } catch (Exception ignored) {}
            // Reached after a short file, a truncated tensor or any exception during reading or
            // JSON parsing.
            weights = null;
        }
        HashMap renamed;
        // Aliased keys are renamed; an alias that maps to null discards the whole set.
        rename: {
            resolve: {
                if (weights != null) {
                    renamed = new HashMap<>();
                    HashMap keyAliases = ConfigMap.KEY_ALIASES;
                    // Keys absent from the alias map keep their names; if two keys end up with the
                    // same name, whichever HashMap iterates later overwrites the earlier tensor.
                    for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                        String key = (String) entry.getKey();
                        if (keyAliases.containsKey(entry.getKey())) {
                            key = (String) keyAliases.get(entry.getKey());
                            if (key == null) {
                                break resolve;
                            }
                        }
                        renamed.put(key, entry.getValue());
                    }
                    break rename;
                }
            }
            renamed = null;
        }
        ConfigMap configMap;
        if (renamed != null) {
            // A ConfigMap constructor exception is swallowed and treated like a failed parse, so
            // no rule downloads start.
            try {
                configMap = new ConfigMap(renamed);
            } catch (Exception ignored) {
                configMap = null;
            }
        } else {
            configMap = null;
        }
        // Each rule gets its own download; the ResultDispatcher of kind 0 attaches this shared
        // configMap and the downloaded file to that rule when it arrives.
        if (configMap != null) {
            for (RuleSet.Rule rule : (List<RuleSet.Rule>) slaves) {
                String ruleName = y_2.e(new StringBuilder().append(rule.name).append('_'), rule.version, "_rule");
                ResultDispatcher onRuleDownloaded = new ResultDispatcher(0, rule, configMap);
                RuleSet.Rule.Downloader.download(rule.ruleUri, ruleName, onRuleDownloaded);
            }
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, arguments);
    }

    /**
     * Ignores kind; target must be a SpotFragment. The empty-page action opens HomeActivity with 0
     * from the fragment's activity and logs the click with type "go".
     */
    @Override
    public final void onEmptyAction() {
        SpotFragment spotFragment = (SpotFragment) this.target;
        HomeActivity.start(spotFragment.getActivity(), 0);
        ArrayMap buildBaseParams = EventReporter.buildBaseParams();
        buildBaseParams.put("type", "go");
        EventReporter.sendEvent("event_spot_empty_page_click", buildBaseParams);
    }

    /**
     * Ignores kind; the supplied component is stored in the holder's component field.
     */
    @Override
    public final void onReady(ComponentSupplier componentSupplier) {
        NativeComponentHolder holder = (NativeComponentHolder) this.target;
        holder.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        holder.component.set((NativeComponent) componentSupplier.get());
    }

    /**
     * Direction is reversed here: target is the ErrorEvent, and the sink passed in receives it.
     */
    @Override
    public final void invoke(Object obj) {
        ((ErrorSink) obj).report((ErrorEvent) this.target);
    }

    /**
     * Cancels the scheduled future once the task completes, whether it succeeded or failed,
     * without interrupting it if already running.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Only kind 7 and the default are distinguished; any other kind takes the default path and
     * expects an HttpURLConnection target and an InstallationToken argument.
     */
    @Override
    public final Task then(Object obj) {
        switch (this.kind) {
            case 7:
                // After a fetch, waits for both the fetched and active config caches;
                // whenAllComplete finishes even if either fails, so ActivationStep runs on the
                // settings executor with both tasks and can inspect each outcome.
                RemoteSettings remoteSettings = (RemoteSettings) this.target;
                Void unused = (Void) obj;
                Task<ConfigValues> task = remoteSettings.fetchedCache.get();
                Task<ConfigValues> task2 = remoteSettings.activeCache.get();
                return Tasks.whenAllComplete(task, task2).continueWithTask(remoteSettings.executor, new ActivationStep(0, remoteSettings, task, task2));
            default:
                // Puts the installation token into the auth request header of the target
                // connection, then returns an already-completed task with a null result.
                URLConnection connection = (HttpURLConnection) this.target;
                InstallationToken token = (InstallationToken) obj;
                int[] backoff = com.google.firebase.remoteconfig.internal.d_2.p;
                connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token.getToken());
                return Tasks.forResult(null);
        }
    }

    /**
     * Target is a user jid. The session cache is consulted first and loadUserFromJid only on a
     * miss; exactly one item is emitted and onComplete is never called here.
     */
    @Override
    public final void subscribe(ObservableEmitter streamEmitter) {
        NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
        String str = (String) this.target;
        User user = SessionCache.findUser(str);
        if (user == null) {
            user = z_2.q().loadUserFromJid(str);
        }
        streamEmitter.onNext(user);
    }

    /**
     * Target must be a RegisterNameActivity whose photo file has been written. Photos wider than
     * 320 pixels become a 320 by 320 centre-cropped thumbnail, e.g. 1080x1920 becomes 320x320,
     * while a 300x500 photo is emitted unchanged.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        Bitmap bitmap;
        Bitmap decodeFile = BitmapFactory.decodeFile(((RegisterNameActivity) this.target).photoFile.getAbsolutePath());
        if (decodeFile.getWidth() > 320) {
            bitmap = ThumbnailUtils.extractThumbnail(decodeFile, 320, 320);
        } else {
            bitmap = decodeFile;
        }
        emitter.onSuccess(bitmap);
    }
}
