package com.priretec.chat.module.api;

import com.google.protobuf.nano.MessageNano;
import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;

import app.base.common.util.resource.StringProvider;

import l.b.p_2;

import y.l0.a;
import y.l0.l_2;
import y.l0.v_2;

/**
 * Every call takes the request path first and the protobuf message second. The message parameter
 * is plain MessageNano, so the compiler does not tie a request type to its endpoint, and passing
 * the wrong message still compiles.
 */
public interface VSApi {

    /**
     * Evaluated once when the interface is initialized, so a later change to the core_host string
     * is not seen. The trailing slash is appended to the resource value, and all three
     * repositories use this as their base.
     */
    String BASE_URL = StringProvider.getInstance().getString(R.string.core_host) + "/";

    /**
     * Any query parameters must already be in the path string, because there is no separate
     * argument for them.
     */
    @l_2
    p_2<VCProto.LoginResponse> requestLogin(@v_2 String pathWithAppendedParams, @a MessageNano loginRequest);

    @l_2
    p_2<VCProto.PhoneBindingResponse> requestPhoneBinding(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.UserPwdLoginResponse> requestUserPwdLogin(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.LoginTypeResponse> requestLoginType(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.VCardResponse> requestVCard(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.RankResponse> requestRank(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.LogoutResponse> requestLogout(@v_2 String str, @a MessageNano messageNano);

    /**
     * Payment calls cover token, channels, order, verify and in-app verify. requestPaymentChannels
     * and requestPaymentChannel return different response types despite near-identical names, so
     * choose by the response needed.
     */
    @l_2
    p_2<VCProto.PaymentHistoryTokenResponse> requestPaymentToken(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.PaymentChannelsResponse> requestPaymentChannels(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.PaymentChannelsV2Response> requestPaymentChannel(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.PaymentOrderResponse> requestPaymentOrder(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.PaymentVerifyResponse> requestPaymentVerify(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.IABVerifyResponse> requestIabVerify(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.MatchTypeCheckResponse> requestDefaultMatchType(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.GetMatchCountResponse> requestFreeMatchCount(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.MainInfoResponse> requestMainInfo(@v_2 String str, @a MessageNano messageNano);

    /**
     * Each anchor list (new, hot, grab, match, face) has its own response type, so callers cannot
     * share one handler by type.
     */
    @l_2
    p_2<VCProto.AnchorListNewResponse> requestAnchorListNew(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.AnchorListHotResponse> requestAnchorListHot(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.AnchorListGrabResponse> requestGrabList(@v_2 String str, @a MessageNano messageNano);

    p_2<VCProto.GameTokenResponse> requestGameToken(@v_2 String postUrl, @a MessageNano requestObject);

    @l_2
    p_2<VCProto.AnchorListMatchResponse> requestAnchorMatch(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.MatchAnchorListResponse> requestFaceAnchors(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.UserClickLikeResponse> requestUserClickLike(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.UploadVideoResponse> requestUploadVideo(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.AccountServiceResponse> requestAccountService(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.CheckWorkInfoResponse> requestWorkInfo(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.ConfirmWorkResponse> requestConfirmWork(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.CheckRegisterResponse> requestCheckRequester(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.AttributionResponse> requestAttribution(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.FreeUserInfoV2Response> requestFreeCall(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.UserAutoGreetResponse> requestUserAutoGreet(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.UpdateResponse> requestUpdate(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.RatingResponse> requestRating(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.UpdateVCardResponse> requestUpdateVCard(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.RecordModificationTimeResponse> requestRecordProfileUpdate(@v_2 String str, @a MessageNano messageNano);

    /**
     * This response comes from VeegoProto rather than VCProto. Both protocol classes are mixed
     * throughout the interface, so check the response's class when adding calls.
     */
    @l_2
    p_2<VeegoProto.GetGoddessResponse> requestGoddess(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.ChangeGoddessVideoChatPriceResponse> requestChangeGoddessVideoChatPrice(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.SMSSyncResponse> requestSMSSync(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.LiveTokenResponse> requestLiveToken(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.MigrateResponse> requestMigrate(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.GetMigrateCodeResponse> requestMigrateCode(@v_2 String str, @a MessageNano messageNano);

    /**
     * Reward and prize calls are separate endpoints with separate response types, even where the
     * names overlap.
     */
    @l_2
    p_2<VCProto.RewardResponse> requestReward(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.MaintananceStatusResponse> requestMaintenanceStatus(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.StoryQuestionTextResponse> requestStoryAnswer(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.EvaluateResponse> requestEvaluate(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.EvaluateLikeNumResponse> requestLikeNumber(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.EvaluateLikeListResponse> requestLikeList(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.QueryIceBreakInfoResponse> requestQueryIceBreakInfo(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.AddIceBreakInfoResponse> requestAddIceBreakInfo(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.DeleteIceBreakInfoResponse> requestDeleteIceBreakInfo(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.ActivityResponse> requestActivity(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.DrawPrizeResponse> requestPrize(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.DrawActivityResponse> requestDrawActivity(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.RechargePrizeResponse> requestRechargePrize(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.UnlockPrivateResponse> requestUnlockMessage(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.UnitPriceResponse> requestUnitPrice(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.ReduceCardVideoRemainingResponse> requestReduceCardVideoRemaining(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.DeductionResponse> requestDeduction(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.RecommendFriendListResponse> requestRecommendFriendList(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.EventsControlResponse> requestBIEvents(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.RewardSMSUserResponse> requestRewardSMSUser(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.NewUserRewardResponse> requestNewUserReward(@v_2 String str, @a MessageNano messageNano);

    /**
     * A third payment-channel response type, distinct from the two above.
     */
    @l_2
    p_2<VCProto.NewPaymentChannelsResponse> requestNewPaymentChannels(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.QueryMatchRemainingResponse> requestMatchSwipeCount(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.VPBDealResponse> requestVpbDeal(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.TranslateResponse> requestTranslate(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.AddFriendResponse> requestAddFriend(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.GetOnlineStatusResponse> requestUserOnlineStatus(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.AnchorCardInfoResponse> requestCardInfo(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.AnchorLanguagesResponse> requestAnchorLanguages(@v_2 String str, @a MessageNano messageNano);

    /**
     * All friend calls return VeegoProto types. Some method names below end in Response, but they
     * are calls like the rest.
     */
    @l_2
    p_2<VeegoProto.GetFriendsJidListResponse> requestFriendsJidList(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.GetAllFriendRelativeResponse> requestFriendsRelative(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.GetAllFriendsListResponse> requestAllFriendsList(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.FriendRequestResponse> requestFriendRequest(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.FriendRelativeResponse> requestFriendRelative(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.GetPaidFriendsListResponse> requestPaidOnlineFriendsListResponse(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.VeegoInfoResponse> requestVeegoInfo(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.GetFriendRequestListResponse> requestFriendRequestListResponse(@v_2 String str, @a MessageNano messageNano);

    /**
     * These two names lack the request prefix but follow the same path-then-message parameter
     * order.
     */
    @l_2
    p_2<VeegoProto.HandleFriendResponse> handleFriendRequest(@v_2 String str, @a MessageNano messageNano);

    @l_2
    p_2<VeegoProto.UnFriendResponse> unFriendRelative(@v_2 String str, @a MessageNano messageNano);
}
