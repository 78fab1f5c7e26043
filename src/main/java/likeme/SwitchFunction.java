/*
 * Packs seven unrelated RxJava mapping steps into one Function, each using the receiver as its
 * context. Kinds 0, 2 and 4 start further lookups: statuses for the like fragment's cards, the
 * auto-greet list, and an online status through an AnchorOnlineStatusProvider; kind 2 returns an
 * Observable. Kinds 1, 3 and 5 transform the value directly: updating a chat thread from the call
 * presenter, splitting call history into sorted match and video lists, and deriving a Boolean from
 * parsed flags. Any other kind binds received gifts into a DetailGiftsView.
 */
package likeme;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import android.text.TextUtils;

import co.chatsdk.core.dao.VideoHistoryInfo;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.live.present.CallPresenter;
import com.priretec.chat.module.mine.AnchorOnlineStatusProvider;
import com.priretec.chat.module.mine.MiUserDetailAnchorFragment;
import com.priretec.chat.ui.widgets.DetailGiftsView;

import autogreet.AutoGreetFunction;
import greet.AutoGreetCache;

import callhistory.CallHistoryConverter;
import callhistory.CallHistoryLoader;

import chatthread.RxUtils;

import flags.FlagParser;
import flags.FlagSet;



import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import onlinestatus.OnlineStatusFetcher;


/**
 * One Function shared by several call sites. The kind value picks the branch, and receiver must
 * have the type that branch casts it to, or apply throws ClassCastException.
 */
public final class SwitchFunction implements Function {
    public final int kind;
    public final Object receiver;

    public SwitchFunction(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int index = 0;
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                LikeMeFragment likeMeFragment = (LikeMeFragment) receiver;
                List list = (List) obj;
                int pageType = LikeMeFragment.PAGE_TYPE;
                // list is the OnlineStatusHolder list built by refreshCards; the lookup is tied to
                // the fragment's lifecycle binding and is returned to its flatMap.
                return OnlineStatusFetcher.getOnlineStatuses(likeMeFragment.bindToLifecycle(), list);
            }
            case 1: {
                CallPresenter callPresenter = (CallPresenter) receiver;
                co.chatsdk.core.dao.Thread thread = (co.chatsdk.core.dao.Thread) obj;
                // The thread is updated in place with the presenter's thread data and passed on as
                // the same object.
                RxUtils.updateThread(thread, callPresenter.threadData);
                return thread;
            }
            case 2: {
                AutoGreetCache repository = (AutoGreetCache) receiver;
                Boolean bl = (Boolean) obj;
                String language = MiApp.instance.getResources().getConfiguration().locale.getLanguage();
                // A cache hit needs the device locale language to equal the cached language and at
                // least one cached greet. Example: locale en and a cache for en with 3 greets
                // returns those 3; a cache for fr or an empty array requests the list for en.
                if (TextUtils.equals(language, repository.language)) {
                    VCProto.MsgAutoGreetInfo[] greets = repository.greetInfos;
                    if (greets != null && greets.length != 0) {
                        return Observable.just(greets);
                    }
                }
                Observable source = ApiHelper.requestMsgAutoGreetList(language);
                // The response is mapped through AutoGreetFunction with the cache and the
                // language.
                return source.map(new AutoGreetFunction(repository, language, 1));
            }
            case 3: {
                CallHistoryLoader loader = (CallHistoryLoader) receiver;
                List list = (List) obj;
                HashMap map = new HashMap();
                ArrayList matchList = new ArrayList();
                ArrayList videoList = new ArrayList();
                CallHistoryConverter.ItemComparator comparator = new CallHistoryConverter.ItemComparator();
                while (index < list.size()) {
                    // Records without a jid are dropped; with a jid, source quick_match goes to
                    // matchList and any other source to videoList. Example: (no jid), (a,
                    // quick_match), (b, call) gives match [a] and video [b].
                    if (TextUtils.isEmpty(((VideoHistoryInfo) list.get(index)).getJId()) || TextUtils.equals(((VideoHistoryInfo) list.get(index)).getSource(), "quick_match")) {
                        if (!TextUtils.isEmpty(((VideoHistoryInfo) list.get(index)).getJId()) && TextUtils.equals(((VideoHistoryInfo) list.get(index)).getSource(), "quick_match")) {
                            matchList.add(CallHistoryConverter.convert((VideoHistoryInfo) list.get(index)));
                        }
                    } else {
                        videoList.add(CallHistoryConverter.convert((VideoHistoryInfo) list.get(index)));
                    }
                    ++index;
                }
                // Both lists are sorted with the same comparator, and both keys are always
                // present, holding empty lists for an empty input.
                Collections.sort(matchList, comparator);
                Collections.sort(videoList, comparator);
                map.put("match", matchList);
                map.put("video", videoList);
                return map;
            }
            case 4: {
                MiUserDetailAnchorFragment miUserDetailAnchorFragment = (MiUserDetailAnchorFragment) receiver;
                Long l = (Long) obj;
                int position = MiUserDetailAnchorFragment.DEFAULT_POSITION;
                // The fetch wraps the fragment in an AnchorOnlineStatusProvider and binds it to
                // the fragment's lifecycle.
                return OnlineStatusFetcher.fetchOnlineStatus(new AnchorOnlineStatusProvider(miUserDetailAnchorFragment), miUserDetailAnchorFragment.bindToLifecycle());
            }
            case 5: {
                String flagSource = (String) receiver;
                String input = (String) obj;
                // The receiver is the flag text, parsed again on every call.
                FlagSet flagSet = FlagParser.parse(flagSource, null);
                // Flag 2 or 3 in the set yields FALSE; any other set, including an empty one,
                // yields TRUE.
                if (flagSet.contains(2) || flagSet.contains(3)) {
                    return Boolean.FALSE;
                } else {
                    return Boolean.TRUE;
                }
            }
            default:
                // Any kind above 5 or below 0 lands here, so the receiver must be a
                // DetailGiftsView and the input a ReceivedGift array.
                return DetailGiftsView.bindGifts((DetailGiftsView) receiver, (VCProto.ReceivedGift[]) obj);
        }
    }
}
