/*
 * Maps one RxJava value to another, and the kind given at construction picks the conversion; the
 * same kind also picks the text that UpMarqueeView.bindText writes into a TextView. The
 * conversions cover friend-list responses, default error results, thread creation and deletion,
 * logging of free-match results, turning a tab index into a name, list copying and gift
 * conversion.
 */
package com.priretec.chat.module.api;

import io.reactivex.functions.Function;
import android.widget.TextView;

import androidx.appcompat.app.z_2;

import app.analytics.EventReporter;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.User;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.messages.history.MessageVideoHistoryFragment;
import com.priretec.chat.random.UpMarqueeView;
import com.priretec.chat.ui.widgets.DetailGiftsView;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ApiResultMapper implements Function,
        UpMarqueeView.TextBinder {

    /**
     * Chooses both the apply branch and the marquee text; every kind above 6 falls through to gift
     * conversion.
     */
    public final int kind;

    public ApiResultMapper(int k) {
        this.kind = k;
    }

    @Override
    public void bind(TextView textView) {
        UpMarqueeView.bindText(kind, textView);
    }

    @Override
    public Object apply(Object o) {
        String string = "";
        switch (kind) {
            case 0:
                return ApiHelper.parseFriendsResponse((VeegoProto.GetAllFriendsListResponse) o);
            case 1:
                return ApiProvider.onErrorDefault((Throwable) o);
            case 2:
                User user = (User) o;
                return z_2.h0().createThread("", Collections.singletonList(user));
            case 3:
                // Returns Boolean.TRUE once DaoCore.deleteThreads has returned, so the result
                // carries no count of deleted threads.
                DaoCore.deleteThreads((co.chatsdk.core.dao.Thread[]) o);
                return Boolean.TRUE;
            case 4:
                VCProto.GetMatchCountResponse getMatchCountResponse = (VCProto.GetMatchCountResponse) o;
                Objects.toString(getMatchCountResponse);
                // Status 1 is logged as success; any other status is logged as failed, with the
                // response's string form as the reason, and the response passes through unchanged
                // either way.
                if (getMatchCountResponse.status == 1) {
                    EventReporter.logRequestFreeMatchServerResult("success", "success");
                } else {
                    EventReporter.logRequestFreeMatchServerResult("failed", String.valueOf(getMatchCountResponse));
                }
                return getMatchCountResponse;
            case 5:
                // Maps a tab index to its name: 2 gives "message" and 7 gives the empty string; a
                // null Integer fails on unboxing.
                switch ((Integer) o) {
                    case 0:
                        string = "match";
                        break;
                    case 1:
                        string = "spot";
                        break;
                    case 2:
                        string = "message";
                        break;
                    case 3:
                        string = "me";
                        break;
                    default:
                        string = "";
                        break;
                }
                return string;
            case 6:
                List videoCallHistoryData = (List) o;
                int flag = MessageVideoHistoryFragment.DEFAULT_INDEX;
                // Returns a new list, so later changes to the result leave the input list as it
                // was.
                List items = new ArrayList<>(videoCallHistoryData);
                return items;
            default:
                List gifts = (List) o;
                return DetailGiftsView.convertGifts(gifts);
        }
    }
}
