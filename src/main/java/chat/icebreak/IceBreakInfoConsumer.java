/*
 * Consumes a query-ice-break-info response and, when its status is 1 and it carries an info array,
 * rebuilds the stored quick-reply list for the current user, copying the text, id and status of
 * each entry. A null response, any other status or a null array leaves the stored list unchanged,
 * while an empty array saves an empty list.
 */
package chat.icebreak;

import io.reactivex.functions.Consumer;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import session.UserSession;

public final class IceBreakInfoConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        VCProto.QueryIceBreakInfoResponse queryIceBreakInfoResponse = (VCProto.QueryIceBreakInfoResponse) obj;
        QuickReplyStore quickReplyStore = new QuickReplyStore();
        quickReplyStore.userJid = UserSession.getCurrentJid();
        if (queryIceBreakInfoResponse != null && queryIceBreakInfoResponse.status == 1) {
            VCProto.IceBreakInfo[] iceBreakInfoArr = queryIceBreakInfoResponse.iceBreakInfo;
            if (iceBreakInfoArr != null) {
                for (VCProto.IceBreakInfo iceBreakInfo : iceBreakInfoArr) {
                    IceBreakItem iceBreakItem = new IceBreakItem();
                    iceBreakItem.text = iceBreakInfo.text;
                    iceBreakItem.iceBreakId = iceBreakInfo.id;
                    iceBreakItem.status = iceBreakInfo.status;
                    quickReplyStore.replies.add(iceBreakItem);
                }
                IceBreakManager.saveQuickReplies(quickReplyStore);
            }
        }
    }
}
