package com.priretec.chat.module.faceu;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/**
 * What a card reports to its FaceLayout: that it is done, or that both sides liked.
 */
public final class FaceLayoutListener implements FaceItemView.FaceItemListener {
    public FaceLayout faceLayout;
    public FaceItemView item;

    public void onFinish() {
        if (faceLayout.current == item) {
            faceLayout.current = null;
            faceLayout.removeView(item);
        }
        faceLayout.post(new androidx.activity.k_2(faceLayout, 12));
    }

    public void startVideoChat(VCProto.MatchAnchorItem anchor, VCProto.UserClickLikeResponse likeResponse) {
        faceLayout.startVideoChat(anchor, likeResponse);
    }
}
