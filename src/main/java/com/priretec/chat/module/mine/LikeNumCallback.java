/*
 * Applies a like-count response to a MiUserDetailAnchorFragment. It scans the returned entries for
 * the one whose jid matches the fragment's jid, then shows that count beside a small icon in the
 * likeCount view. When the list is null or no entry matches, the view keeps its previous state.
 */
package com.priretec.chat.module.mine;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.utility.DensityUtils;

import java.util.Objects;

public final class LikeNumCallback implements ApiCallback {
    public final MiUserDetailAnchorFragment fragment;

    public LikeNumCallback(MiUserDetailAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        VeegoProto.EvaluateLikeNumResponse evaluateLikeNumResponse = (VeegoProto.EvaluateLikeNumResponse) obj;
        Objects.toString(evaluateLikeNumResponse);
        if (evaluateLikeNumResponse.likeNuminfo != null) {
            // Null entries are skipped, and the loop returns at the first match, so any later
            // entry for the same jid is ignored.
            for (VeegoProto.LikeNumInfo likeNumInfo : evaluateLikeNumResponse.likeNuminfo) {
                if (likeNumInfo != null && TextUtils.equals(this.fragment.jid, likeNumInfo.jid)) {
                    // For example, a likeNum of 37 becomes the text "37".
                    String valueOf = String.valueOf(likeNumInfo.likeNum);
                    this.fragment.binding.likeCount.setVisibility(0);
                    this.fragment.binding.likeCount.setText(valueOf);
                    Drawable drawable = this.fragment.getResources().getDrawable(2131232271);
                    int size = DensityUtils.dpToPx(12);
                    // setCompoundDrawables draws with the drawable's own bounds, unlike the
                    // intrinsic-bounds variant, so a 12dp square is set first to give the icon its
                    // size.
                    drawable.setBounds(0, 0, size, size);
                    this.fragment.binding.likeCount.setCompoundDrawables(drawable, null, null, null);
                    return;
                }
            }
        }
    }

    @Override
    public final void onFail(String str) {
    }
}
