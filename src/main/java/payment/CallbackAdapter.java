/*
 * Wraps one target object so it can serve as an RxJava Consumer, Function or
 * ObservableOnSubscribe, or as a retry listener for an empty-state view. The integer kind picks
 * which branch accept and apply run, while onRetryClick and subscribe ignore it. Each branch casts
 * target to the type that branch expects, so the target and kind given to the constructor must
 * agree or a ClassCastException follows. The branches update view models, user state, greeting
 * caches and payment lists from server responses, and report analytics events along the way.
 */
package payment;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;


import app.analytics.EventReporter;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.home.MatchFlowManager;
import com.priretec.chat.module.register.RegisterNameActivity;
import com.priretec.chat.module.spot.SpotFragment;
import com.priretec.chat.ui.widgets.DetailGiftsView;
import com.priretec.chat.ui.widgets.EmptyStateView;
import com.priretec.chat.utility.UIHelper;

import config.AppConfig;

import account.CoinWallet;
import session.UserSession;

import greet.AutoGreetCache;
import greet.AutoGreetCallback;

import items.ManualRechargeItem;

import recharge.PaymentListLoader;

import sorting.PaymentItemComparator;

import app.anchor.spot.SpotCardViewModel;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;


/**
 * Generic adapter to wrap callbacks.
 */
public final class CallbackAdapter
    implements
        Consumer,
        Function,
        EmptyStateView.OnRetryListener,
        ObservableOnSubscribe
{
    /**
     * Object the callbacks act on; its runtime type must match the branch chosen by kind or by the
     * interface method invoked.
     */
    public final Object target;

    /**
     * Branch selector: accept uses 2 for the spot card list and any other value for free-call
     * info; apply uses 0 to 3 and any other value for sent gifts.
     */
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Target must be a SpotFragment; a retry schedules a refresh and reports an empty-page click
     * event with type "retry".
     */
    @Override
    public void onRetryClick() {
        Object t = target;
        SpotFragment c = (SpotFragment) t;
        c.scheduleRefresh(true, "retry");
        ArrayMap p = EventReporter.buildBaseParams();
        p.put("type", "retry");
        EventReporter.sendEvent("event_spot_empty_page_click", p);
    }

    /**
     * Target must be a RegisterNameActivity whose photoFile and photoDegree are set; the photo is
     * rotated in place, cropped onto the same file, and that file is emitted to the subscriber.
     */
    @Override
    public void subscribe(ObservableEmitter e) {
        Object t = target;
        RegisterNameActivity a = (RegisterNameActivity) t;
        File f = a.photoFile;
        // Rotating first means the crop reads the already rotated file.
        UIHelper.rotateImageFile(f.getAbsolutePath(), a.photoDegree);
        Uri uri = Uri.fromFile(a.photoFile);
        UIHelper.cropPhoto(uri, Uri.fromFile(a.photoFile), 3, 3, a);
        ((ObservableEmitter) e).onNext(a.photoFile);
    }

    @Override
    public void accept(Object arg) {
        Object t = target;
        switch (kind) {
            // Target is a SpotCardViewModel and the argument an anchor list response; the response
            // is published through anchorListState whatever its status, and the status is logged.
            case 2:
                SpotCardViewModel c = (SpotCardViewModel) t;
                VCProto.AnchorListGrabResponse resp = (VCProto.AnchorListGrabResponse) arg;
                c.anchorListState.setValue(resp);
                EventReporter.logSpotCardDataGetResult(resp.status, "");
                break;
            // Target is a UserSession and the argument free-user info; only a non-null response
            // with status 1 changes the free-call flags.
            default:
                UserSession u = (UserSession) t;
                VCProto.FreeUserInfoV2Response r = (VCProto.FreeUserInfoV2Response) arg;
                Objects.toString(r);
                if (r != null) {
                    if (r.status == 1) {
                        boolean wasFree = u.isFreeCallAvailable();
                        u.freeNonMatchCall = r.isFreeNonMatchCall;
                        u.freeMatchCall = r.isFreeMatchCall;
                        // Example: if isFreeCallAvailable() was false and returns true once the
                        // two flags are set, changed is true and both broadcasts go out; an
                        // unchanged result sends nothing.
                        boolean isFree = u.isFreeCallAvailable(),
                                changed = (isFree != wasFree);
                        if (changed) {
                            Intent in = new Intent("com.priretec.chat.UPDATE_FREE_CALL");
                            LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(in);
                            // Refresh the discover block
                            Intent in2 = new Intent("com.priretec.chat.ACTION_REFRESH_DISCOVERY");
                            LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(in2);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public Object apply(Object arg) {
        Object o = target;
        switch (kind) {
            // Target is a SkuCache; the argument is ignored and the result is the map read by
            // loadCache, which is empty on a read or parse failure.
            case 0:
                String k = (String) arg;
                SkuCache h = (SkuCache) o;
                h.getClass();
                o = SkuCache.loadCache();
                break;
            // Error mapper for the recommend-friends request: logs the error and turns it into an
            // empty response whose status -1 marks the failure, so downstream receives a response
            // object instead of the Throwable.
            case 1:
                Throwable error = (Throwable) arg;
                MatchFlowManager m = (MatchFlowManager) o;
                m.getClass();
                Log.getStackTraceString(error);
                EventReporter.logAskForRecommendFriends(error.toString(), false);
                VCProto.RecommendFriendListResponse response = new VCProto.RecommendFriendListResponse();
                response.status = -1;
                o = response;
                break;
            // Target is an AutoGreetCache and the argument passes through unchanged. The greeting
            // list is requested again only when the device language differs from the cached
            // language or no greetings are cached, with AutoGreetCallback receiving that language.
            case 2:
                AutoGreetCache c = (AutoGreetCache) o;
                c.getClass();
                String language = MiApp.instance.getResources().getConfiguration().locale.getLanguage();
                if (TextUtils.equals(language, c.language)) {
                    VCProto.MsgAutoGreetInfo[] infos = c.greetInfos;
                    if (infos != null && infos.length != 0) {
                        o = arg;
                        break;
                    }
                }
                ApiHelper.requestMsgAutoGreetList(language, new AutoGreetCallback(c, language));
                o = arg;
                break;
            // Target is a PaymentListLoader; the argument list is modified in place and returned
            // sorted.
            case 3:
                List items = (List) arg;
                PaymentListLoader loader = (PaymentListLoader) o;
                loader.getClass();
                CoinWallet w = CoinWallet.getInstance();
                w.getClass();
                VCProto.UserAccount ua = CoinWallet.getInstance().getUserAccount();
                // A manual recharge item is added when the account has paid, or, for unpaid or
                // missing accounts, when main info enables manual recharge; manualItemAdded limits
                // this to one item per loader across repeated calls.
                addItem:
                {
                    if (ua == null || !ua.paid) {
                        UserSession.getInstance().getClass();
                        VCProto.MainInfoResponse mi = UserSession.getInstance().mainInfo;
                        if (!(mi != null && mi.manualRechargeEnable)) {
                            break addItem;
                        }
                    }
                    if (!loader.manualItemAdded) {
                        loader.manualItemAdded = true;
                        items.add(new ManualRechargeItem());
                    }
                }
                // Sorting runs on every call, whether or not an item was added, using the
                // configured order.
                String sortOrder = AppConfig.instance.getSortOrder();
                Collections.sort(items, new PaymentItemComparator(sortOrder));
                o = items;
                break;
            // Target is a DetailGiftsView and the argument an array of sent gifts, converted by
            // mapSentGifts.
            default:
                DetailGiftsView view = (DetailGiftsView) o;
                o = DetailGiftsView.mapSentGifts(view, (VCProto.SentGift[]) arg);
                break;
        }
        return o;
    }

}
