/*
 * Retrofit service for the main server. Each method except uploadFile is a POST that takes a full
 * or relative URL from the caller and a body of any MessageNano type. The reply is decoded into
 * the protobuf-nano response class in the method's return type. uploadFile posts a multipart part
 * instead and returns the raw body. ApiRepository.getApi builds the single implementation with the
 * protobuf converter and the header-setting client. Every method returns a cold Observable, so
 * nothing is sent until subscription, and each new subscription sends the request again.
 */
package com.priretec.chat.module.api;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Url;
import com.google.protobuf.nano.MessageNano;
import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;

import strings.StringResources;



public interface VSApi {

    /**
     * Computed once, when the interface is initialized. Retrofit rejects a base URL whose path
     * does not end in "/", so one is appended. With a host plus "/", the path "a/b" resolves to
     * host/a/b, a path starting with "/" resolves from the host root, and an absolute URL replaces
     * the base entirely.
     */
    String BASE_URL = StringResources.getString(R.string.core_host) + "/";

    /**
     * Every body is typed as MessageNano, so the compiler does not tie a request message to its
     * endpoint. Passing the wrong message still compiles and reaches the server.
     */
    @POST
    Observable<VCProto.LoginResponse> requestLogin(@Url String pathWithAppendedParams, @Body MessageNano loginRequest);

    /**
     * As with every method here, a non-2xx reply reaches onError as an HttpException and a
     * transport failure arrives as an IOException. Neither is delivered as a response object.
     */
    @POST
    Observable<VCProto.PhoneBindingResponse> requestPhoneBinding(@Url String str, @Body MessageNano messageNano);

    /**
     * The call adapter is synchronous, so subscribe on a background scheduler. On Android, network
     * I/O on the main thread throws NetworkOnMainThreadException.
     */
    @POST
    Observable<VCProto.UserPwdLoginResponse> requestUserPwdLogin(@Url String str, @Body MessageNano messageNano);

    /**
     * A successful call emits exactly one decoded response and then completes.
     */
    @POST
    Observable<VCProto.LoginTypeResponse> requestLoginType(@Url String str, @Body MessageNano messageNano);

    /**
     * Disposing the subscription cancels the HTTP call if it is still running.
     */
    @POST
    Observable<VCProto.VCardResponse> requestVCard(@Url String str, @Body MessageNano messageNano);

    /**
     * From buildApiClient, a connection attempt fails after 30 s, and a reply fails if no bytes
     * arrive for 60 s during a read.
     */
    @POST
    Observable<VCProto.RankResponse> requestRank(@Url String str, @Body MessageNano messageNano);

    /**
     * The Accept, Content-Type and User-Agent headers set by HttpHeaderInterceptor are applied
     * here too, whatever the caller puts in the path.
     */
    @POST
    Observable<VCProto.LogoutResponse> requestLogout(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.PaymentHistoryTokenResponse> requestPaymentToken(@Url String str, @Body MessageNano messageNano);

    /**
     * requestPaymentChannels, requestPaymentChannel and requestNewPaymentChannels have nearly the
     * same names but decode into three different response classes, so choose by the return type
     * the caller needs.
     */
    @POST
    Observable<VCProto.PaymentChannelsResponse> requestPaymentChannels(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.PaymentChannelsV2Response> requestPaymentChannel(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.PaymentOrderResponse> requestPaymentOrder(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.PaymentVerifyResponse> requestPaymentVerify(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.IABVerifyResponse> requestIabVerify(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.MatchTypeCheckResponse> requestDefaultMatchType(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.GetMatchCountResponse> requestFreeMatchCount(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.MainInfoResponse> requestMainInfo(@Url String str, @Body MessageNano messageNano);

    /**
     * The new, hot and grab anchor lists each decode into their own class. Nothing in these
     * declarations gives them a shared type, so the results are handled separately.
     */
    @POST
    Observable<VCProto.AnchorListNewResponse> requestAnchorListNew(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.AnchorListHotResponse> requestAnchorListHot(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.AnchorListGrabResponse> requestGrabList(@Url String str, @Body MessageNano messageNano);

    /**
     * The parameter names differ from the neighbouring methods, but Retrofit binds by annotation
     * and not by name, so this behaves like the rest.
     */
    @POST
    Observable<VCProto.GameTokenResponse> requestGameToken(@Url String postUrl, @Body MessageNano requestObject);

    @POST
    Observable<VCProto.AnchorListMatchResponse> requestAnchorMatch(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.MatchAnchorListResponse> requestFaceAnchors(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.UserClickLikeResponse> requestUserClickLike(@Url String str, @Body MessageNano messageNano);

    /**
     * Unlike uploadFile, this sends a MessageNano body and goes through the protobuf converter in
     * both directions.
     */
    @POST
    Observable<VCProto.UploadVideoResponse> requestUploadVideo(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.AccountServiceResponse> requestAccountService(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.CheckWorkInfoResponse> requestWorkInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.ConfirmWorkResponse> requestConfirmWork(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.CheckRegisterResponse> requestCheckRequester(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.AttributionResponse> requestAttribution(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.FreeUserInfoV2Response> requestFreeCall(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.UserAutoGreetResponse> requestUserAutoGreet(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.UpdateResponse> requestUpdate(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.RatingResponse> requestRating(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.UpdateVCardResponse> requestUpdateVCard(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.RecordModificationTimeResponse> requestRecordProfileUpdate(@Url String str, @Body MessageNano messageNano);

    /**
     * From here on, VCProto and VeegoProto response classes are mixed, and the same single
     * converter decodes both.
     */
    @POST
    Observable<VeegoProto.GetGoddessResponse> requestGoddess(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.ChangeGoddessVideoChatPriceResponse> requestChangeGoddessVideoChatPrice(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.SMSSyncResponse> requestSMSSync(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.LiveTokenResponse> requestLiveToken(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.MigrateResponse> requestMigrate(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.GetMigrateCodeResponse> requestMigrateCode(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.RewardResponse> requestReward(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.MaintananceStatusResponse> requestMaintenanceStatus(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.StoryQuestionTextResponse> requestStoryAnswer(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.EvaluateResponse> requestEvaluate(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.EvaluateLikeNumResponse> requestLikeNumber(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.EvaluateLikeListResponse> requestLikeList(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.QueryIceBreakInfoResponse> requestQueryIceBreakInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.AddIceBreakInfoResponse> requestAddIceBreakInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.DeleteIceBreakInfoResponse> requestDeleteIceBreakInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.ActivityResponse> requestActivity(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.DrawPrizeResponse> requestPrize(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.DrawActivityResponse> requestDrawActivity(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.RechargePrizeResponse> requestRechargePrize(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.UnlockPrivateResponse> requestUnlockMessage(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.UnitPriceResponse> requestUnitPrice(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.ReduceCardVideoRemainingResponse> requestReduceCardVideoRemaining(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.DeductionResponse> requestDeduction(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.RecommendFriendListResponse> requestRecommendFriendList(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.EventsControlResponse> requestBIEvents(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.NewUserRewardResponse> requestNewUserReward(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.NewPaymentChannelsResponse> requestNewPaymentChannels(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.QueryMatchRemainingResponse> requestMatchSwipeCount(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.VPBDealResponse> requestVpbDeal(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.TranslateResponse> requestTranslate(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.AddFriendResponse> requestAddFriend(@Url String str, @Body MessageNano messageNano);

    /**
     * These two online-status calls decode into classes from different outer protos, so their
     * results are not interchangeable.
     */
    @POST
    Observable<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.GetOnlineStatusResponse> requestUserOnlineStatus(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.AnchorCardInfoResponse> requestCardInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.AnchorLanguagesResponse> requestAnchorLanguages(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.GetFriendsJidListResponse> requestFriendsJidList(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.GetAllFriendRelativeResponse> requestFriendsRelative(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.GetAllFriendsListResponse> requestAllFriendsList(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.FriendRequestResponse> requestFriendRequest(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.FriendRelativeResponse> requestFriendRelative(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.GetPaidFriendsListResponse> requestPaidOnlineFriendsListResponse(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.VeegoInfoResponse> requestVeegoInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.GetFriendRequestListResponse> requestFriendRequestListResponse(@Url String str, @Body MessageNano messageNano);

    /**
     * The handle, unFriend, get and update prefixes make no difference in transport: each is still
     * a POST with a MessageNano body, like the request methods.
     */
    @POST
    Observable<VeegoProto.HandleFriendResponse> handleFriendRequest(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VeegoProto.UnFriendResponse> unFriendRelative(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.WebJumpInfoResponse> requestWebJumpInfo(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.PaymentReportResponse> requestPaymentReport(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.GetAttributionResultResponse> getAttributionResult(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2(@Url String str, @Body MessageNano messageNano);

    @POST
    Observable<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(@Url String str, @Body MessageNano messageNano);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String str, @Part MultipartBody.Part file);

    /**
     * After uploadFile, this method and the next one go back to a MessageNano body and a decoded
     * response.
     */
    @POST
    Observable<VCProto.WebrtcLogCollectionResponse> requestWebrtcLogCollection(@Url String str, @Body MessageNano messageNano);

    /**
     * Subscribing twice to the returned Observable posts twice, so share or cache it when the
     * request must be sent only once.
     */
    @POST
    Observable<VCProto.ApplyDeleteAccountResponse> requestApplyDeleteAccount(@Url String str, @Body MessageNano messageNano);
}
