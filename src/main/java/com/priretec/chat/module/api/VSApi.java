package com.priretec.chat.module.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import com.google.protobuf.nano.MessageNano;
import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;

import app.base.common.util.resource.StringProvider;

import l.b.p_2;


/**
 * Every call takes the request path first and the protobuf message second. The message parameter
 * is plain MessageNano, so the compiler does not tie Body request type to its endpoint, and passing
 * the wrong message still compiles.
 */
public interface VSApi {

    /**
     * Evaluated once when the interface is initialized, so Body later change to the core_host string
     * is not seen. The trailing slash is appended to the resource value, and all three
     * repositories use this as their base.
     */
    String BASE_URL = StringProvider.getInstance().getString(R.string.core_host) + "/";

    /**
     * Any query parameters must already be in the path string, because there is no separate
     * argument for them.
     */
    @POST
    p_2<VCProto.LoginResponse> requestLogin(@Url String pathWithAppendedParams, @Body MessageNano loginRequest);

    @POST
    p_2<VCProto.PhoneBindingResponse> requestPhoneBinding(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.UserPwdLoginResponse> requestUserPwdLogin(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.LoginTypeResponse> requestLoginType(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.VCardResponse> requestVCard(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.RankResponse> requestRank(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.LogoutResponse> requestLogout(@Url String str, @Body MessageNano messageNano);

    /**
     * Payment calls cover token, channels, order, verify and in-app verify. requestPaymentChannels
     * and requestPaymentChannel return different response types despite near-identical names, so
     * choose by the response needed.
     */
    @POST
    p_2<VCProto.PaymentHistoryTokenResponse> requestPaymentToken(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.PaymentChannelsResponse> requestPaymentChannels(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.PaymentChannelsV2Response> requestPaymentChannel(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.PaymentOrderResponse> requestPaymentOrder(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.PaymentVerifyResponse> requestPaymentVerify(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.IABVerifyResponse> requestIabVerify(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.MatchTypeCheckResponse> requestDefaultMatchType(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.GetMatchCountResponse> requestFreeMatchCount(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.MainInfoResponse> requestMainInfo(@Url String str, @Body MessageNano messageNano);

    /**
     * Each anchor list (new, hot, grab, match, face) has its own response type, so callers cannot
     * share one handler by type.
     */
    @POST
    p_2<VCProto.AnchorListNewResponse> requestAnchorListNew(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.AnchorListHotResponse> requestAnchorListHot(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.AnchorListGrabResponse> requestGrabList(@Url String str, @Body MessageNano messageNano);

    p_2<VCProto.GameTokenResponse> requestGameToken(@Url String postUrl, @Body MessageNano requestObject);

    @POST
    p_2<VCProto.AnchorListMatchResponse> requestAnchorMatch(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.MatchAnchorListResponse> requestFaceAnchors(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.UserClickLikeResponse> requestUserClickLike(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.UploadVideoResponse> requestUploadVideo(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.AccountServiceResponse> requestAccountService(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.CheckWorkInfoResponse> requestWorkInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.ConfirmWorkResponse> requestConfirmWork(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.CheckRegisterResponse> requestCheckRequester(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.AttributionResponse> requestAttribution(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.FreeUserInfoV2Response> requestFreeCall(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.UserAutoGreetResponse> requestUserAutoGreet(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.UpdateResponse> requestUpdate(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.RatingResponse> requestRating(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.UpdateVCardResponse> requestUpdateVCard(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.RecordModificationTimeResponse> requestRecordProfileUpdate(@Url String str, @Body MessageNano messageNano);

    /**
     * This response comes from VeegoProto rather than VCProto. Both protocol classes are mixed
     * throughout the interface, so check the response's class when adding calls.
     */
    @POST
    p_2<VeegoProto.GetGoddessResponse> requestGoddess(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.ChangeGoddessVideoChatPriceResponse> requestChangeGoddessVideoChatPrice(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.SMSSyncResponse> requestSMSSync(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.LiveTokenResponse> requestLiveToken(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.MigrateResponse> requestMigrate(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.GetMigrateCodeResponse> requestMigrateCode(@Url String str, @Body MessageNano messageNano);

    /**
     * Reward and prize calls are separate endpoints with separate response types, even where the
     * names overlap.
     */
    @POST
    p_2<VCProto.RewardResponse> requestReward(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.MaintananceStatusResponse> requestMaintenanceStatus(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.StoryQuestionTextResponse> requestStoryAnswer(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.EvaluateResponse> requestEvaluate(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.EvaluateLikeNumResponse> requestLikeNumber(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.EvaluateLikeListResponse> requestLikeList(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.QueryIceBreakInfoResponse> requestQueryIceBreakInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.AddIceBreakInfoResponse> requestAddIceBreakInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.DeleteIceBreakInfoResponse> requestDeleteIceBreakInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.ActivityResponse> requestActivity(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.DrawPrizeResponse> requestPrize(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.DrawActivityResponse> requestDrawActivity(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.RechargePrizeResponse> requestRechargePrize(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.UnlockPrivateResponse> requestUnlockMessage(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.UnitPriceResponse> requestUnitPrice(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.ReduceCardVideoRemainingResponse> requestReduceCardVideoRemaining(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.DeductionResponse> requestDeduction(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.RecommendFriendListResponse> requestRecommendFriendList(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.EventsControlResponse> requestBIEvents(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.RewardSMSUserResponse> requestRewardSMSUser(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.NewUserRewardResponse> requestNewUserReward(@Url String str, @Body MessageNano messageNano);

    /**
     * A third payment-channel response type, distinct from the two above.
     */
    @POST
    p_2<VCProto.NewPaymentChannelsResponse> requestNewPaymentChannels(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.QueryMatchRemainingResponse> requestMatchSwipeCount(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.VPBDealResponse> requestVpbDeal(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.TranslateResponse> requestTranslate(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.AddFriendResponse> requestAddFriend(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.GetOnlineStatusResponse> requestUserOnlineStatus(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.AnchorCardInfoResponse> requestCardInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.AnchorLanguagesResponse> requestAnchorLanguages(@Url String str, @Body MessageNano messageNano);

    /**
     * All friend calls return VeegoProto types. Some method names below end in Response, but they
     * are calls like the rest.
     */
    @POST
    p_2<VeegoProto.GetFriendsJidListResponse> requestFriendsJidList(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.GetAllFriendRelativeResponse> requestFriendsRelative(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.GetAllFriendsListResponse> requestAllFriendsList(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.FriendRequestResponse> requestFriendRequest(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.FriendRelativeResponse> requestFriendRelative(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.GetPaidFriendsListResponse> requestPaidOnlineFriendsListResponse(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.VeegoInfoResponse> requestVeegoInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.GetFriendRequestListResponse> requestFriendRequestListResponse(@Url String str, @Body MessageNano messageNano);

    /**
     * These two names lack the request prefix but follow the same path-then-message parameter
     * order.
     */
    @POST
    p_2<VeegoProto.HandleFriendResponse> handleFriendRequest(@Url String str, @Body MessageNano messageNano);

    @POST
    p_2<VeegoProto.UnFriendResponse> unFriendRelative(@Url String str, @Body MessageNano messageNano);
}
