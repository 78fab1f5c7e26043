/*
 * Consumes an account-service response and, only when status is 1 and the first account entry's
 * user account has isVip set, passes the fragment's camera icon to AnimationColors.setVisible with
 * true; otherwise the icon is left as it was.
 */
package app.videocall;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.AnimationColors;

import io.reactivex.functions.Consumer;

public final class AccountVipChecker implements Consumer<VCProto.AccountServiceResponse> {
    public final VideoCallRingFragment fragment;

    public AccountVipChecker(VideoCallRingFragment videoCallRingFragment) {
        fragment = videoCallRingFragment;
    }

    @Override
    public void accept(VCProto.AccountServiceResponse response) throws Exception {
        // Each null and length check short-circuits, so a null response or an empty accountInfo
        // array gives false instead of throwing.
        boolean vipDisplay = response != null
                && response.status == 1
                && response.accountInfo != null
                && response.accountInfo.length > 0
                && response.accountInfo[0] != null
                && response.accountInfo[0].userAccount != null
                && response.accountInfo[0].userAccount.isVip;

        if (vipDisplay) {
            AnimationColors.setVisible(fragment.binding.cameraIcon, true);
        }
    }
}
