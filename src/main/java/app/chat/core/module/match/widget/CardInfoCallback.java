package app.chat.core.module.match.widget;

import android.os.Bundle;
import android.text.TextUtils;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;
import com.priretec.chat.module.match.fachat.MatchSuccessDialog;
import com.priretec.chat.utility.UIHelper;

/**
 * The matched anchor's card has arrived for the accept step: it is shown in the match success
 * dialog, whose answers go back to the page. For a new match (newMatch) accepting starts the
 * call; otherwise accepting takes the match as it is. Without the card the page goes on as if
 * accepted.
 */
public class CardInfoCallback implements ApiCallback<VeegoProto.AnchorCardInfoResponse> {
    public final FaChatMatchFragment fragment;
    public final boolean newMatch;

    public CardInfoCallback(FaChatMatchFragment fragment, boolean newMatch) {
        this.fragment = fragment;
        this.newMatch = newMatch;
    }

    @Override
    public void onSuccess(VeegoProto.AnchorCardInfoResponse result) {
        if (!UIHelper.isValidActivity(fragment.getActivity()) || !fragment.isAdded()) {
            return;
        }
        if (result == null) {
            onFail("no card");
            return;
        }
        MatchSuccessDialog dialog = new MatchSuccessDialog();
        // The dialog fills its card and sets its buttons from its arguments (as AnchorInfoCallback
        // hands them on).
        Bundle args = new Bundle();
        args.putParcelable("extra_data", result);
        args.putString("extra_site", fragment.matchController != null ? fragment.matchController.sessionId : "");
        args.putString("EXTRA_JID", fragment.getTargetJid());
        dialog.setArguments(args);
        dialog.cardInfo = result;
        dialog.targetJid = fragment.getTargetJid();
        dialog.callback = newMatch ? fragment.dialogCallbacks : fragment.flashCallbacks;
        fragment.matchDialog = dialog;
        dialog.show(fragment.getChildFragmentManager(), "MatchSuccessDialog");
    }

    @Override
    public void onFail(String error) {
        if (!fragment.isAdded()) {
            return;
        }
        if (!newMatch) {
            fragment.acceptMatch();
        } else if (fragment.call != null) {
            fragment.startP2pCall(fragment.call, TextUtils.equals(fragment.call.getCaller(),
                    androidx.appcompat.app.z_2.s().getEntityID()));
        }
    }
}
