/*
 * RxJava Function whose kind value picks one of several unrelated conversions used in reactive
 * chains. Kinds 0 to 7 each return from their own case. Any other kind falls through to the list
 * branch at the end, which expects a List<String>. The input is cast to the type its kind expects,
 * so a mismatched kind throws ClassCastException.
 */
package app.ui;

import androidx.collection.ArrayMap;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.appcompat.app.z_2;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.friends.FriendRequestHelper;
import com.priretec.chat.utility.SessionHelper;


import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import session.UserSession;

import events.ConversationEvent;




import convert.ConvertFunction;

import handlers.ListFunction;

import gifts.GiftCatalog;

import utils.RxUtils;

import app.dispatch2.SwitchCallback;

import conversation.ActionItem;

public final class SwitchFunction implements Function {

    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object intern) {
        switch (kind) {
            case 0:
                File file = ((File) intern);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decoding bounds only reads the image size without loading pixels: an image 1080
                // wide and 1920 tall gives 1920 / 1080 ≈ 1.78. An undecodable file leaves both
                // sizes at -1, which gives 1.0.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                int imgHeight = options.outHeight;
                int imgWidth = options.outWidth;
                return new PageHelper.ScaledImage(file, 1.0f * imgHeight / imgWidth);
            case 1:
                return ApiHelper.parseFriendsResponse((VeegoProto.GetAllFriendsListResponse) intern);
            case 2:
                return ApiProvider.sendRequest((RequestParams) intern);
            case 3:
                // True queries ice-break data and converts it with ConvertFunction kind 1; false
                // returns a source that completes at once with no items.
                if ((boolean)intern) {
                    Observable iceBreakFlow = ApiProvider.requestQueryIceBreak();
                    ConvertFunction mapper = new ConvertFunction(1);
                    return iceBreakFlow.map(mapper);
                } else {
                    return (ObservableSource) Observer::onComplete;
                }
            case 4:
                co.chatsdk.core.dao.Thread thread = (co.chatsdk.core.dao.Thread)intern;
                if (thread != null) {
                    User endPointUser = null;
                    // The first member whose entity ID differs from the current session jid is
                    // taken as the other party; a thread holding only the current user gets no
                    // message.
                    for (User user : thread.getUsers()) {
                        if (!TextUtils.equals(user.getEntityID(), UserSession.getCurrentJid())) {
                            endPointUser = user;
                            break;
                        }
                    }
                    if (endPointUser != null) {
                        Message message = FriendRequestHelper.createAcceptMessage(endPointUser);
                        thread.addMessage(message);
                        // Once the accept message is stored on the thread, a messageAdded event is
                        // pushed so listeners see it. The thread is returned either way, null
                        // included.
                        ConversationEvent conversationEvent = ConversationEvent.messageAdded(message.getThread(),
                                message);
                        z_2.y().source().onNext(conversationEvent);
                    }
                }
                return thread;
            case 5:
                // Each anchor in the array becomes a separate emission.
                return Observable.fromArray((VCProto.AnchorInfo[]) intern);
            case 6:
                ConversationEvent activityEvent = ((ConversationEvent)intern);
                return RxUtils.map(activityEvent.payload, new ActionItem());
            case 7:
                String memo = ((String)intern);
                AtomicBoolean loaded = SessionHelper.busy;
                VCProto.MainInfoResponse response = UserSession.getInstance().mainInfo;
                // Without main info nothing is saved or loaded; the result is always an empty
                // string, and the input is not used.
                if (response != null) {
                    SessionHelper.saveSensitiveInfo(response.sensitiveInfo);
                    SessionHelper.loadSensitiveInfo(response.sensitiveInfo);
                }
                return "";
            default:
                break;
        }
        List<String> list = ( (List<String> ) intern);
        ArrayMap<String, VCProto.VPBProp> propMap = GiftCatalog.props;
        Observable flow;
        // An empty list maps straight to a single TRUE; otherwise a SwitchCallback source is
        // created and its items are mapped through ListFunction with the list.
        if (list.isEmpty()) {
            flow = Observable.just(Boolean.TRUE);
        } else {
            SwitchCallback callback = new SwitchCallback(MiApp.instance, 26);
            Observable deferredFlow = Observable.create(callback);
            ListFunction listFunction = new ListFunction(list, 7);
            flow = deferredFlow.map(listFunction);
        }
        return flow;
    }
}
