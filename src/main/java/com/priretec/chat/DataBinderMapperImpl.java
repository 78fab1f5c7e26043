/*
 * Resolves a layout id and the root view inflated from it to a new ViewDataBinding for that
 * layout, and resolves a root view's tag string back to a layout id. getDataBinder turns the
 * caller's layout id into a dense id through the static layoutIds table and rejects a root view
 * that has no tag. It then splits dense ids into groups of 50: ids 1 to 100 are matched inline,
 * and each higher group goes to one static helper, with groups 7 and 8 sharing
 * createBindingSecondGroup. Every case compares the tag with one expected string and either builds
 * a new binding over the view and component or throws IllegalArgumentException. The values in
 * layoutIds, the LAYOUT_ constants and the literal case labels must stay in step, since a dense id
 * that no case matches makes getDataBinder return null. LayoutIdLookup holds the reverse table
 * from tag string to layout id for getLayoutId, and collectDependencies returns two further mapper
 * instances.
 */
package com.priretec.chat;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.databinding.DialogDeleteLayoutBinding;
import app.databinding.ImagePreviewBindingImpl;
import app.databinding.BaseContentLayoutBindingImpl;
import app.databinding.VideoFragmentBindingImpl;
import app.databinding.EmojiTabBindingImpl;
import app.databinding.TwoAvatarBindingImpl;
import app.databinding.ShimmerBindingImpl;
import app.databinding.MatchProgressBinding;
import app.databinding.VideoMessageBinding2;
import app.databinding.ActivityGuideBinding;
import app.databinding.ActivityRegisterAgeBinding;
import app.databinding.AppToast4Binding;
import app.databinding.ChatItemReceiverPictureBinding;
import app.databinding.ChatItemSendVoiceBinding;
import app.databinding.DialogBalanceNotEnoughBinding;
import app.databinding.DialogFaceFilterBinding;
import app.databinding.HomeBinding2;
import app.databinding.FilterBinding;
import app.databinding.AvatarBinding2;
import app.databinding.CategoryIconBinding;
import app.databinding.StatsBinding;
import app.databinding.BannerBinding2;
import app.databinding.DialogFaceVipBinding;
import app.databinding.ActivityLanguageEditBinding;
import app.databinding.ActivityRegisterNameBinding;
import app.databinding.BeautyItemLayoutBinding;
import app.databinding.ChatItemReceiverStoryQaBinding;
import app.databinding.CoinStoreItemLayoutBinding;
import app.databinding.DialogBaseCenterBinding;
import app.databinding.ActivityActivityPageBinding;
import app.databinding.DialogFacebookMigrateBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ActivityResultPageBinding;
import app.databinding.BeautyLayoutBinding;
import app.databinding.ChatItemReceiverTextBinding;
import app.databinding.CoinStoreLayoutBinding;
import app.databinding.FrameOverlayBinding;
import app.databinding.DialogFriendsBinding;
import app.databinding.ActivityBaseFragmentBinding;
import app.databinding.ActivityListBinding;
import app.databinding.ActivitySelectCitiesBinding;
import app.databinding.BottomSelectDialogBinding;
import app.databinding.ChatItemReceiverVideoBinding;
import app.databinding.NoticeItemBinding;
import app.databinding.ToastItemBinding;
import app.databinding.MainPagerBinding;
import app.databinding.DualFrameBinding;
import app.databinding.SearchListBinding;
import app.databinding.CameraLayoutBinding;
import app.databinding.ChatItemReceiverVideoCallBinding;
import app.databinding.CoinStoreRechargeItemLayoutBinding;
import app.databinding.DialogBottomBinding;
import app.databinding.ActivityBindPhoneBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.DialogBtnLayoutBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivitySettingBinding;
import app.databinding.CameraPreviewLayoutBinding;
import app.databinding.ButtonPanelBinding2;
import app.databinding.VideoHistoryDeletePopupBinding;
import app.databinding.ChatItemReceiverVoiceBinding;
import app.databinding.ActivityBindPhoneTransparentBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.ActionCardBinding;
import app.databinding.ClickableRowBinding;
import app.databinding.ActivityMessageChatBinding;
import app.databinding.ChatItemRecViloateBinding;
import app.databinding.ActivityCompleteProfileBinding;
import app.databinding.ActivityTextEditBinding;
import app.databinding.UserProfileCardBinding;
import app.databinding.ProfileTextBinding;
import app.databinding.ActivityMessageVideoHistoryBinding;
import app.databinding.ActivityTransparentActionsBinding;
import app.databinding.ChatItemReceiverAskforGiftPicBinding;
import app.databinding.ChatItemSendPictureBinding;
import app.databinding.ContactUsBinding;
import app.databinding.TabContainerBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.ListWithToolbarBinding;
import app.databinding.BillingContainerBinding;
import app.databinding.TranslationItemBinding;
import app.databinding.SendStateItemBinding;
import app.databinding.ActivityDeleteAccountBinding;
import app.databinding.TabLayoutItemBinding;
import app.databinding.ProfileCardBinding2;
import app.databinding.BillingWebBinding;
import app.databinding.RtlPagerBinding2;
import app.databinding.GiftItemBinding;
import app.databinding.MessageStateBinding;
import app.databinding.ImageFrameBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.TitleBarBinding3;
import app.databinding.ActionButtonsBinding2;
import app.databinding.RecyclerPageBinding;
import app.databinding.RoundedCardBinding;
import app.databinding.GiftImageBinding;
import app.databinding.MessagePictureBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ButtonGroupBinding;
import app.databinding.PriceCardBinding;
import app.databinding.ActivityPtProductsBinding;
import app.databinding.AppToast3Binding;
import app.databinding.ChatItemReceiverManagerBinding;
import app.databinding.ChatItemSendVideoCallBinding;
import app.databinding.DialogAddFriendBinding;
import app.databinding.ActivityFortumoProductsBinding;
import app.databinding.ChatInputBinding;
import app.databinding.AboutBinding;
import databinding.DialogGoddessTipBindingImpl;
import databinding.DialogIconBottomBindingImpl;
import databinding.DialogLearnMoreBindingImpl;
import databinding.DialogLiveRechargeBindingImpl;
import databinding.DialogLoginReminderBindingImpl;
import app.databinding.FrameTextItemBinding;
import databinding.DialogMatchCardBindingImpl;
import databinding.DialogMatchConfirmBindingImpl;
import databinding.DialogMigrateSuccessBindingImpl;
import databinding.DialogPayErrorBindingImpl;
import databinding.DialogPaymentPendingBindingImpl;
import databinding.DialogPaymentSuccessBindingImpl;
import databinding.DialogPaymentSuccess2BindingImpl;
import databinding.DialogPermissionRequestBindingImpl;
import databinding.DialogPermissionSettingsBindingImpl;
import databinding.DialogProgressBindingImpl;
import databinding.DialogRateSuggestionBindingImpl;
import databinding.DialogRechargeCoinsBindingImpl;
import databinding.DialogReminderBindingImpl;
import databinding.DialogReminderWhiteBindingImpl;
import databinding.DialogRemoveFriendBindingImpl;
import app.databinding.SettingsFormBinding2;
import databinding.DialogReportBlockBindingImpl;
import databinding.DialogRetryBindingImpl;
import databinding.DialogSendGiftForUnlockBindingImpl;
import databinding.DialogSendGiftPayToUnlockBindingImpl;
import databinding.DialogShareBindingImpl;
import app.databinding.TitleBarBinding;
import databinding.DialogSpendGemsTextchatBindingImpl;
import databinding.DialogStoryLineQuestionBindingImpl;
import databinding.DialogTipCreateAccountBindingImpl;
import databinding.DialogVerifyBindingImpl;
import databinding.DialogVideoChatCloseBindingImpl;
import databinding.DialogVideoInsufficientBindingImpl;
import databinding.DialogVideoVipSubscribeBindingImpl;
import databinding.DialogVideoVipSubscribeSuccessBindingImpl;
import databinding.DialogVipGiftBindingImpl;
import databinding.EvaluateDialogLayoutBindingImpl;
import databinding.ExitFillUserDialogBindingImpl;
import databinding.FixImageItemBindingImpl;
import databinding.FragmentAddReplyDialogBindingImpl;
import databinding.FragmentAnchorVideoBindingImpl;
import app.databinding.EditProfileBinding;
import databinding.FragmentConnectingBindingImpl;
import databinding.FragmentConversationListBindingImpl;
import databinding.FragmentDeleteAccountBindingImpl;
import databinding.FragmentEditReplyDialogBindingImpl;
import databinding.FragmentFaceBindingImpl;
import databinding.FragmentFaceConnectBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.SimpleLayoutBinding;
import databinding.FragmentFriendRecommendDialogBindingImpl;
import databinding.FragmentGiftBindingImpl;
import databinding.FragmentHistoryBindingImpl;
import databinding.FragmentIllegalNameBindingImpl;
import databinding.FragmentImageBindingImpl;
import databinding.FragmentLikeListBindingImpl;
import app.databinding.LiveRoomBinding2;
import databinding.FragmentMaintananceDialogBindingImpl;
import databinding.FragmentMaintanancePrepareDialogBindingImpl;
import databinding.FragmentMessageAnchorBindingImpl;
import databinding.FragmentMessageContentBindingImpl;
import databinding.FragmentMessageVideoHistoryBindingImpl;
import app.databinding.ProfileDetailBinding2;
import databinding.FragmentNofriendDialogBindingImpl;
import databinding.FragmentPermissionDialogBindingImpl;
import databinding.FragmentPermissionSettingsDialogBindingImpl;
import databinding.FragmentPhoneBindDialogBindingImpl;
import app.databinding.SpotDetailBinding;
import app.databinding.TabItemBinding2;
import app.databinding.ButtonRowBinding;
import app.databinding.ListPanelBinding2;
import databinding.FragmentSpotLanguageItemBindingImpl;
import databinding.FragmentStickerBindingImpl;
import databinding.FragmentUnlockMessageBindingImpl;
import app.databinding.ProfileBinding3;
import databinding.FragmentUserEditBindingImpl;
import databinding.FragmentViewpagerBindingImpl;
import databinding.FragmentViolationDialogBindingImpl;
import databinding.FragmentViolationUserDialogBindingImpl;
import databinding.FragmentWaitingBindingImpl;
import databinding.FreeEvaluateDialogLayoutBindingImpl;
import databinding.FreeMessageEmptyLayoutBindingImpl;
import databinding.FriendContentBindingImpl;
import app.databinding.AvatarImageBinding;
import databinding.HeadLayoutBindingImpl;
import databinding.HeaderCallActionBindingImpl;
import app.databinding.LinearTextBinding;
import databinding.HeaderDetailFriendBindingImpl;
import databinding.HeaderDetailStrangerBindingImpl;
import databinding.HeaderRequestFriendBindingImpl;
import databinding.PropPurchaseBindingImpl;
import databinding.RequestFriendBindingImpl;
import databinding.HeaderUploadPhotoBindingImpl;
import databinding.HistoryCardItemBindingImpl;
import databinding.HistoryHeadItemBindingImpl;
import databinding.ImageCropLayoutBindingImpl;
import databinding.InappIncludeBindingImpl;
import databinding.InvokeItemLayoutBindingImpl;
import databinding.ItemAboutUsViewBindingImpl;
import databinding.ItemAllHistoryBindingImpl;
import databinding.ItemBlockedUserBindingImpl;
import app.databinding.LiveRoomBinding3;
import databinding.ItemVideoHistoryEmptyBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.AvatarBinding;
import databinding.ItemFriendRequestItemBinding;
import databinding.ItemVideocallButtonBinding;
import databinding.ItemRadioBinding;
import databinding.ItemFriendsFooterBinding;
import databinding.ItemWebJumpBinding;
import databinding.ItemReceivedGiftBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.SingleImageBinding;
import app.databinding.IconFrameBinding;
import app.databinding.RecyclerFrameBinding;
import app.databinding.LabelBinding;
import databinding.ItemReplyBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.TitleBinding4;
import app.databinding.LottieBinding;
import app.databinding.ItemActionBinding;
import databinding.ItemChatHeaderBinding;
import databinding.ItemMessageDiviceBinding;
import databinding.ItemSelectCountryBinding;
import databinding.LayoutEmojiUnlockBinding;
import databinding.ItemMessageLoadBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.TitleBinding5;
import app.databinding.IconRowBinding2;
import databinding.ItemMessageVcardBinding;
import app.databinding.CountDownBinding;
import databinding.ItemStickerImageBinding;
import databinding.LayoutFaceCoverBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.SingleTextBinding4;
import app.databinding.ImagePairBinding5;
import app.databinding.AvatarBadgeBinding;
import app.databinding.ImageOverlayBinding2;
import app.databinding.MediaItemBinding;
import databinding.ItemFooterViewBinding;
import databinding.ItemPermissionStatusBinding;
import databinding.ItemUserInfoBinding;
import app.databinding.FriendCardBinding;
import app.databinding.PhotoCardBinding;
import app.databinding.VideoHistoryBinding;
import app.databinding.TextOnlyBinding2;
import databinding.ItemProfileAlbumBinding;
import databinding.ItemVideoHistory3Binding;
import databinding.ItemFriendBinding;
import databinding.ItemProfileCoverBinding;
import app.databinding.UserProfileBinding2;
import app.databinding.AppearAnimationBinding;
import app.databinding.AvatarBinding4;
import app.databinding.ButtonBinding;
import app.databinding.ButtonBinding2;
import app.databinding.ButtonRowBinding2;
import app.databinding.ButtonTextBinding;
import app.databinding.FrameBinding2;
import app.databinding.IconRowBinding;
import app.databinding.LabelBinding2;
import app.databinding.LayoutFriendEmptyBinding;
import app.databinding.LayoutMainEntryIconBinding;
import app.databinding.LayoutMessageChatEntryIconBinding;
import app.databinding.LayoutMessageGiftBinding;
import app.databinding.LayoutMultiPaymentItemBinding;
import app.databinding.LayoutOneEmptyBinding;
import app.databinding.LayoutVideoChatEntryIconBinding;
import app.databinding.LayoutVideoHistoryEmptyBinding;
import app.databinding.LearnMoreContentNoTitleBinding;
import app.databinding.ListItemBinding2;
import app.databinding.LoadItemBinding;
import app.databinding.MatchCallingPageBinding;
import app.databinding.MatchConnectPageBinding;
import app.databinding.MatchDialogProgressBinding;
import app.databinding.MatchExitDialogBinding;
import app.databinding.MatchPanelBinding2;
import app.databinding.MatchRewardCountDialogBinding;
import app.databinding.MatchSelectMaleLayoutBinding;
import app.databinding.MatchSexFilterLayoutBinding;
import app.databinding.MessageHeaderBinding;
import app.databinding.MessageSkuItemBinding;
import app.databinding.MessageVideoHistoryListBinding;
import app.databinding.MigrateDialogBinding;
import app.databinding.MultiPaymentDetailItemBinding;
import app.databinding.NotifyBecomeFriendBinding;
import app.databinding.NotifyReceiveFriendRequestBinding;
import app.databinding.PmentInvokeLayoutBinding;
import app.databinding.PopwindowDeleteConversationBinding;
import app.databinding.PopwindowMessageLongClickBinding;
import app.databinding.ProfileEditBinding2;
import app.databinding.RadioGroupProfileBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.RecommendItemLayoutBinding;
import app.databinding.RecyclerBinding3;
import app.databinding.RemainTimeLayoutBinding;
import app.databinding.SelectPFragmentBinding;
import app.databinding.StatusTextBinding;
import app.databinding.StatusTextBinding2;
import app.databinding.TextBinding;
import app.databinding.TextPanelBinding;
import app.databinding.ThreeViewBinding;
import java.util.ArrayList;
import java.util.List;
import app.databinding.SkuItemFlagViewBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.StickerItemBinding2;
import app.databinding.RecyclerBinding2;
import app.databinding.ImageTextBinding;
import app.databinding.TabStickerBinding;
import app.databinding.TabVideoEmojiBinding;
import app.databinding.StringTextBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.AvatarCardBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.UserInfoWebviewLayoutBinding;
import app.databinding.VideoBeautyBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.VideoEmojisBinding;
import app.databinding.VideoGiftsBinding;
import app.databinding.ChatInputBinding2;
import app.databinding.VideoPropItemBinding;
import app.databinding.SingleImageBinding2;
import app.databinding.VideoReceivedGiftItemViewBinding;
import app.databinding.VideoReceivedTextItemViewBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.SingleImageItemBinding;
import app.databinding.TextRowBinding;
import app.databinding.BubbleTextBinding;
import app.databinding.StateButtonBinding;
import app.databinding.VideoStickerItemBinding;
import app.databinding.ListPanelBinding;
import app.databinding.VideoVipSubscribeItemViewBinding;
import app.databinding.VideoWidgetsFragmentBinding;
import app.databinding.WebViewBinding;
import app.databinding.ViewAlarmBinding;
import app.databinding.FlexBinding;
import app.databinding.ViewAlbumImageBinding;
import app.databinding.DoubleImageBinding;
import app.databinding.ViewBuyCoinsBinding;
import app.databinding.LottieLoadingBinding;
import app.databinding.ViewCityGroupBinding;
import app.databinding.SingleTextBinding6;
import app.databinding.ViewCountDownBinding;
import app.databinding.ViewCountDownDiscountBinding;
import app.databinding.ViewDetailVideoBinding;
import app.databinding.ViewEmptyBinding;
import app.databinding.FriendListBinding;
import app.databinding.ViewHomeHeadBinding;
import app.databinding.FrameImageBinding;
import app.databinding.ViewItemDialogRechargeBinding;
import app.databinding.ViewItemLiveDialogRechargeBinding;
import app.databinding.ViewItemLiveSuggestRechargeBinding;
import app.databinding.ViewItemVipBinding;
import app.databinding.OneRecyclerBinding;
import app.databinding.ViewMatchAvatarBinding;
import app.databinding.LoadingButtonBinding;
import app.databinding.ViewMessageStickerBinding;
import app.databinding.ViewReceivedGiftsBinding;
import app.databinding.ViewRecorderBinding;
import app.databinding.ViewRecorderWaveBinding;
import app.databinding.SimpleRecyclerBinding;
import app.databinding.ViewRefreshBinding;
import app.databinding.ProgressBinding2;
import app.databinding.ViewStateEmptyBinding;
import app.databinding.ViewTranslationBinding;
import app.databinding.ViewTranslationStateBinding;
import app.databinding.LottieFrameBinding;
import app.databinding.ViewTrumpetQueueBinding;
import app.databinding.ScrollToolbarBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ViewUserItemHintBinding;
import app.databinding.InfoBinding;
import app.databinding.ViewVipPriceBinding;
import app.databinding.VipItemBinding;
import app.databinding.ThemedCardBinding;
import app.databinding.BannerBinding;
import app.databinding.ContentBinding;
import app.databinding.WebPaymentLayoutBinding;
import app.databinding.WebviewLayoutBinding;
import app.databinding.ClickableItemBinding;
import app.chat.core.databinding.ImTabCirclePointsBinding;
import app.chat.core.databinding.MatchCardBindingImpl;
import app.chat.core.databinding.MatchProfileContentBindingImpl;
import app.chat.core.databinding.MatchingRadarBindingImpl;
import bindings.RecommendListBinding;
import databinding.MessageItemBinding;
import java.util.HashMap;

// Maps layout resource ids to their binding index numbers.
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Lookup from the layoutId that callers pass to getDataBinder to a dense id counted from 1.
     * The static block below fills it once when the class initializes, and the shown code only
     * reads it afterwards. 375 is just an initial capacity; SparseIntArray grows when more entries
     * are put, as the later puts here do. The field is public and the array it points to is
     * mutable, so any code can add or replace entries; final fixes only the reference.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(375);

    static {
        // Dense ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
        // and getDataBinder reads 0 as unknown. Trace: this key yields 1, (1 - 1) / 50 = 0 picks
        // the first inline group, and case 1 expects the tag layout/account_login_fragment_0
        // before it builds ChatInputBinding.
        layoutIds.put(2131492892, 1);
        // Only the stored value picks a case, so the order of these puts does not matter while
        // every key is distinct. A put on a key that is already present replaces its value, and
        // the layout stored first would then lose its dense id.
        layoutIds.put(2131492893, 2);
        layoutIds.put(2131492894, 3);
        layoutIds.put(2131492895, 4);
        layoutIds.put(2131492896, 5);
        layoutIds.put(2131492897, 6);
        layoutIds.put(2131492898, 7);
        layoutIds.put(2131492899, 8);
        layoutIds.put(2131492900, 9);
        layoutIds.put(2131492901, 10);
        layoutIds.put(2131492902, 11);
        layoutIds.put(2131492903, 12);
        layoutIds.put(2131492904, 13);
        layoutIds.put(2131492905, 14);
        layoutIds.put(2131492906, 15);
        layoutIds.put(2131492907, 16);
        layoutIds.put(2131492908, 17);
        layoutIds.put(2131492909, 18);
        layoutIds.put(2131492910, 19);
        layoutIds.put(2131492911, 20);
        layoutIds.put(2131492912, 21);
        // The keys skip two numbers here while the dense ids go straight from 21 to 22. A key with
        // no entry comes back as 0, so getDataBinder returns null for it at once, without reading
        // the view's tag.
        layoutIds.put(2131492915, 22);
        layoutIds.put(2131492916, 23);
        layoutIds.put(2131492917, 24);
        layoutIds.put(2131492918, 25);
        layoutIds.put(2131492919, 26);
        layoutIds.put(2131492920, 27);
        layoutIds.put(2131492921, 28);
        layoutIds.put(2131492922, 29);
        layoutIds.put(2131492923, 30);
        layoutIds.put(2131492924, 31);
        layoutIds.put(2131492925, 32);
        layoutIds.put(2131492926, 33);
        layoutIds.put(2131492927, 34);
        layoutIds.put(2131492928, 35);
        layoutIds.put(2131492929, 36);
        layoutIds.put(2131492930, 37);
        layoutIds.put(2131492931, 38);
        layoutIds.put(2131492932, 39);
        layoutIds.put(2131492933, 40);
        // There is a wide gap in the keys here, yet 41 follows 40 directly. (41 - 1) / 50 = 0
        // keeps it inline, where case 41 expects layout/app_toast_0 and builds AvatarBinding2.
        layoutIds.put(2131493013, 41);
        layoutIds.put(2131493014, 42);
        layoutIds.put(2131493015, 43);
        layoutIds.put(2131493016, 44);
        layoutIds.put(2131493018, 45);
        layoutIds.put(2131493019, 46);
        layoutIds.put(2131493022, 47);
        layoutIds.put(2131493025, 48);
        layoutIds.put(2131493026, 49);
        // Dense id 50 still belongs to group 0: (50 - 1) / 50 = 0 in integer division, so case 50
        // sits in the first inline switch and not the second.
        layoutIds.put(2131493027, 50);
        // 51 is the first id of the second inline block, because (51 - 1) / 50 = 1. Each multiple
        // of 50 therefore ends a block rather than starting one.
        layoutIds.put(2131493028, 51);
        layoutIds.put(2131493029, 52);
        layoutIds.put(2131493030, 53);
        layoutIds.put(2131493031, 54);
        layoutIds.put(2131493032, 55);
        layoutIds.put(2131493033, 56);
        layoutIds.put(2131493034, 57);
        layoutIds.put(2131493035, 58);
        layoutIds.put(2131493036, 59);
        layoutIds.put(2131493037, 60);
        layoutIds.put(2131493038, 61);
        layoutIds.put(2131493039, 62);
        layoutIds.put(2131493040, 63);
        layoutIds.put(2131493041, 64);
        layoutIds.put(2131493042, 65);
        layoutIds.put(2131493043, 66);
        layoutIds.put(2131493044, 67);
        layoutIds.put(2131493045, 68);
        layoutIds.put(2131493046, 69);
        layoutIds.put(2131493047, 70);
        layoutIds.put(2131493048, 71);
        layoutIds.put(2131493049, 72);
        layoutIds.put(2131493050, 73);
        layoutIds.put(2131493051, 74);
        layoutIds.put(2131493052, 75);
        // Another jump in the keys; dense id 76 lands in group (76 - 1) / 50 = 1 and is matched by
        // case 76, whose tag is layout/consume_free_message_remain_item_0.
        layoutIds.put(2131493084, 76);
        layoutIds.put(2131493085, 77);
        layoutIds.put(2131493089, 78);
        layoutIds.put(2131493090, 79);
        layoutIds.put(2131493106, 80);
        layoutIds.put(2131493107, 81);
        layoutIds.put(2131493108, 82);
        layoutIds.put(2131493109, 83);
        layoutIds.put(2131493110, 84);
        layoutIds.put(2131493111, 85);
        layoutIds.put(2131493112, 86);
        layoutIds.put(2131493113, 87);
        layoutIds.put(2131493114, 88);
        layoutIds.put(2131493117, 89);
        layoutIds.put(2131493118, 90);
        layoutIds.put(2131493119, 91);
        layoutIds.put(2131493120, 92);
        layoutIds.put(2131493121, 93);
        layoutIds.put(2131493122, 94);
        layoutIds.put(2131493123, 95);
        layoutIds.put(2131493124, 96);
        layoutIds.put(2131493125, 97);
        layoutIds.put(2131493126, 98);
        layoutIds.put(2131493127, 99);
        // 100 is the highest dense id that getDataBinder matches itself: (100 - 1) / 50 = 1, the
        // last inline block.
        layoutIds.put(2131493128, 100);
        // From 101 on, (101 - 1) / 50 = 2 hands the id to createLayoutBinding. That helper's case
        // labels are LAYOUT_ constants, and LAYOUT_DIALOGGODDESSTIP is 101, so this value and that
        // constant must change together.
        layoutIds.put(2131493129, 101);
        layoutIds.put(2131493130, 102);
        layoutIds.put(2131493131, 103);
        layoutIds.put(2131493132, 104);
        layoutIds.put(2131493133, 105);
        layoutIds.put(2131493134, 106);
        layoutIds.put(2131493135, 107);
        layoutIds.put(2131493136, 108);
        layoutIds.put(2131493137, 109);
        layoutIds.put(2131493138, 110);
        layoutIds.put(2131493139, 111);
        layoutIds.put(2131493140, 112);
        layoutIds.put(2131493141, 113);
        layoutIds.put(2131493142, 114);
        layoutIds.put(2131493143, 115);
        layoutIds.put(2131493144, 116);
        layoutIds.put(2131493145, 117);
        layoutIds.put(2131493146, 118);
        layoutIds.put(2131493147, 119);
        layoutIds.put(2131493148, 120);
        layoutIds.put(2131493149, 121);
        layoutIds.put(2131493150, 122);
        layoutIds.put(2131493151, 123);
        layoutIds.put(2131493152, 124);
        layoutIds.put(2131493153, 125);
        layoutIds.put(2131493154, 126);
        layoutIds.put(2131493155, 127);
        layoutIds.put(2131493156, 128);
        layoutIds.put(2131493157, 129);
        layoutIds.put(2131493158, 130);
        layoutIds.put(2131493159, 131);
        layoutIds.put(2131493160, 132);
        layoutIds.put(2131493161, 133);
        layoutIds.put(2131493162, 134);
        layoutIds.put(2131493163, 135);
        layoutIds.put(2131493164, 136);
        layoutIds.put(2131493165, 137);
        layoutIds.put(2131493166, 138);
        layoutIds.put(2131493167, 139);
        layoutIds.put(2131493168, 140);
        layoutIds.put(2131493175, 141);
        layoutIds.put(2131493176, 142);
        layoutIds.put(2131493177, 143);
        layoutIds.put(2131493178, 144);
        layoutIds.put(2131493179, 145);
        layoutIds.put(2131493180, 146);
        layoutIds.put(2131493181, 147);
        layoutIds.put(2131493182, 148);
        layoutIds.put(2131493183, 149);
        // 150, equal to LAYOUT_FRAGMENTFACECONNECT, still gives (150 - 1) / 50 = 2 and is the last
        // id createLayoutBinding handles.
        layoutIds.put(2131493184, 150);
        // 151 gives (151 - 1) / 50 = 3 and goes to createDataBinder, where
        // LAYOUT_FRAGMENTFRIENDLIST is 151.
        layoutIds.put(2131493185, 151);
        layoutIds.put(2131493186, 152);
        layoutIds.put(2131493187, 153);
        layoutIds.put(2131493188, 154);
        layoutIds.put(2131493189, 155);
        layoutIds.put(2131493190, 156);
        layoutIds.put(2131493191, 157);
        layoutIds.put(2131493192, 158);
        layoutIds.put(2131493193, 159);
        layoutIds.put(2131493194, 160);
        layoutIds.put(2131493195, 161);
        layoutIds.put(2131493196, 162);
        layoutIds.put(2131493197, 163);
        layoutIds.put(2131493198, 164);
        layoutIds.put(2131493199, 165);
        layoutIds.put(2131493200, 166);
        layoutIds.put(2131493201, 167);
        layoutIds.put(2131493202, 168);
        layoutIds.put(2131493203, 169);
        layoutIds.put(2131493204, 170);
        layoutIds.put(2131493205, 171);
        layoutIds.put(2131493206, 172);
        layoutIds.put(2131493207, 173);
        layoutIds.put(2131493208, 174);
        layoutIds.put(2131493209, 175);
        layoutIds.put(2131493210, 176);
        layoutIds.put(2131493211, 177);
        layoutIds.put(2131493212, 178);
        layoutIds.put(2131493213, 179);
        layoutIds.put(2131493214, 180);
        layoutIds.put(2131493215, 181);
        layoutIds.put(2131493216, 182);
        layoutIds.put(2131493217, 183);
        layoutIds.put(2131493218, 184);
        layoutIds.put(2131493219, 185);
        layoutIds.put(2131493220, 186);
        layoutIds.put(2131493221, 187);
        layoutIds.put(2131493222, 188);
        layoutIds.put(2131493223, 189);
        layoutIds.put(2131493224, 190);
        layoutIds.put(2131493225, 191);
        layoutIds.put(2131493226, 192);
        layoutIds.put(2131493227, 193);
        layoutIds.put(2131493228, 194);
        layoutIds.put(2131493229, 195);
        layoutIds.put(2131493230, 196);
        layoutIds.put(2131493231, 197);
        layoutIds.put(2131493232, 198);
        layoutIds.put(2131493233, 199);
        // Dense id 200, LAYOUT_ITEMCHATFOOTER, ends the createDataBinder range. The key skipped
        // one value just before this entry, while the dense id did not.
        layoutIds.put(2131493235, 200);
        // 201 gives (201 - 1) / 50 = 4 and is handled by bindLayout, whose first case is
        // LAYOUT_ITEMCHATHEADER.
        layoutIds.put(2131493236, 201);
        layoutIds.put(2131493237, 202);
        layoutIds.put(2131493238, 203);
        layoutIds.put(2131493239, 204);
        layoutIds.put(2131493240, 205);
        layoutIds.put(2131493241, 206);
        layoutIds.put(2131493242, 207);
        layoutIds.put(2131493243, 208);
        layoutIds.put(2131493244, 209);
        layoutIds.put(2131493245, 210);
        layoutIds.put(2131493246, 211);
        layoutIds.put(2131493247, 212);
        layoutIds.put(2131493248, 213);
        layoutIds.put(2131493249, 214);
        layoutIds.put(2131493251, 215);
        layoutIds.put(2131493252, 216);
        layoutIds.put(2131493253, 217);
        layoutIds.put(2131493254, 218);
        layoutIds.put(2131493255, 219);
        layoutIds.put(2131493256, 220);
        layoutIds.put(2131493257, 221);
        layoutIds.put(2131493258, 222);
        layoutIds.put(2131493259, 223);
        layoutIds.put(2131493260, 224);
        layoutIds.put(2131493261, 225);
        layoutIds.put(2131493262, 226);
        layoutIds.put(2131493263, 227);
        layoutIds.put(2131493264, 228);
        layoutIds.put(2131493265, 229);
        layoutIds.put(2131493266, 230);
        layoutIds.put(2131493267, 231);
        layoutIds.put(2131493268, 232);
        layoutIds.put(2131493269, 233);
        layoutIds.put(2131493270, 234);
        layoutIds.put(2131493271, 235);
        layoutIds.put(2131493272, 236);
        layoutIds.put(2131493273, 237);
        layoutIds.put(2131493274, 238);
        layoutIds.put(2131493275, 239);
        layoutIds.put(2131493276, 240);
        layoutIds.put(2131493277, 241);
        layoutIds.put(2131493278, 242);
        layoutIds.put(2131493279, 243);
        layoutIds.put(2131493281, 244);
        layoutIds.put(2131493282, 245);
        layoutIds.put(2131493283, 246);
        layoutIds.put(2131493285, 247);
        layoutIds.put(2131493286, 248);
        layoutIds.put(2131493287, 249);
        // 250, LAYOUT_LAYOUTFACELOADING, is the last id of bindLayout: (250 - 1) / 50 = 4.
        layoutIds.put(2131493288, 250);
        // 251 gives (251 - 1) / 50 = 5, which calls createLayoutBinding2. That helper matches the
        // bare number 251 with no named constant, so for ids 251 to 300 the numbers here and its
        // case labels are the only link.
        layoutIds.put(2131493290, 251);
        layoutIds.put(2131493292, 252);
        layoutIds.put(2131493293, 253);
        layoutIds.put(2131493294, 254);
        layoutIds.put(2131493295, 255);
        layoutIds.put(2131493296, 256);
        layoutIds.put(2131493297, 257);
        layoutIds.put(2131493301, 258);
        layoutIds.put(2131493302, 259);
        layoutIds.put(2131493303, 260);
        layoutIds.put(2131493304, 261);
        layoutIds.put(2131493305, 262);
        layoutIds.put(2131493306, 263);
        layoutIds.put(2131493307, 264);
        layoutIds.put(2131493308, 265);
        layoutIds.put(2131493310, 266);
        layoutIds.put(2131493311, 267);
        layoutIds.put(2131493316, 268);
        layoutIds.put(2131493317, 269);
        layoutIds.put(2131493318, 270);
        layoutIds.put(2131493319, 271);
        layoutIds.put(2131493320, 272);
        layoutIds.put(2131493321, 273);
        layoutIds.put(2131493322, 274);
        layoutIds.put(2131493323, 275);
        layoutIds.put(2131493324, 276);
        layoutIds.put(2131493325, 277);
        layoutIds.put(2131493326, 278);
        layoutIds.put(2131493327, 279);
        layoutIds.put(2131493328, 280);
        layoutIds.put(2131493343, 281);
        layoutIds.put(2131493345, 282);
        layoutIds.put(2131493346, 283);
        layoutIds.put(2131493353, 284);
        layoutIds.put(2131493399, 285);
        layoutIds.put(2131493400, 286);
        layoutIds.put(2131493416, 287);
        layoutIds.put(2131493417, 288);
        layoutIds.put(2131493419, 289);
        layoutIds.put(2131493420, 290);
        layoutIds.put(2131493422, 291);
        layoutIds.put(2131493423, 292);
        layoutIds.put(2131493424, 293);
        layoutIds.put(2131493425, 294);
        layoutIds.put(2131493426, 295);
        layoutIds.put(2131493428, 296);
        layoutIds.put(2131493429, 297);
        layoutIds.put(2131493430, 298);
        layoutIds.put(2131493431, 299);
        // 300 is the last literal case label in createLayoutBinding2; (300 - 1) / 50 = 5 keeps it
        // there.
        layoutIds.put(2131493435, 300);
        // 301 gives (301 - 1) / 50 = 6 and reaches createBindingFirstGroup, whose first case is
        // LAYOUT_SKUITEMFLAGVIEW, 301.
        layoutIds.put(2131493436, 301);
        layoutIds.put(2131493437, 302);
        layoutIds.put(2131493438, 303);
        layoutIds.put(2131493439, 304);
        layoutIds.put(2131493443, 305);
        layoutIds.put(2131493444, 306);
        layoutIds.put(2131493445, 307);
        layoutIds.put(2131493448, 308);
        layoutIds.put(2131493449, 309);
        layoutIds.put(2131493451, 310);
        layoutIds.put(2131493452, 311);
        layoutIds.put(2131493453, 312);
        layoutIds.put(2131493454, 313);
        layoutIds.put(2131493455, 314);
        layoutIds.put(2131493456, 315);
        layoutIds.put(2131493457, 316);
        layoutIds.put(2131493458, 317);
        layoutIds.put(2131493459, 318);
        layoutIds.put(2131493460, 319);
        layoutIds.put(2131493461, 320);
        layoutIds.put(2131493462, 321);
        layoutIds.put(2131493463, 322);
        layoutIds.put(2131493464, 323);
        layoutIds.put(2131493465, 324);
        layoutIds.put(2131493466, 325);
        layoutIds.put(2131493467, 326);
        layoutIds.put(2131493468, 327);
        layoutIds.put(2131493469, 328);
        layoutIds.put(2131493470, 329);
        layoutIds.put(2131493471, 330);
        layoutIds.put(2131493472, 331);
        layoutIds.put(2131493473, 332);
        layoutIds.put(2131493474, 333);
        layoutIds.put(2131493475, 334);
        layoutIds.put(2131493476, 335);
        layoutIds.put(2131493477, 336);
        layoutIds.put(2131493478, 337);
        layoutIds.put(2131493479, 338);
        layoutIds.put(2131493480, 339);
        layoutIds.put(2131493481, 340);
        layoutIds.put(2131493482, 341);
        layoutIds.put(2131493483, 342);
        layoutIds.put(2131493484, 343);
        layoutIds.put(2131493485, 344);
        layoutIds.put(2131493486, 345);
        layoutIds.put(2131493487, 346);
        layoutIds.put(2131493488, 347);
        layoutIds.put(2131493489, 348);
        layoutIds.put(2131493490, 349);
        // 350, LAYOUT_VIEWITEMVIP, is the last id that createBindingFirstGroup handles.
        layoutIds.put(2131493491, 350);
        // 351 gives (351 - 1) / 50 = 7, the group that getDataBinder sends to
        // createBindingSecondGroup, which begins with LAYOUT_VIEWLIKELIST.
        layoutIds.put(2131493492, 351);
        layoutIds.put(2131493493, 352);
        layoutIds.put(2131493494, 353);
        layoutIds.put(2131493495, 354);
        layoutIds.put(2131493496, 355);
        layoutIds.put(2131493497, 356);
        layoutIds.put(2131493498, 357);
        layoutIds.put(2131493499, 358);
        layoutIds.put(2131493500, 359);
        layoutIds.put(2131493501, 360);
        layoutIds.put(2131493502, 361);
        layoutIds.put(2131493503, 362);
        layoutIds.put(2131493504, 363);
        layoutIds.put(2131493505, 364);
        layoutIds.put(2131493506, 365);
        layoutIds.put(2131493507, 366);
        layoutIds.put(2131493508, 367);
        layoutIds.put(2131493509, 368);
        layoutIds.put(2131493510, 369);
        layoutIds.put(2131493511, 370);
        layoutIds.put(2131493512, 371);
        layoutIds.put(2131493513, 372);
        layoutIds.put(2131493514, 373);
        layoutIds.put(2131493515, 374);
        // 375, LAYOUT_WEBVIEWLAYOUT, is the last entry whose key is written as a number literal.
        layoutIds.put(2131493516, 375);
        // From here the keys are written as R.layout references instead of literals, and the dense
        // ids continue at 376, LAYOUT_CLICKABLELIST. (376 - 1) / 50 = 7, so these too reach
        // createBindingSecondGroup. LayoutIdLookup maps layout/clickable_list_0 to the same
        // R.layout reference, so an id returned by getLayoutId leads back to this dense id.
        layoutIds.put(R.layout.clickable_list, 376);
        layoutIds.put(R.layout.im_tab_circle_points, 377);
        layoutIds.put(R.layout.activity_recommend_list, 378);
        layoutIds.put(R.layout.message_item, 379);
        layoutIds.put(R.layout.image_preview, 380);
        layoutIds.put(R.layout.video_fragment, 381);
        layoutIds.put(R.layout.emoji_tab, 382);
        layoutIds.put(R.layout.two_avatar, 383);
        layoutIds.put(R.layout.shimmer, 384);
        layoutIds.put(R.layout.match_panel, 385);
        layoutIds.put(R.layout.video_message, 386);
        layoutIds.put(R.layout.base_content_layout, 387);
        // 388 is LAYOUT_EMOJISVIEW. Its case is the last in the createBindingSecondGroup switch
        // even though its id falls mid-range, because a switch matches by value, not by position.
        layoutIds.put(R.layout.emojis_view, 388);
        layoutIds.put(R.layout.request_friend, 389);
        layoutIds.put(R.layout.prop_purchase, 390);
        layoutIds.put(R.layout.banner_user_deleted, 391);
        layoutIds.put(R.layout.toast_free_access, 392);
        layoutIds.put(R.layout.list_item, 393);
        layoutIds.put(R.layout.spot_tab_item, 394);
        layoutIds.put(R.layout.layout_friend_content, 395);
        layoutIds.put(R.layout.need_help_dialog, 396);
        layoutIds.put(R.layout.video_item, 397);
        layoutIds.put(R.layout.fragment_video_history_new, 398);
        layoutIds.put(R.layout.empty_video_history, 399);
        layoutIds.put(R.layout.avatar_info, 400);
        // 401 gives (401 - 1) / 50 = 8. getDataBinder's case 8 calls createBindingSecondGroup just
        // as case 7 does, so ids 401 to 408 share that helper with ids 351 to 400.
        layoutIds.put(R.layout.match_card, 401);
        layoutIds.put(R.layout.match_profile_content, 402);
        layoutIds.put(R.layout.matching_radar, 403);
        layoutIds.put(R.layout.button_row, 404);
        layoutIds.put(R.layout.video_history_delete_popup, 405);
        layoutIds.put(R.layout.layout_action, 406);
        layoutIds.put(R.layout.holder_empty, 407);
        // 408, LAYOUT_OPTIONROW, is the largest dense id stored, so with this table every known
        // layout lands in one of groups 0 to 8. A new layout needs a distinct value here, a case
        // with that value in the helper for its group, and its tag in LayoutIdLookup.
        layoutIds.put(R.layout.option_row, 408);
    }


    /**
     * Maps a layout resource id to the generated binding for that layout in two steps. layoutIds turns
     * the resource id into a dense id that starts at 1, and the dense id picks a case. Dense ids 1 to
     * 100 are handled here, and higher ids go to a helper per group of 50.
     *
     * Returns null when the layout id is unknown or its dense id lies past the last group, above
     * 400. Throws when a known layout's view has no tag or a tag other than the one expected for
     * that id. The method is final, so subclasses cannot replace this dispatch.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // localizedLayoutId is the dense id. A layout id missing from layoutIds comes back as
        // SparseIntArray's default, 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Unknown layouts skip everything below, including the tag check, and reach the final
        // return null even when the view has no tag. Callers must therefore handle null.
        if (localizedLayoutId > 0) {
            // The tag is read once and passed to every helper, which compares it without calling
            // getTag again.
            final Object tag = view.getTag();
            // This null check runs before any grouping, so for a known layout no case ever sees a
            // null tag. The helpers are public static, though: called directly with a null tag, a
            // matching case throws IllegalArgumentException with a message ending in Received:
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50; groups 2..7 are handled by separate helpers
            switch ((localizedLayoutId - 1) / 50) {
                // Subtracting 1 before dividing keeps each multiple of 50 at the top of its group
                // rather than the start of the next: 50 gives 49 / 50 = 0, and 51 gives 50 / 50 =
                // 1. Dense ids are positive at this point, so the group number is 0 or more.
                case 0: {
                    // The inner switch matches the whole dense id, not an offset inside the group,
                    // which is why the labels here run 1 to 50 and those of the next block run 51
                    // to 100.
                    switch(localizedLayoutId) {
                        case  1: {
                            // Tags have the form layout/, then the layout name, then _0. The
                            // string literal is the receiver of equals, so a tag of another type
                            // simply fails the test and leads to the exception below rather than a
                            // ClassCastException.
                            if ("layout/account_login_fragment_0".equals(tag)) {
                                // Each successful call builds a new binding over the view and
                                // component; nothing is cached between calls. The class need not
                                // share the layout's name: here ChatInputBinding serves
                                // account_login_fragment.
                                return new ChatInputBinding(view, bindingComponent);
                            }
                            // A known layout with the wrong tag is an error rather than a miss.
                            // The message names the layout this dense id expects and appends the
                            // received tag through string concatenation.
                            throw new IllegalArgumentException("The tag for account_login_fragment is invalid. Received: " + tag);
                        }
                        // Dense id 2. Every case in this switch has the same shape, ending in a
                        // return or a throw, so no label falls through to the next one.
                        case  2: {
                            if ("layout/activity_about_us_0".equals(tag)) {
                                return new AboutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                        }
                        case  3: {
                            if ("layout/activity_activity_page_0".equals(tag)) {
                                return new ActivityActivityPageBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_activity_page is invalid. Received: " + tag);
                        }
                        case  4: {
                            if ("layout/activity_base_fragment_0".equals(tag)) {
                                return new ActivityBaseFragmentBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_base_fragment is invalid. Received: " + tag);
                        }
                        case  5: {
                            if ("layout/activity_billing_0".equals(tag)) {
                                // activity_billing, dense id 5, is bound by MainPagerBinding; only
                                // the tag, not the class name, ties the two together.
                                return new MainPagerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
                        }
                        case  6: {
                            if ("layout/activity_bind_phone_0".equals(tag)) {
                                return new ActivityBindPhoneBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
                        }
                        case  7: {
                            if ("layout/activity_bind_phone_transparent_0".equals(tag)) {
                                return new ActivityBindPhoneTransparentBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_bind_phone_transparent is invalid. Received: " + tag);
                        }
                        case  8: {
                            if ("layout/activity_complete_profile_0".equals(tag)) {
                                return new ActivityCompleteProfileBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
                        }
                        case  9: {
                            if ("layout/activity_contact_us_0".equals(tag)) {
                                return new ContactUsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                        }
                        case  10: {
                            if ("layout/activity_container_0".equals(tag)) {
                                return new FrameContainerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
                        }
                        case  11: {
                            if ("layout/activity_delete_account_0".equals(tag)) {
                                return new ActivityDeleteAccountBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
                        }
                        case  12: {
                            if ("layout/activity_display_picture_0".equals(tag)) {
                                return new ImageFrameBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_display_picture is invalid. Received: " + tag);
                        }
                        case  13: {
                            if ("layout/activity_fortumo_countries_0".equals(tag)) {
                                return new ToolbarRecyclerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_fortumo_countries is invalid. Received: " + tag);
                        }
                        case  14: {
                            if ("layout/activity_fortumo_products_0".equals(tag)) {
                                return new ActivityFortumoProductsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_fortumo_products is invalid. Received: " + tag);
                        }
                        case  15: {
                            if ("layout/activity_guide_0".equals(tag)) {
                                return new ActivityGuideBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                        }
                        case  16: {
                            if ("layout/activity_home_0".equals(tag)) {
                                // Dense id 16 gives (16 - 1) / 50 = 0; the tag
                                // layout/activity_home_0 builds HomeBinding2.
                                return new HomeBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                        }
                        case  17: {
                            if ("layout/activity_language_edit_0".equals(tag)) {
                                return new ActivityLanguageEditBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_language_edit is invalid. Received: " + tag);
                        }
                        case  18: {
                            if ("layout/activity_like_list_0".equals(tag)) {
                                return new ToolbarBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_like_list is invalid. Received: " + tag);
                        }
                        case  19: {
                            if ("layout/activity_list_0".equals(tag)) {
                                return new ActivityListBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
                        }
                        case  20: {
                            if ("layout/activity_live_0".equals(tag)) {
                                return new DualFrameBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
                        }
                        case  21: {
                            if ("layout/activity_login_0".equals(tag)) {
                                return new ActivityLoginBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                        }
                        case  22: {
                            if ("layout/activity_message_chat_0".equals(tag)) {
                                return new ActivityMessageChatBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_message_chat is invalid. Received: " + tag);
                        }
                        case  23: {
                            if ("layout/activity_message_video_history_0".equals(tag)) {
                                return new ActivityMessageVideoHistoryBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_message_video_history is invalid. Received: " + tag);
                        }
                        case  24: {
                            if ("layout/activity_pay_products_0".equals(tag)) {
                                // Dense id 24, activity_pay_products, builds
                                // ListWithToolbarBinding. The match depends only on the exact tag
                                // string, so a view inflated from another layout with this class
                                // would still fail here.
                                return new ListWithToolbarBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_pay_products is invalid. Received: " + tag);
                        }
                        case  25: {
                            if ("layout/activity_payment_history_0".equals(tag)) {
                                return new BillingWebBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
                        }
                        case  26: {
                            if ("layout/activity_paytm_products_0".equals(tag)) {
                                return new RecyclerPageBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_paytm_products is invalid. Received: " + tag);
                        }
                        case  27: {
                            if ("layout/activity_pt_products_0".equals(tag)) {
                                return new ActivityPtProductsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_pt_products is invalid. Received: " + tag);
                        }
                        case  28: {
                            if ("layout/activity_register_age_0".equals(tag)) {
                                return new ActivityRegisterAgeBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_register_age is invalid. Received: " + tag);
                        }
                        case  29: {
                            if ("layout/activity_register_gender_0".equals(tag)) {
                                return new FilterBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_register_gender is invalid. Received: " + tag);
                        }
                        case  30: {
                            if ("layout/activity_register_name_0".equals(tag)) {
                                return new ActivityRegisterNameBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_register_name is invalid. Received: " + tag);
                        }
                        case  31: {
                            if ("layout/activity_result_page_0".equals(tag)) {
                                return new ActivityResultPageBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_result_page is invalid. Received: " + tag);
                        }
                        case  32: {
                            if ("layout/activity_select_cities_0".equals(tag)) {
                                return new ActivitySelectCitiesBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_select_cities is invalid. Received: " + tag);
                        }
                        case  33: {
                            if ("layout/activity_select_country_0".equals(tag)) {
                                return new SearchListBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
                        }
                        case  34: {
                            if ("layout/activity_setting_0".equals(tag)) {
                                return new ActivitySettingBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                        }
                        case  35: {
                            if ("layout/activity_splash_0".equals(tag)) {
                                return new ActivitySplashBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                        }
                        case  36: {
                            if ("layout/activity_text_edit_0".equals(tag)) {
                                return new ActivityTextEditBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_text_edit is invalid. Received: " + tag);
                        }
                        case  37: {
                            if ("layout/activity_transparent_actions_0".equals(tag)) {
                                return new ActivityTransparentActionsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_transparent_actions is invalid. Received: " + tag);
                        }
                        case  38: {
                            if ("layout/activity_upi_layout_0".equals(tag)) {
                                // Dense id 38, tag layout/activity_upi_layout_0, builds
                                // BillingContainerBinding.
                                return new BillingContainerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_upi_layout is invalid. Received: " + tag);
                        }
                        case  39: {
                            if ("layout/activity_video_photo_0".equals(tag)) {
                                return new RtlPagerBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_video_photo is invalid. Received: " + tag);
                        }
                        case  40: {
                            if ("layout/activity_violation_0".equals(tag)) {
                                return new ConstraintRootBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_violation is invalid. Received: " + tag);
                        }
                        case  41: {
                            if ("layout/app_toast_0".equals(tag)) {
                                // app_toast, dense id 41, builds AvatarBinding2, while app_toast2
                                // to app_toast4 in the next three cases each build their own
                                // class.
                                return new AvatarBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for app_toast is invalid. Received: " + tag);
                        }
                        case  42: {
                            if ("layout/app_toast2_0".equals(tag)) {
                                return new RoundedCardBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for app_toast2 is invalid. Received: " + tag);
                        }
                        case  43: {
                            if ("layout/app_toast3_0".equals(tag)) {
                                return new AppToast3Binding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for app_toast3 is invalid. Received: " + tag);
                        }
                        case  44: {
                            if ("layout/app_toast4_0".equals(tag)) {
                                return new AppToast4Binding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for app_toast4 is invalid. Received: " + tag);
                        }
                        case  45: {
                            if ("layout/beauty_item_layout_0".equals(tag)) {
                                return new BeautyItemLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for beauty_item_layout is invalid. Received: " + tag);
                        }
                        case  46: {
                            if ("layout/beauty_layout_0".equals(tag)) {
                                return new BeautyLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for beauty_layout is invalid. Received: " + tag);
                        }
                        case  47: {
                            if ("layout/bottom_select_dialog_0".equals(tag)) {
                                return new BottomSelectDialogBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for bottom_select_dialog is invalid. Received: " + tag);
                        }
                        case  48: {
                            if ("layout/camera_layout_0".equals(tag)) {
                                return new CameraLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for camera_layout is invalid. Received: " + tag);
                        }
                        case  49: {
                            if ("layout/camera_preview_layout_0".equals(tag)) {
                                return new CameraPreviewLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for camera_preview_layout is invalid. Received: " + tag);
                        }
                        // Case 50 closes the first inline block, since (50 - 1) / 50 = 0; 51 would
                        // give 1 and belong to the next block.
                        case  50: {
                            if ("layout/chat_item_rec_viloate_0".equals(tag)) {
                                return new ChatItemRecViloateBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_rec_viloate is invalid. Received: " + tag);
                        }
                    }
                    break;
                }
                // Group 1 covers dense ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
                case 1: {
                    switch(localizedLayoutId) {
                        // Case 51 is the lowest id of this block; its labels continue the
                        // numbering of the previous block rather than restarting at 1.
                        case  51: {
                            if ("layout/chat_item_receiver_askfor_gift_pic_0".equals(tag)) {
                                return new ChatItemReceiverAskforGiftPicBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_askfor_gift_pic is invalid. Received: " + tag);
                        }
                        case  52: {
                            if ("layout/chat_item_receiver_chat_invite_0".equals(tag)) {
                                return new TranslationItemBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_chat_invite is invalid. Received: " + tag);
                        }
                        case  53: {
                            if ("layout/chat_item_receiver_demand_gift_0".equals(tag)) {
                                // chat_item_receiver_demand_gift, dense id 53, builds
                                // GiftItemBinding.
                                return new GiftItemBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_demand_gift is invalid. Received: " + tag);
                        }
                        case  54: {
                            if ("layout/chat_item_receiver_gift_0".equals(tag)) {
                                // GiftImageBinding is built here for chat_item_receiver_gift,
                                // dense id 54, and again by case 63 for chat_item_send_gift. Two
                                // dense ids and two tags lead to the same class.
                                return new GiftImageBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_gift is invalid. Received: " + tag);
                        }
                        case  55: {
                            if ("layout/chat_item_receiver_manager_0".equals(tag)) {
                                return new ChatItemReceiverManagerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_manager is invalid. Received: " + tag);
                        }
                        case  56: {
                            if ("layout/chat_item_receiver_picture_0".equals(tag)) {
                                return new ChatItemReceiverPictureBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_picture is invalid. Received: " + tag);
                        }
                        case  57: {
                            if ("layout/chat_item_receiver_sticker_0".equals(tag)) {
                                return new CategoryIconBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_sticker is invalid. Received: " + tag);
                        }
                        case  58: {
                            if ("layout/chat_item_receiver_story_qa_0".equals(tag)) {
                                return new ChatItemReceiverStoryQaBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_story_qa is invalid. Received: " + tag);
                        }
                        case  59: {
                            if ("layout/chat_item_receiver_text_0".equals(tag)) {
                                return new ChatItemReceiverTextBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_text is invalid. Received: " + tag);
                        }
                        case  60: {
                            if ("layout/chat_item_receiver_video_0".equals(tag)) {
                                return new ChatItemReceiverVideoBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_video is invalid. Received: " + tag);
                        }
                        case  61: {
                            if ("layout/chat_item_receiver_video_call_0".equals(tag)) {
                                return new ChatItemReceiverVideoCallBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_video_call is invalid. Received: " + tag);
                        }
                        case  62: {
                            if ("layout/chat_item_receiver_voice_0".equals(tag)) {
                                return new ChatItemReceiverVoiceBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_voice is invalid. Received: " + tag);
                        }
                        case  63: {
                            if ("layout/chat_item_send_gift_0".equals(tag)) {
                                // This is the same class as in case 54, chosen this time by the
                                // tag layout/chat_item_send_gift_0; dense id 63 gives (63 - 1) /
                                // 50 = 1.
                                return new GiftImageBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_send_gift is invalid. Received: " + tag);
                        }
                        case  64: {
                            if ("layout/chat_item_send_picture_0".equals(tag)) {
                                return new ChatItemSendPictureBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_send_picture is invalid. Received: " + tag);
                        }
                        case  65: {
                            if ("layout/chat_item_send_sticker_0".equals(tag)) {
                                return new SendStateItemBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_send_sticker is invalid. Received: " + tag);
                        }
                        case  66: {
                            if ("layout/chat_item_send_text_0".equals(tag)) {
                                return new MessageStateBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_send_text is invalid. Received: " + tag);
                        }
                        case  67: {
                            if ("layout/chat_item_send_video_0".equals(tag)) {
                                return new MessagePictureBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_send_video is invalid. Received: " + tag);
                        }
                        case  68: {
                            if ("layout/chat_item_send_video_call_0".equals(tag)) {
                                return new ChatItemSendVideoCallBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_send_video_call is invalid. Received: " + tag);
                        }
                        case  69: {
                            if ("layout/chat_item_send_voice_0".equals(tag)) {
                                return new ChatItemSendVoiceBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_send_voice is invalid. Received: " + tag);
                        }
                        case  70: {
                            if ("layout/coin_store_first_recharge_item_layout_0".equals(tag)) {
                                // coin_store_first_recharge_item_layout, dense id 70, builds
                                // StatsBinding.
                                return new StatsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for coin_store_first_recharge_item_layout is invalid. Received: " + tag);
                        }
                        case  71: {
                            if ("layout/coin_store_item_layout_0".equals(tag)) {
                                return new CoinStoreItemLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for coin_store_item_layout is invalid. Received: " + tag);
                        }
                        case  72: {
                            if ("layout/coin_store_layout_0".equals(tag)) {
                                return new CoinStoreLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for coin_store_layout is invalid. Received: " + tag);
                        }
                        case  73: {
                            if ("layout/coin_store_limit_item_layout_0".equals(tag)) {
                                return new NoticeItemBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for coin_store_limit_item_layout is invalid. Received: " + tag);
                        }
                        case  74: {
                            if ("layout/coin_store_recharge_item_layout_0".equals(tag)) {
                                return new CoinStoreRechargeItemLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for coin_store_recharge_item_layout is invalid. Received: " + tag);
                        }
                        case  75: {
                            if ("layout/coin_store_space_item_layout_0".equals(tag)) {
                                return new EmptyViewBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for coin_store_space_item_layout is invalid. Received: " + tag);
                        }
                        case  76: {
                            if ("layout/consume_free_message_remain_item_0".equals(tag)) {
                                return new ActionCardBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for consume_free_message_remain_item is invalid. Received: " + tag);
                        }
                        case  77: {
                            if ("layout/conversation_layout_0".equals(tag)) {
                                // conversation_layout, dense id 77, builds UserProfileCardBinding.
                                return new UserProfileCardBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for conversation_layout is invalid. Received: " + tag);
                        }
                        case  78: {
                            if ("layout/custom_toolbar_message_view_0".equals(tag)) {
                                return new TabContainerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for custom_toolbar_message_view is invalid. Received: " + tag);
                        }
                        case  79: {
                            if ("layout/custom_toolbar_view_0".equals(tag)) {
                                return new TabLayoutItemBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for custom_toolbar_view is invalid. Received: " + tag);
                        }
                        case  80: {
                            if ("layout/dialog_account_info_0".equals(tag)) {
                                return new TitleBarBinding3(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_account_info is invalid. Received: " + tag);
                        }
                        case  81: {
                            if ("layout/dialog_activity_message_0".equals(tag)) {
                                return new ButtonGroupBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_activity_message is invalid. Received: " + tag);
                        }
                        case  82: {
                            if ("layout/dialog_add_friend_0".equals(tag)) {
                                return new DialogAddFriendBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_add_friend is invalid. Received: " + tag);
                        }
                        case  83: {
                            if ("layout/dialog_balance_not_enough_0".equals(tag)) {
                                return new DialogBalanceNotEnoughBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_balance_not_enough is invalid. Received: " + tag);
                        }
                        case  84: {
                            if ("layout/dialog_base_0".equals(tag)) {
                                // dialog_base, dense id 84, builds BannerBinding2.
                                // dialog_base_center in the next case has its own tag and class,
                                // so the two are never confused, although one name begins with the
                                // other.
                                return new BannerBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
                        }
                        case  85: {
                            if ("layout/dialog_base_center_0".equals(tag)) {
                                return new DialogBaseCenterBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_base_center is invalid. Received: " + tag);
                        }
                        case  86: {
                            if ("layout/dialog_billing_progress_0".equals(tag)) {
                                return new FrameOverlayBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_billing_progress is invalid. Received: " + tag);
                        }
                        case  87: {
                            if ("layout/dialog_block_0".equals(tag)) {
                                return new ToastItemBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_block is invalid. Received: " + tag);
                        }
                        case  88: {
                            if ("layout/dialog_bottom_0".equals(tag)) {
                                return new DialogBottomBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
                        }
                        case  89: {
                            if ("layout/dialog_btn_layout_0".equals(tag)) {
                                return new DialogBtnLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_btn_layout is invalid. Received: " + tag);
                        }
                        case  90: {
                            if ("layout/dialog_cancel_deletion_0".equals(tag)) {
                                return new ClickableRowBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_cancel_deletion is invalid. Received: " + tag);
                        }
                        case  91: {
                            if ("layout/dialog_choose_payment_result_0".equals(tag)) {
                                return new ProfileTextBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_choose_payment_result is invalid. Received: " + tag);
                        }
                        case  92: {
                            if ("layout/dialog_connection_conflict_0".equals(tag)) {
                                return new ActionButtonBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_connection_conflict is invalid. Received: " + tag);
                        }
                        case  93: {
                            if ("layout/dialog_count_down_0".equals(tag)) {
                                return new ProfileCardBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_count_down is invalid. Received: " + tag);
                        }
                        case  94: {
                            if ("layout/dialog_delete_confirm_0".equals(tag)) {
                                return new ActionButtonsBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
                        }
                        case  95: {
                            if ("layout/dialog_delete_friends_0".equals(tag)) {
                                return new PriceCardBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_delete_friends is invalid. Received: " + tag);
                        }
                        case  96: {
                            if ("layout/dialog_delete_layout_0".equals(tag)) {
                                return new DialogDeleteLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_delete_layout is invalid. Received: " + tag);
                        }
                        case  97: {
                            if ("layout/dialog_face_filter_0".equals(tag)) {
                                return new DialogFaceFilterBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_face_filter is invalid. Received: " + tag);
                        }
                        case  98: {
                            if ("layout/dialog_face_vip_0".equals(tag)) {
                                return new DialogFaceVipBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_face_vip is invalid. Received: " + tag);
                        }
                        case  99: {
                            if ("layout/dialog_facebook_migrate_0".equals(tag)) {
                                return new DialogFacebookMigrateBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_facebook_migrate is invalid. Received: " + tag);
                        }
                        // Case 100 is the last one matched inline: (100 - 1) / 50 = 1.
                        case  100: {
                            if ("layout/dialog_friends_0".equals(tag)) {
                                return new DialogFriendsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_friends is invalid. Received: " + tag);
                        }
                    }
                    break;
                }
                // Group 2 holds dense ids 101 to 150; for 120, (120 - 1) / 50 = 2. The helper
                // receives the dense id and a tag already checked for null.
                case 2: {
                    return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                // Group 3 holds dense ids 151 to 200; for 175, (175 - 1) / 50 = 3, and
                // createDataBinder matches LAYOUT_FRAGMENTUSERDETAIL.
                case 3: {
                    return createDataBinder(bindingComponent, view, localizedLayoutId, tag);
                }
                // Group 4 holds dense ids 201 to 250; for 230, (230 - 1) / 50 = 4, and bindLayout
                // matches LAYOUT_ITEMREPLY.
                case 4: {
                    return bindLayout(bindingComponent, view, localizedLayoutId, tag);
                }
                // Group 5 holds dense ids 251 to 300; for 280, (280 - 1) / 50 = 5, and
                // createLayoutBinding2 matches the literal 280, tag layout/match_waiting_page_0.
                case 5: {
                    return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
                }
                // Group 6 holds dense ids 301 to 350; for 308, (308 - 1) / 50 = 6, and
                // createBindingFirstGroup matches LAYOUT_TOAST.
                case 6: {
                    return createBindingFirstGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                // Dense ids 351 to 400.
                case 7: {
                    // For 376, (376 - 1) / 50 = 7, and createBindingSecondGroup matches
                    // LAYOUT_CLICKABLELIST.
                    return createBindingSecondGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                // Dense ids 401 to 450, in the same method as group 7.
                case 8: {
                    // For 408, (408 - 1) / 50 = 8, and the shared helper matches LAYOUT_OPTIONROW.
                    // A dense id from 409 to 450 would also come here and get null, because that
                    // helper has no case for it.
                    return createBindingSecondGroup(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layout ids absent from layoutIds and for dense ids above 450. In both cases
        // no tag is inspected, so callers must expect null rather than an exception.
        return null;
    }


  /**
   * The LAYOUT_ constants name dense ids, not the layout ids callers pass. Each must equal the
   * value stored for its layout in layoutIds, because getDataBinder passes the dense id unchanged
   * to the helper that switches on these names. 101 is the first id past the inline groups.
   */
  private static final int LAYOUT_DIALOGGODDESSTIP = 101;

  private static final int LAYOUT_DIALOGICONBOTTOM = 102;

  private static final int LAYOUT_DIALOGLEARNMORE = 103;

  private static final int LAYOUT_DIALOGLIVERECHARGE = 104;

  private static final int LAYOUT_DIALOGLOGINREMINDER = 105;

  /**
   * 106; its case builds a class written with its full package name,
   * app.databinding.InfoCardBinding.
   */
  private static final int LAYOUT_DIALOGLOGOUTREMINDER = 106;

  private static final int LAYOUT_DIALOGMANAGERMESSAGESUCCESS = 107;

  private static final int LAYOUT_DIALOGMATCHCARD = 108;

  private static final int LAYOUT_DIALOGMATCHCONFIRM = 109;

  private static final int LAYOUT_DIALOGMIGRATESUCCESS = 110;

  private static final int LAYOUT_DIALOGPAYERROR = 111;

  private static final int LAYOUT_DIALOGPAYMENTPENDING = 112;

  private static final int LAYOUT_DIALOGPAYMENTSUCCESS = 113;

  private static final int LAYOUT_DIALOGPAYMENTSUCCESS2 = 114;

  private static final int LAYOUT_DIALOGPERMISSIONREQUEST = 115;

  private static final int LAYOUT_DIALOGPERMISSIONSETTINGS = 116;

  private static final int LAYOUT_DIALOGPROGRESS = 117;

  private static final int LAYOUT_DIALOGRATESUGGESTION = 118;

  private static final int LAYOUT_DIALOGRECHARGECOINS = 119;

  private static final int LAYOUT_DIALOGREMINDER = 120;

  private static final int LAYOUT_DIALOGREMINDERWHITE = 121;

  private static final int LAYOUT_DIALOGREMOVEFRIEND = 122;

  /**
   * 123 selects the dialog_report case, which builds SettingsFormBinding2 from app.databinding.
   */
  private static final int LAYOUT_DIALOGREPORT = 123;

  private static final int LAYOUT_DIALOGREPORTBLOCK = 124;

  private static final int LAYOUT_DIALOGRETRY = 125;

  private static final int LAYOUT_DIALOGSENDGIFTFORUNLOCK = 126;

  private static final int LAYOUT_DIALOGSENDGIFTPAYTOUNLOCK = 127;

  private static final int LAYOUT_DIALOGSHARE = 128;

  /**
   * 129 selects dialog_sign_layout, which builds TitleBarBinding.
   */
  private static final int LAYOUT_DIALOGSIGNLAYOUT = 129;

  private static final int LAYOUT_DIALOGSPENDGEMSTEXTCHAT = 130;

  private static final int LAYOUT_DIALOGSTORYLINEQUESTION = 131;

  private static final int LAYOUT_DIALOGTIPCREATEACCOUNT = 132;

  private static final int LAYOUT_DIALOGVERIFY = 133;

  private static final int LAYOUT_DIALOGVIDEOCHATCLOSE = 134;

  private static final int LAYOUT_DIALOGVIDEOINSUFFICIENT = 135;

  private static final int LAYOUT_DIALOGVIDEOVIPSUBSCRIBE = 136;

  private static final int LAYOUT_DIALOGVIDEOVIPSUBSCRIBESUCCESS = 137;

  private static final int LAYOUT_DIALOGVIPGIFT = 138;

  private static final int LAYOUT_EVALUATEDIALOGLAYOUT = 139;

  private static final int LAYOUT_EXITFILLUSERDIALOG = 140;

  private static final int LAYOUT_FIXIMAGEITEM = 141;

  private static final int LAYOUT_FRAGMENTADDREPLYDIALOG = 142;

  private static final int LAYOUT_FRAGMENTANCHORVIDEO = 143;

  /**
   * 144 selects fragment_complete_profile. That layout differs from activity_complete_profile,
   * which has dense id 8 and is matched inline.
   */
  private static final int LAYOUT_FRAGMENTCOMPLETEPROFILE = 144;

  private static final int LAYOUT_FRAGMENTCONNECTING = 145;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 146;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 147;

  private static final int LAYOUT_FRAGMENTEDITREPLYDIALOG = 148;

  private static final int LAYOUT_FRAGMENTFACE = 149;

  /**
   * 150 is the highest constant used by createLayoutBinding; the next value, 151, belongs to
   * createDataBinder.
   */
  private static final int LAYOUT_FRAGMENTFACECONNECT = 150;

  // Builds the binding for an internal layout id after checking the root view's tag.
  public static ViewDataBinding createLayoutBinding(final androidx.databinding.DataBindingComponent component,
      final View view, final int layoutId, Object tag) {
    // layoutId here is the dense id from layoutIds, not the caller's layout id, so a value outside
    // 101 to 150 matches nothing and returns null. Every id from 101 to 150 has a case, so within
    // that range the result is always a binding or an exception.
    switch(layoutId) {
    // getDataBinder reaches this case with 101, because (101 - 1) / 50 = 2.
    case  LAYOUT_DIALOGGODDESSTIP: {
      if ("layout/dialog_goddess_tip_0".equals(tag)) {
        // DialogGoddessTipBindingImpl comes from the databinding package. This helper mixes such
        // classes with app.databinding ones; all are imported at the top except those written in
        // full.
        return new DialogGoddessTipBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_goddess_tip is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGICONBOTTOM: {
      if ("layout/dialog_icon_bottom_0".equals(tag)) {
        return new DialogIconBottomBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_icon_bottom is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGLEARNMORE: {
      if ("layout/dialog_learn_more_0".equals(tag)) {
        return new DialogLearnMoreBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_learn_more is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGLIVERECHARGE: {
      if ("layout/dialog_live_recharge_0".equals(tag)) {
        return new DialogLiveRechargeBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_live_recharge is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGLOGINREMINDER: {
      if ("layout/dialog_login_reminder_0".equals(tag)) {
        return new DialogLoginReminderBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_login_reminder is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGLOGOUTREMINDER: {
      if ("layout/dialog_logout_reminder_0".equals(tag)) {
        // The class is written with its package, app.databinding.InfoCardBinding, because it is
        // not in the import list.
        return new app.databinding.InfoCardBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_logout_reminder is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGMANAGERMESSAGESUCCESS: {
      if ("layout/dialog_manager_message_success_0".equals(tag)) {
        // dialog_manager_message_success, dense id 107, builds FrameTextItemBinding from
        // app.databinding.
        return new FrameTextItemBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_manager_message_success is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGMATCHCARD: {
      if ("layout/dialog_match_card_0".equals(tag)) {
        return new DialogMatchCardBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_match_card is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGMATCHCONFIRM: {
      if ("layout/dialog_match_confirm_0".equals(tag)) {
        return new DialogMatchConfirmBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_match_confirm is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGMIGRATESUCCESS: {
      if ("layout/dialog_migrate_success_0".equals(tag)) {
        return new DialogMigrateSuccessBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_migrate_success is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGPAYERROR: {
      if ("layout/dialog_pay_error_0".equals(tag)) {
        return new DialogPayErrorBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_pay_error is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGPAYMENTPENDING: {
      if ("layout/dialog_payment_pending_0".equals(tag)) {
        return new DialogPaymentPendingBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_payment_pending is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGPAYMENTSUCCESS: {
      if ("layout/dialog_payment_success_0".equals(tag)) {
        return new DialogPaymentSuccessBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_payment_success is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGPAYMENTSUCCESS2: {
      if ("layout/dialog_payment_success2_0".equals(tag)) {
        return new DialogPaymentSuccess2BindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_payment_success2 is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGPERMISSIONREQUEST: {
      if ("layout/dialog_permission_request_0".equals(tag)) {
        return new DialogPermissionRequestBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGPERMISSIONSETTINGS: {
      if ("layout/dialog_permission_settings_0".equals(tag)) {
        return new DialogPermissionSettingsBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_permission_settings is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGPROGRESS: {
      if ("layout/dialog_progress_0".equals(tag)) {
        return new DialogProgressBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGRATESUGGESTION: {
      if ("layout/dialog_rate_suggestion_0".equals(tag)) {
        return new DialogRateSuggestionBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_rate_suggestion is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGRECHARGECOINS: {
      if ("layout/dialog_recharge_coins_0".equals(tag)) {
        return new DialogRechargeCoinsBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_recharge_coins is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGREMINDER: {
      if ("layout/dialog_reminder_0".equals(tag)) {
        return new DialogReminderBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGREMINDERWHITE: {
      if ("layout/dialog_reminder_white_0".equals(tag)) {
        return new DialogReminderWhiteBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_reminder_white is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGREMOVEFRIEND: {
      if ("layout/dialog_remove_friend_0".equals(tag)) {
        return new DialogRemoveFriendBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_remove_friend is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGREPORT: {
      if ("layout/dialog_report_0".equals(tag)) {
        // Dense id 123 reaches this case because (123 - 1) / 50 = 2; the dialog_report tag builds
        // SettingsFormBinding2.
        return new SettingsFormBinding2(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGREPORTBLOCK: {
      if ("layout/dialog_report_block_0".equals(tag)) {
        return new DialogReportBlockBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_report_block is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGRETRY: {
      if ("layout/dialog_retry_0".equals(tag)) {
        return new DialogRetryBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_retry is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGSENDGIFTFORUNLOCK: {
      if ("layout/dialog_send_gift_for_unlock_0".equals(tag)) {
        return new DialogSendGiftForUnlockBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_send_gift_for_unlock is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGSENDGIFTPAYTOUNLOCK: {
      if ("layout/dialog_send_gift_pay_to_unlock_0".equals(tag)) {
        return new DialogSendGiftPayToUnlockBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_send_gift_pay_to_unlock is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGSHARE: {
      if ("layout/dialog_share_0".equals(tag)) {
        return new DialogShareBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGSIGNLAYOUT: {
      if ("layout/dialog_sign_layout_0".equals(tag)) {
        // Dense id 129: the dialog_sign_layout tag builds TitleBarBinding.
        return new TitleBarBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_sign_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGSPENDGEMSTEXTCHAT: {
      if ("layout/dialog_spend_gems_textchat_0".equals(tag)) {
        return new DialogSpendGemsTextchatBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_spend_gems_textchat is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGSTORYLINEQUESTION: {
      if ("layout/dialog_story_line_question_0".equals(tag)) {
        return new DialogStoryLineQuestionBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_story_line_question is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGTIPCREATEACCOUNT: {
      if ("layout/dialog_tip_create_account_0".equals(tag)) {
        return new DialogTipCreateAccountBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_tip_create_account is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGVERIFY: {
      if ("layout/dialog_verify_0".equals(tag)) {
        return new DialogVerifyBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_verify is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGVIDEOCHATCLOSE: {
      if ("layout/dialog_video_chat_close_0".equals(tag)) {
        return new DialogVideoChatCloseBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_video_chat_close is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGVIDEOINSUFFICIENT: {
      if ("layout/dialog_video_insufficient_0".equals(tag)) {
        return new DialogVideoInsufficientBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_video_insufficient is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGVIDEOVIPSUBSCRIBE: {
      if ("layout/dialog_video_vip_subscribe_0".equals(tag)) {
        return new DialogVideoVipSubscribeBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_video_vip_subscribe is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGVIDEOVIPSUBSCRIBESUCCESS: {
      if ("layout/dialog_video_vip_subscribe_success_0".equals(tag)) {
        return new DialogVideoVipSubscribeSuccessBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_video_vip_subscribe_success is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGVIPGIFT: {
      if ("layout/dialog_vip_gift_0".equals(tag)) {
        return new DialogVipGiftBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for dialog_vip_gift is invalid. Received: " + tag);
    }
    case  LAYOUT_EVALUATEDIALOGLAYOUT: {
      if ("layout/evaluate_dialog_layout_0".equals(tag)) {
        return new EvaluateDialogLayoutBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for evaluate_dialog_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_EXITFILLUSERDIALOG: {
      if ("layout/exit_fill_user_dialog_0".equals(tag)) {
        return new ExitFillUserDialogBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for exit_fill_user_dialog is invalid. Received: " + tag);
    }
    case  LAYOUT_FIXIMAGEITEM: {
      if ("layout/fix_image_item_0".equals(tag)) {
        return new FixImageItemBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for fix_image_item is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTADDREPLYDIALOG: {
      if ("layout/fragment_add_reply_dialog_0".equals(tag)) {
        return new FragmentAddReplyDialogBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for fragment_add_reply_dialog is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTANCHORVIDEO: {
      if ("layout/fragment_anchor_video_0".equals(tag)) {
        return new FragmentAnchorVideoBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for fragment_anchor_video is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTCOMPLETEPROFILE: {
      if ("layout/fragment_complete_profile_0".equals(tag)) {
        // fragment_complete_profile, dense id 144, builds EditProfileBinding, while
        // activity_complete_profile, dense id 8, builds ActivityCompleteProfileBinding.
        return new EditProfileBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for fragment_complete_profile is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTCONNECTING: {
      if ("layout/fragment_connecting_0".equals(tag)) {
        return new FragmentConnectingBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for fragment_connecting is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTCONVERSATIONLIST: {
      if ("layout/fragment_conversation_list_0".equals(tag)) {
        return new FragmentConversationListBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDELETEACCOUNT: {
      if ("layout/fragment_delete_account_0".equals(tag)) {
        return new FragmentDeleteAccountBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTEDITREPLYDIALOG: {
      if ("layout/fragment_edit_reply_dialog_0".equals(tag)) {
        return new FragmentEditReplyDialogBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for fragment_edit_reply_dialog is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTFACE: {
      if ("layout/fragment_face_0".equals(tag)) {
        return new FragmentFaceBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for fragment_face is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTFACECONNECT: {
      if ("layout/fragment_face_connect_0".equals(tag)) {
        return new FragmentFaceConnectBindingImpl(view, component);
      }
      // This is the last throw of this helper; like every case above it, it names the expected
      // layout and the tag received.
      throw new IllegalArgumentException("The tag for fragment_face_connect is invalid. Received: " + tag);
    }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder never passes here; only a
    // direct caller with such an id gets null.
    return null;
  }


  /**
   * 151 opens the block that createDataBinder handles. These constants sit beside the method that
   * uses them, and their values must match layoutIds.
   */
  private static final int LAYOUT_FRAGMENTFRIENDLIST = 151;

  private static final int LAYOUT_FRAGMENTFRIENDRECOMMENDDIALOG = 152;

  private static final int LAYOUT_FRAGMENTGIFT = 153;

  private static final int LAYOUT_FRAGMENTHISTORY = 154;

  private static final int LAYOUT_FRAGMENTILLEGALNAME = 155;

  private static final int LAYOUT_FRAGMENTIMAGE = 156;

  private static final int LAYOUT_FRAGMENTLIKELIST = 157;

  /**
   * 158 selects fragment_live, which builds LiveRoomBinding2; LAYOUT_ITEMCHATFOOTER, 200, builds
   * the separate LiveRoomBinding3.
   */
  private static final int LAYOUT_FRAGMENTLIVE = 158;

  private static final int LAYOUT_FRAGMENTMAINTANANCEDIALOG = 159;

  private static final int LAYOUT_FRAGMENTMAINTANANCEPREPAREDIALOG = 160;

  private static final int LAYOUT_FRAGMENTMESSAGEANCHOR = 161;

  private static final int LAYOUT_FRAGMENTMESSAGECONTENT = 162;

  private static final int LAYOUT_FRAGMENTMESSAGEVIDEOHISTORY = 163;

  /**
   * 164, LAYOUT_FRAGMENTMESSAGES; its case writes app.databinding.MessagesBinding in full.
   */
  private static final int LAYOUT_FRAGMENTMESSAGES = 164;

  private static final int LAYOUT_FRAGMENTMINE = 165;

  private static final int LAYOUT_FRAGMENTNOFRIENDDIALOG = 166;

  private static final int LAYOUT_FRAGMENTPERMISSIONDIALOG = 167;

  private static final int LAYOUT_FRAGMENTPERMISSIONSETTINGSDIALOG = 168;

  private static final int LAYOUT_FRAGMENTPHONEBINDDIALOG = 169;

  private static final int LAYOUT_FRAGMENTSPOT = 170;

  private static final int LAYOUT_FRAGMENTSPOTLANGUAGEDIALOG = 171;

  private static final int LAYOUT_FRAGMENTSPOTLANGUAGEITEM = 172;

  private static final int LAYOUT_FRAGMENTSTICKER = 173;

  private static final int LAYOUT_FRAGMENTUNLOCKMESSAGE = 174;

  private static final int LAYOUT_FRAGMENTUSERDETAIL = 175;

  private static final int LAYOUT_FRAGMENTUSEREDIT = 176;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 177;

  private static final int LAYOUT_FRAGMENTVIOLATIONDIALOG = 178;

  private static final int LAYOUT_FRAGMENTVIOLATIONUSERDIALOG = 179;

  private static final int LAYOUT_FRAGMENTWAITING = 180;

  private static final int LAYOUT_FREEEVALUATEDIALOGLAYOUT = 181;

  private static final int LAYOUT_FREEMESSAGEEMPTYLAYOUT = 182;

  private static final int LAYOUT_FRIENDCONTENT = 183;

  /**
   * 184, LAYOUT_HEADITEM, belongs to head_item. It is not LAYOUT_ITEMHEAD, 213, which belongs to
   * item_head and is handled in bindLayout.
   */
  private static final int LAYOUT_HEADITEM = 184;

  private static final int LAYOUT_HEADLAYOUT = 185;

  private static final int LAYOUT_HEADERCALLACTION = 186;

  private static final int LAYOUT_HEADERCALLDENIED = 187;

  private static final int LAYOUT_HEADERDETAILFRIEND = 188;

  private static final int LAYOUT_HEADERDETAILSTRANGER = 189;

  private static final int LAYOUT_HEADERREQUESTFRIEND = 190;

  private static final int LAYOUT_HEADERUPLOADPHOTO = 191;

  private static final int LAYOUT_HISTORYCARDITEM = 192;

  private static final int LAYOUT_HISTORYHEADITEM = 193;

  private static final int LAYOUT_IMAGECROPLAYOUT = 194;

  private static final int LAYOUT_INAPPINCLUDE = 195;

  private static final int LAYOUT_INVOKEITEMLAYOUT = 196;

  private static final int LAYOUT_ITEMABOUTUSVIEW = 197;

  private static final int LAYOUT_ITEMALLHISTORY = 198;

  private static final int LAYOUT_ITEMBLOCKEDUSER = 199;

  /**
   * 200 is the highest id in createDataBinder; (200 - 1) / 50 = 3, so getDataBinder still sends it
   * here.
   */
  private static final int LAYOUT_ITEMCHATFOOTER = 200;

  /**
   * Group 3 helper for dense ids 151 to 200. Its component parameter uses the imported
   * DataBindingComponent name, the same type that createLayoutBinding names in full.
   */
  public static ViewDataBinding createDataBinder(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Every id from 151 to 200 has a case ending in a return or a throw, so null comes only from
    // ids outside that range.
    switch (layoutId) {
        case LAYOUT_FRAGMENTFRIENDLIST: {
          if ("layout/fragment_friend_list_0".equals(tag)) {
            // 151: (151 - 1) / 50 = 3 leads here, and the tag layout/fragment_friend_list_0 builds
            // SimpleLayoutBinding.
            return new SimpleLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFRIENDRECOMMENDDIALOG: {
          if ("layout/fragment_friend_recommend_dialog_0".equals(tag)) {
            return new FragmentFriendRecommendDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_recommend_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTGIFT: {
          if ("layout/fragment_gift_0".equals(tag)) {
            return new FragmentGiftBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTILLEGALNAME: {
          if ("layout/fragment_illegal_name_0".equals(tag)) {
            return new FragmentIllegalNameBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_illegal_name is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLIKELIST: {
          if ("layout/fragment_like_list_0".equals(tag)) {
            return new FragmentLikeListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_like_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            // 158: (158 - 1) / 50 = 3, and fragment_live builds LiveRoomBinding2.
            return new LiveRoomBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMAINTANANCEDIALOG: {
          if ("layout/fragment_maintanance_dialog_0".equals(tag)) {
            return new FragmentMaintananceDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_maintanance_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMAINTANANCEPREPAREDIALOG: {
          if ("layout/fragment_maintanance_prepare_dialog_0".equals(tag)) {
            return new FragmentMaintanancePrepareDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_maintanance_prepare_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMESSAGEANCHOR: {
          if ("layout/fragment_message_anchor_0".equals(tag)) {
            return new FragmentMessageAnchorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_message_anchor is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMESSAGECONTENT: {
          if ("layout/fragment_message_content_0".equals(tag)) {
            return new FragmentMessageContentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_message_content is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMESSAGEVIDEOHISTORY: {
          if ("layout/fragment_message_video_history_0".equals(tag)) {
            return new FragmentMessageVideoHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_message_video_history is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMESSAGES: {
          if ("layout/fragment_messages_0".equals(tag)) {
            // app.databinding.MessagesBinding is spelled out because it is absent from the
            // imports.
            return new app.databinding.MessagesBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            // fragment_mine, dense id 165, builds ProfileDetailBinding2.
            return new ProfileDetailBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNOFRIENDDIALOG: {
          if ("layout/fragment_nofriend_dialog_0".equals(tag)) {
            return new FragmentNofriendDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_nofriend_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPERMISSIONDIALOG: {
          if ("layout/fragment_permission_dialog_0".equals(tag)) {
            return new FragmentPermissionDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPERMISSIONSETTINGSDIALOG: {
          if ("layout/fragment_permission_settings_dialog_0".equals(tag)) {
            return new FragmentPermissionSettingsDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_settings_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPHONEBINDDIALOG: {
          if ("layout/fragment_phone_bind_dialog_0".equals(tag)) {
            return new FragmentPhoneBindDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_bind_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSPOT: {
          if ("layout/fragment_spot_0".equals(tag)) {
            return new SpotDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_spot is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSPOTLANGUAGEDIALOG: {
          if ("layout/fragment_spot_language_dialog_0".equals(tag)) {
            return new ListPanelBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_spot_language_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSPOTLANGUAGEITEM: {
          if ("layout/fragment_spot_language_item_0".equals(tag)) {
            return new FragmentSpotLanguageItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_spot_language_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTICKER: {
          if ("layout/fragment_sticker_0".equals(tag)) {
            return new FragmentStickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUNLOCKMESSAGE: {
          if ("layout/fragment_unlock_message_0".equals(tag)) {
            return new FragmentUnlockMessageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock_message is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUSERDETAIL: {
          if ("layout/fragment_user_detail_0".equals(tag)) {
            // fragment_user_detail, dense id 175, builds ProfileBinding3; this is the case in the
            // worked example for group 3.
            return new ProfileBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUSEREDIT: {
          if ("layout/fragment_user_edit_0".equals(tag)) {
            return new FragmentUserEditBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_user_edit is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIOLATIONDIALOG: {
          if ("layout/fragment_violation_dialog_0".equals(tag)) {
            return new FragmentViolationDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_violation_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIOLATIONUSERDIALOG: {
          if ("layout/fragment_violation_user_dialog_0".equals(tag)) {
            return new FragmentViolationUserDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_violation_user_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWAITING: {
          if ("layout/fragment_waiting_0".equals(tag)) {
            return new FragmentWaitingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_waiting is invalid. Received: " + tag);
        }
        case LAYOUT_FREEEVALUATEDIALOGLAYOUT: {
          if ("layout/free_evaluate_dialog_layout_0".equals(tag)) {
            return new FreeEvaluateDialogLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for free_evaluate_dialog_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FREEMESSAGEEMPTYLAYOUT: {
          if ("layout/free_message_empty_layout_0".equals(tag)) {
            return new FreeMessageEmptyLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for free_message_empty_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FRIENDCONTENT: {
          if ("layout/friend_content_0".equals(tag)) {
            return new FriendContentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for friend_content is invalid. Received: " + tag);
        }
        case LAYOUT_HEADITEM: {
          if ("layout/head_item_0".equals(tag)) {
            // head_item, dense id 184, builds AvatarImageBinding; the similarly named item_head
            // builds SingleImageBinding in bindLayout.
            return new AvatarImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for head_item is invalid. Received: " + tag);
        }
        case LAYOUT_HEADLAYOUT: {
          if ("layout/head_layout_0".equals(tag)) {
            return new HeadLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for head_layout is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERCALLACTION: {
          if ("layout/header_call_action_0".equals(tag)) {
            return new HeaderCallActionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_call_action is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERCALLDENIED: {
          if ("layout/header_call_denied_0".equals(tag)) {
            return new LinearTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for header_call_denied is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERDETAILFRIEND: {
          if ("layout/header_detail_friend_0".equals(tag)) {
            return new HeaderDetailFriendBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_detail_friend is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERDETAILSTRANGER: {
          if ("layout/header_detail_stranger_0".equals(tag)) {
            return new HeaderDetailStrangerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_detail_stranger is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERREQUESTFRIEND: {
          if ("layout/header_request_friend_0".equals(tag)) {
            return new HeaderRequestFriendBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_request_friend is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERUPLOADPHOTO: {
          if ("layout/header_upload_photo_0".equals(tag)) {
            return new HeaderUploadPhotoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_upload_photo is invalid. Received: " + tag);
        }
        case LAYOUT_HISTORYCARDITEM: {
          if ("layout/history_card_item_0".equals(tag)) {
            return new HistoryCardItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for history_card_item is invalid. Received: " + tag);
        }
        case LAYOUT_HISTORYHEADITEM: {
          if ("layout/history_head_item_0".equals(tag)) {
            return new HistoryHeadItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for history_head_item is invalid. Received: " + tag);
        }
        case LAYOUT_IMAGECROPLAYOUT: {
          if ("layout/image_crop_layout_0".equals(tag)) {
            return new ImageCropLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for image_crop_layout is invalid. Received: " + tag);
        }
        case LAYOUT_INAPPINCLUDE: {
          if ("layout/inapp_include_0".equals(tag)) {
            return new InappIncludeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for inapp_include is invalid. Received: " + tag);
        }
        case LAYOUT_INVOKEITEMLAYOUT: {
          if ("layout/invoke_item_layout_0".equals(tag)) {
            return new InvokeItemLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for invoke_item_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMABOUTUSVIEW: {
          if ("layout/item_about_us_view_0".equals(tag)) {
            return new ItemAboutUsViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_about_us_view is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMALLHISTORY: {
          if ("layout/item_all_history_0".equals(tag)) {
            return new ItemAllHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_all_history is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBLOCKEDUSER: {
          if ("layout/item_blocked_user_0".equals(tag)) {
            return new ItemBlockedUserBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCHATFOOTER: {
          if ("layout/item_chat_footer_0".equals(tag)) {
            // item_chat_footer, dense id 200, builds LiveRoomBinding3, whose name differs only by
            // its digit from the class used for fragment_live.
            return new LiveRoomBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for item_chat_footer is invalid. Received: " + tag);
        }
    }
    // Only ids outside 151 to 200 end here. A direct caller that passes a layout id instead of a
    // dense id gets null.
    return null;
  }


  // Maps the layout ids 201 to 250 and their views to the matching generated bindings,
  // checking each view's tag.
  private static final int LAYOUT_ITEMCHATHEADER = 201;

  /**
   * 202, LAYOUT_ITEMCONVERSATION. Like every constant in this block, it must equal the dense id
   * that layoutIds stores for its layout.
   */
  private static final int LAYOUT_ITEMCONVERSATION = 202;

  private static final int LAYOUT_ITEMFACE = 203;

  private static final int LAYOUT_ITEMFACEFILTER = 204;

  private static final int LAYOUT_ITEMFOOTERVIEW = 205;

  private static final int LAYOUT_ITEMFRIEND = 206;

  private static final int LAYOUT_ITEMFRIENDACTION = 207;

  private static final int LAYOUT_ITEMFRIENDACTIONMSG = 208;

  private static final int LAYOUT_ITEMFRIENDREQUEST = 209;

  private static final int LAYOUT_ITEMFRIENDREQUESTITEM = 210;

  private static final int LAYOUT_ITEMFRIENDSFOOTER = 211;

  private static final int LAYOUT_ITEMGIFT = 212;

  /**
   * 213 is LAYOUT_ITEMHEAD, for item_head; the similar LAYOUT_HEADITEM, 184, is handled by
   * createDataBinder.
   */
  private static final int LAYOUT_ITEMHEAD = 213;

  private static final int LAYOUT_ITEMHISTORYREFACTOR = 214;

  private static final int LAYOUT_ITEMLIKE = 215;

  private static final int LAYOUT_ITEMLIKEENTRY = 216;

  private static final int LAYOUT_ITEMMESSAGEDIVICE = 217;

  private static final int LAYOUT_ITEMMESSAGELOAD = 218;

  private static final int LAYOUT_ITEMMESSAGEVCARD = 219;

  private static final int LAYOUT_ITEMMINE = 220;

  private static final int LAYOUT_ITEMPERMISSION = 221;

  private static final int LAYOUT_ITEMPERMISSIONSTATUS = 222;

  private static final int LAYOUT_ITEMPHONEBINDING = 223;

  private static final int LAYOUT_ITEMPROFILEALBUM = 224;

  private static final int LAYOUT_ITEMPROFILECOVER = 225;

  private static final int LAYOUT_ITEMPROFILEVIDEO = 226;

  private static final int LAYOUT_ITEMRADIO = 227;

  private static final int LAYOUT_ITEMRECEIVEDGIFT = 228;

  private static final int LAYOUT_ITEMRECHARGESUPPROT = 229;

  private static final int LAYOUT_ITEMREPLY = 230;

  private static final int LAYOUT_ITEMREPLYEDIT = 231;

  private static final int LAYOUT_ITEMSELECTCOUNTRY = 232;

  private static final int LAYOUT_ITEMSETTINGVIEW = 233;

  private static final int LAYOUT_ITEMSTICKERIMAGE = 234;

  private static final int LAYOUT_ITEMTEXT = 235;

  private static final int LAYOUT_ITEMUSERBANNER = 236;

  private static final int LAYOUT_ITEMUSERINFO = 237;

  /**
   * 238 to 240 are three item_video_history layouts whose tags differ only in the suffix before
   * _0.
   */
  private static final int LAYOUT_ITEMVIDEOHISTORY = 238;

  private static final int LAYOUT_ITEMVIDEOHISTORY2 = 239;

  private static final int LAYOUT_ITEMVIDEOHISTORY3 = 240;

  private static final int LAYOUT_ITEMVIDEOHISTORYEMPTY = 241;

  private static final int LAYOUT_ITEMVIDEOCALLBUTTON = 242;

  private static final int LAYOUT_ITEMWEBJUMP = 243;

  private static final int LAYOUT_LAYOUTANCHORVIDEOLOCKED = 244;

  private static final int LAYOUT_LAYOUTBILLINGPROGRESS = 245;

  private static final int LAYOUT_LAYOUTCREATEORDERFAILED = 246;

  private static final int LAYOUT_LAYOUTEMOJIUNLOCK = 247;

  private static final int LAYOUT_LAYOUTEMPTYDATA = 248;

  private static final int LAYOUT_LAYOUTFACECOVER = 249;

  /**
   * 250 is the last constant that bindLayout switches on. Ids 251 to 300 have no constants, and
   * createLayoutBinding2 uses literals for them.
   */
  private static final int LAYOUT_LAYOUTFACELOADING = 250;

  /**
   * __layoutId is the dense id, 201 to 250 when the call comes from getDataBinder.
   */
  public static ViewDataBinding bindLayout(DataBindingComponent component, View view, int __layoutId,
      Object tag) {
    // Every id from 201 to 250 has a case here; any other value returns null.
    switch(__layoutId) {
      case  LAYOUT_ITEMCHATHEADER: {
        if ("layout/item_chat_header_0".equals(tag)) {
          // 201: (201 - 1) / 50 = 4 brings getDataBinder here, and the tag
          // layout/item_chat_header_0 builds ItemChatHeaderBinding from the databinding package.
          return new ItemChatHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_chat_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new AvatarItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACE: {
        if ("layout/item_face_0".equals(tag)) {
          return new CountDownBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_face is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACEFILTER: {
        if ("layout/item_face_filter_0".equals(tag)) {
          return new ImagePairBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for item_face_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERVIEW: {
        if ("layout/item_footer_view_0".equals(tag)) {
          return new ItemFooterViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new ItemFriendBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDACTION: {
        if ("layout/item_friend_action_0".equals(tag)) {
          return new FriendCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDACTIONMSG: {
        if ("layout/item_friend_action_msg_0".equals(tag)) {
          return new TextOnlyBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend_action_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDREQUEST: {
        if ("layout/item_friend_request_0".equals(tag)) {
          return new ListHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDREQUESTITEM: {
        if ("layout/item_friend_request_item_0".equals(tag)) {
          return new ItemFriendRequestItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend_request_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDSFOOTER: {
        if ("layout/item_friends_footer_0".equals(tag)) {
          return new ItemFriendsFooterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friends_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new RecyclerListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEAD: {
        if ("layout/item_head_0".equals(tag)) {
          // item_head, dense id 213, builds SingleImageBinding; head_item, dense id 184, is a
          // different layout handled in createDataBinder.
          return new SingleImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYREFACTOR: {
        if ("layout/item_history_refactor_0".equals(tag)) {
          return new RecyclerFrameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_history_refactor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKE: {
        if ("layout/item_like_0".equals(tag)) {
          return new ProfileHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEENTRY: {
        if ("layout/item_like_entry_0".equals(tag)) {
          return new LottieBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_like_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEDIVICE: {
        if ("layout/item_message_divice_0".equals(tag)) {
          return new ItemMessageDiviceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_divice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGELOAD: {
        if ("layout/item_message_load_0".equals(tag)) {
          return new ItemMessageLoadBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_load is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEVCARD: {
        if ("layout/item_message_vcard_0".equals(tag)) {
          return new ItemMessageVcardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_vcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINE: {
        if ("layout/item_mine_0".equals(tag)) {
          return new ImageTextBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERMISSION: {
        if ("layout/item_permission_0".equals(tag)) {
          return new AvatarBadgeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERMISSIONSTATUS: {
        if ("layout/item_permission_status_0".equals(tag)) {
          return new ItemPermissionStatusBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_permission_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONEBINDING: {
        if ("layout/item_phone_binding_0".equals(tag)) {
          return new PhotoCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_phone_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEALBUM: {
        if ("layout/item_profile_album_0".equals(tag)) {
          return new ItemProfileAlbumBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_profile_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILECOVER: {
        if ("layout/item_profile_cover_0".equals(tag)) {
          return new ItemProfileCoverBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_profile_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEVIDEO: {
        if ("layout/item_profile_video_0".equals(tag)) {
          // item_profile_video, dense id 226, builds AvatarBinding; the album and cover layouts
          // just above have classes of their own.
          return new AvatarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_profile_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIO: {
        if ("layout/item_radio_0".equals(tag)) {
          return new ItemRadioBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIVEDGIFT: {
        if ("layout/item_received_gift_0".equals(tag)) {
          return new ItemReceivedGiftBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_received_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGESUPPROT: {
        if ("layout/item_recharge_supprot_0".equals(tag)) {
          return new IconFrameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_recharge_supprot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLY: {
        if ("layout/item_reply_0".equals(tag)) {
          return new ItemReplyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLYEDIT: {
        if ("layout/item_reply_edit_0".equals(tag)) {
          return new ItemActionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_reply_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCOUNTRY: {
        if ("layout/item_select_country_0".equals(tag)) {
          return new ItemSelectCountryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGVIEW: {
        if ("layout/item_setting_view_0".equals(tag)) {
          return new TitleBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for item_setting_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERIMAGE: {
        if ("layout/item_sticker_image_0".equals(tag)) {
          return new ItemStickerImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_sticker_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new SingleTextBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBANNER: {
        if ("layout/item_user_banner_0".equals(tag)) {
          return new ImageOverlayBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFO: {
        if ("layout/item_user_info_0".equals(tag)) {
          return new ItemUserInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
      }
      // Tags item_video_history_0, item_video_history_2_0 and item_video_history_3_0, dense ids
      // 238 to 240, are compared as whole strings, so each builds its own class:
      // UserProfileBinding2, VideoHistoryBinding and ItemVideoHistory3Binding.
      case  LAYOUT_ITEMVIDEOHISTORY: {
        if ("layout/item_video_history_0".equals(tag)) {
          return new UserProfileBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHISTORY2: {
        if ("layout/item_video_history_2_0".equals(tag)) {
          return new VideoHistoryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_history_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHISTORY3: {
        if ("layout/item_video_history_3_0".equals(tag)) {
          return new ItemVideoHistory3Binding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_history_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHISTORYEMPTY: {
        if ("layout/item_video_history_empty_0".equals(tag)) {
          return new ItemVideoHistoryEmptyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_history_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCALLBUTTON: {
        if ("layout/item_videocall_button_0".equals(tag)) {
          return new ItemVideocallButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_videocall_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEBJUMP: {
        if ("layout/item_web_jump_0".equals(tag)) {
          return new ItemWebJumpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_web_jump is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANCHORVIDEOLOCKED: {
        if ("layout/layout_anchor_video_locked_0".equals(tag)) {
          return new SettingsItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_anchor_video_locked is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBILLINGPROGRESS: {
        if ("layout/layout_billing_progress_0".equals(tag)) {
          return new LabelBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_billing_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATEORDERFAILED: {
        if ("layout/layout_create_order_failed_0".equals(tag)) {
          return new TitleBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_create_order_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMOJIUNLOCK: {
        if ("layout/layout_emoji_unlock_0".equals(tag)) {
          return new LayoutEmojiUnlockBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_emoji_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYDATA: {
        if ("layout/layout_empty_data_0".equals(tag)) {
          return new IconRowBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_empty_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACECOVER: {
        if ("layout/layout_face_cover_0".equals(tag)) {
          return new LayoutFaceCoverBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_face_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACELOADING: {
        if ("layout/layout_face_loading_0".equals(tag)) {
          return new MediaItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_face_loading is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250, which getDataBinder never passes to this helper.
    return null;
  }


    /*
     * Maps layout ids to generated binding classes for the block 251..300. The method keeps no state:
     * every successful call constructs a new binding over the given view and component.
     */
    // Creates the binding for layout ids 251..300 after checking the view's layout tag.
    public static ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Unlike the other helpers, this switch uses bare numbers from 251 to 300 as labels.
        // Renumbering a layout here therefore means changing both its value in layoutIds and the
        // literal below. Every number in that range has a case ending in a return or a throw.
        switch (layoutId) {
            case 251: {
                if ("layout/layout_friend_empty_0".equals(tag)) {
                    // 251: (251 - 1) / 50 = 5 routes here, and the tag
                    // layout/layout_friend_empty_0 builds LayoutFriendEmptyBinding.
                    // createBindingSecondGroup builds the same class for empty_video_history.
                    return new LayoutFriendEmptyBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_friend_empty is invalid. Received: " + tag);
            }
            case 252: {
                if ("layout/layout_main_entry_first_show_0".equals(tag)) {
                    return new ThreeViewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_main_entry_first_show is invalid. Received: " + tag);
            }
            case 253: {
                if ("layout/layout_main_entry_icon_0".equals(tag)) {
                    return new LayoutMainEntryIconBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_main_entry_icon is invalid. Received: " + tag);
            }
            case 254: {
                if ("layout/layout_message_chat_entry_icon_0".equals(tag)) {
                    return new LayoutMessageChatEntryIconBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_message_chat_entry_icon is invalid. Received: " + tag);
            }
            case 255: {
                if ("layout/layout_message_gift_0".equals(tag)) {
                    return new LayoutMessageGiftBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_message_gift is invalid. Received: " + tag);
            }
            case 256: {
                if ("layout/layout_multi_payment_item_0".equals(tag)) {
                    return new LayoutMultiPaymentItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_multi_payment_item is invalid. Received: " + tag);
            }
            case 257: {
                if ("layout/layout_one_empty_0".equals(tag)) {
                    return new LayoutOneEmptyBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_one_empty is invalid. Received: " + tag);
            }
            // Dense ids 258 to 260 are three layout_phone_bind tags, each building its own class:
            // ButtonTextBinding, ButtonRowBinding2 and ButtonBinding.
            case 258: {
                if ("layout/layout_phone_bind_failed_0".equals(tag)) {
                    return new ButtonTextBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_phone_bind_failed is invalid. Received: " + tag);
            }
            case 259: {
                if ("layout/layout_phone_bind_success_0".equals(tag)) {
                    return new ButtonRowBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_phone_bind_success is invalid. Received: " + tag);
            }
            case 260: {
                if ("layout/layout_phone_bind_warning_0".equals(tag)) {
                    return new ButtonBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_phone_bind_warning is invalid. Received: " + tag);
            }
            case 261: {
                if ("layout/layout_show_support_0".equals(tag)) {
                    return new AvatarBinding4(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_show_support is invalid. Received: " + tag);
            }
            case 262: {
                if ("layout/layout_video_chat_entry_icon_0".equals(tag)) {
                    return new LayoutVideoChatEntryIconBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_video_chat_entry_icon is invalid. Received: " + tag);
            }
            case 263: {
                if ("layout/layout_video_history_empty_0".equals(tag)) {
                    return new LayoutVideoHistoryEmptyBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_video_history_empty is invalid. Received: " + tag);
            }
            case 264: {
                if ("layout/learn_more_content_0".equals(tag)) {
                    return new ButtonBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for learn_more_content is invalid. Received: " + tag);
            }
            case 265: {
                if ("layout/learn_more_content_no_title_0".equals(tag)) {
                    return new LearnMoreContentNoTitleBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for learn_more_content_no_title is invalid. Received: " + tag);
            }
            case 266: {
                if ("layout/load_item_0".equals(tag)) {
                    return new LoadItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for load_item is invalid. Received: " + tag);
            }
            case 267: {
                if ("layout/loading_layout_0".equals(tag)) {
                    return new ListItemBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
            }
            case 268: {
                if ("layout/match_calling_page_0".equals(tag)) {
                    return new MatchCallingPageBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for match_calling_page is invalid. Received: " + tag);
            }
            case 269: {
                if ("layout/match_connect_page_0".equals(tag)) {
                    return new MatchConnectPageBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for match_connect_page is invalid. Received: " + tag);
            }
            case 270: {
                if ("layout/match_dialog_progress_0".equals(tag)) {
                    return new MatchDialogProgressBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for match_dialog_progress is invalid. Received: " + tag);
            }
            case 271: {
                if ("layout/match_exit_dialog_0".equals(tag)) {
                    return new MatchExitDialogBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for match_exit_dialog is invalid. Received: " + tag);
            }
            case 272: {
                if ("layout/match_page_initial_0".equals(tag)) {
                    // match_page_initial, dense id 272, builds AppearAnimationBinding.
                    return new AppearAnimationBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for match_page_initial is invalid. Received: " + tag);
            }
            case 273: {
                if ("layout/match_progress_0".equals(tag)) {
                    // match_progress, dense id 273, builds IconRowBinding; the match_panel layout,
                    // dense id 385, is the one bound by MatchProgressBinding.
                    return new IconRowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for match_progress is invalid. Received: " + tag);
            }
            case 274: {
                if ("layout/match_remind_dialog_0".equals(tag)) {
                    return new LabelBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for match_remind_dialog is invalid. Received: " + tag);
            }
            case 275: {
                if ("layout/match_reward_count_dialog_0".equals(tag)) {
                    return new MatchRewardCountDialogBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for match_reward_count_dialog is invalid. Received: " + tag);
            }
            case 276: {
                if ("layout/match_select_female_layout_0".equals(tag)) {
                    // match_select_female_layout, dense id 276, builds StatusTextBinding, and
                    // match_select_random_layout, 278, builds StatusTextBinding2, with the male
                    // variant between them.
                    return new StatusTextBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for match_select_female_layout is invalid. Received: " + tag);
            }
            case 277: {
                if ("layout/match_select_male_layout_0".equals(tag)) {
                    return new MatchSelectMaleLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for match_select_male_layout is invalid. Received: " + tag);
            }
            case 278: {
                if ("layout/match_select_random_layout_0".equals(tag)) {
                    return new StatusTextBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for match_select_random_layout is invalid. Received: " + tag);
            }
            case 279: {
                if ("layout/match_sex_filter_layout_0".equals(tag)) {
                    return new MatchSexFilterLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for match_sex_filter_layout is invalid. Received: " + tag);
            }
            case 280: {
                if ("layout/match_waiting_page_0".equals(tag)) {
                    // match_waiting_page, dense id 280, builds MatchPanelBinding2. This is the
                    // worked example for group 5: (280 - 1) / 50 = 5.
                    return new MatchPanelBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for match_waiting_page is invalid. Received: " + tag);
            }
            case 281: {
                if ("layout/message_header_0".equals(tag)) {
                    return new MessageHeaderBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for message_header is invalid. Received: " + tag);
            }
            case 282: {
                if ("layout/message_sku_item_0".equals(tag)) {
                    return new MessageSkuItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for message_sku_item is invalid. Received: " + tag);
            }
            case 283: {
                if ("layout/message_video_history_list_0".equals(tag)) {
                    return new MessageVideoHistoryListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for message_video_history_list is invalid. Received: " + tag);
            }
            case 284: {
                if ("layout/migrate_dialog_0".equals(tag)) {
                    return new MigrateDialogBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for migrate_dialog is invalid. Received: " + tag);
            }
            case 285: {
                if ("layout/multi_payment_detail_item_0".equals(tag)) {
                    return new MultiPaymentDetailItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for multi_payment_detail_item is invalid. Received: " + tag);
            }
            case 286: {
                if ("layout/notice_text_item_view_0".equals(tag)) {
                    return new TextPanelBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for notice_text_item_view is invalid. Received: " + tag);
            }
            case 287: {
                if ("layout/notify_become_friend_0".equals(tag)) {
                    return new NotifyBecomeFriendBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for notify_become_friend is invalid. Received: " + tag);
            }
            case 288: {
                if ("layout/notify_receive_friend_request_0".equals(tag)) {
                    return new NotifyReceiveFriendRequestBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for notify_receive_friend_request is invalid. Received: " + tag);
            }
            case 289: {
                if ("layout/pick_gallery_dialog_item_0".equals(tag)) {
                    return new TextBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for pick_gallery_dialog_item is invalid. Received: " + tag);
            }
            case 290: {
                if ("layout/pick_gallery_layout_0".equals(tag)) {
                    return new RecyclerBinding3(view, component);
                }
                throw new IllegalArgumentException("The tag for pick_gallery_layout is invalid. Received: " + tag);
            }
            case 291: {
                if ("layout/pment_invoke_layout_0".equals(tag)) {
                    return new PmentInvokeLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for pment_invoke_layout is invalid. Received: " + tag);
            }
            case 292: {
                if ("layout/popwindow_delete_conversation_0".equals(tag)) {
                    return new PopwindowDeleteConversationBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for popwindow_delete_conversation is invalid. Received: " + tag);
            }
            case 293: {
                if ("layout/popwindow_message_long_click_0".equals(tag)) {
                    return new PopwindowMessageLongClickBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for popwindow_message_long_click is invalid. Received: " + tag);
            }
            case 294: {
                if ("layout/popwindow_unblock_conversation_0".equals(tag)) {
                    return new FrameBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for popwindow_unblock_conversation is invalid. Received: " + tag);
            }
            case 295: {
                if ("layout/pre_payment_item_layout_0".equals(tag)) {
                    return new RadioOptionBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for pre_payment_item_layout is invalid. Received: " + tag);
            }
            case 296: {
                if ("layout/radio_group_profile_0".equals(tag)) {
                    return new RadioGroupProfileBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for radio_group_profile is invalid. Received: " + tag);
            }
            case 297: {
                if ("layout/rating_dialog_0".equals(tag)) {
                    return new ProfileEditBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for rating_dialog is invalid. Received: " + tag);
            }
            case 298: {
                if ("layout/recommend_item_layout_0".equals(tag)) {
                    return new RecommendItemLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for recommend_item_layout is invalid. Received: " + tag);
            }
            case 299: {
                if ("layout/remain_time_layout_0".equals(tag)) {
                    return new RemainTimeLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for remain_time_layout is invalid. Received: " + tag);
            }
            case 300: {
                if ("layout/select_p_fragment_0".equals(tag)) {
                    return new SelectPFragmentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for select_p_fragment is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 251 to 300, that is, only from a direct call.
        return null;
    }


  /**
   * 301 resumes the named constants after the unnamed range from 251 to 300; from here the values
   * run unbroken to 408.
   */
  private static final int LAYOUT_SKUITEMFLAGVIEW = 301;

  private static final int LAYOUT_SPOTANCHORINFO = 302;

  private static final int LAYOUT_STICKERITEM = 303;

  private static final int LAYOUT_STICKERLAYOUT = 304;

  private static final int LAYOUT_TABITEMTEXTMESSAGE = 305;

  private static final int LAYOUT_TABSTICKER = 306;

  private static final int LAYOUT_TABVIDEOEMOJI = 307;

  /**
   * 308, LAYOUT_TOAST, belongs to the toast layout; toast_free_access is a separate layout with
   * dense id 392.
   */
  private static final int LAYOUT_TOAST = 308;

  private static final int LAYOUT_TOOLBAR = 309;

  private static final int LAYOUT_UPIITEMSELECTLAYOUT = 310;

  private static final int LAYOUT_UPIPAYFRAGMENT = 311;

  private static final int LAYOUT_USERINFOWEBVIEWLAYOUT = 312;

  private static final int LAYOUT_VIDEOBEAUTY = 313;

  private static final int LAYOUT_VIDEOEMOJIITEM = 314;

  private static final int LAYOUT_VIDEOEMOJIS = 315;

  private static final int LAYOUT_VIDEOGIFTS = 316;

  private static final int LAYOUT_VIDEOMESSAGEINPUT = 317;

  private static final int LAYOUT_VIDEOPROPITEM = 318;

  private static final int LAYOUT_VIDEORECEIVEDEMOJIITEMVIEW = 319;

  private static final int LAYOUT_VIDEORECEIVEDGIFTITEMVIEW = 320;

  private static final int LAYOUT_VIDEORECEIVEDTEXTITEMVIEW = 321;

  private static final int LAYOUT_VIDEORECHARGE = 322;

  private static final int LAYOUT_VIDEOSENTEMOJIITEMVIEW = 323;

  private static final int LAYOUT_VIDEOSENTGIFTITEMVIEW = 324;

  private static final int LAYOUT_VIDEOSENTTEXTITEMVIEW = 325;

  private static final int LAYOUT_VIDEOSKUITEM = 326;

  private static final int LAYOUT_VIDEOSTICKERITEM = 327;

  private static final int LAYOUT_VIDEOSTICKERS = 328;

  private static final int LAYOUT_VIDEOVIPSUBSCRIBEITEMVIEW = 329;

  private static final int LAYOUT_VIDEOWIDGETSFRAGMENT = 330;

  /**
   * 331, LAYOUT_VIEWACTIVITYPAGE, belongs to view_activity_page; activity_activity_page is dense
   * id 3 and is matched inline.
   */
  private static final int LAYOUT_VIEWACTIVITYPAGE = 331;

  private static final int LAYOUT_VIEWALARM = 332;

  private static final int LAYOUT_VIEWALBUM = 333;

  private static final int LAYOUT_VIEWALBUMIMAGE = 334;

  private static final int LAYOUT_VIEWALBUMVIDEO = 335;

  private static final int LAYOUT_VIEWBUYCOINS = 336;

  private static final int LAYOUT_VIEWCHATBAR = 337;

  private static final int LAYOUT_VIEWCITYGROUP = 338;

  private static final int LAYOUT_VIEWCOINSNUMBER = 339;

  private static final int LAYOUT_VIEWCOUNTDOWN = 340;

  private static final int LAYOUT_VIEWCOUNTDOWNDISCOUNT = 341;

  private static final int LAYOUT_VIEWDETAILVIDEO = 342;

  private static final int LAYOUT_VIEWEMPTY = 343;

  private static final int LAYOUT_VIEWFRIENDLIST = 344;

  private static final int LAYOUT_VIEWHOMEHEAD = 345;

  private static final int LAYOUT_VIEWIMAGEVIEW = 346;

  private static final int LAYOUT_VIEWITEMDIALOGRECHARGE = 347;

  private static final int LAYOUT_VIEWITEMLIVEDIALOGRECHARGE = 348;

  private static final int LAYOUT_VIEWITEMLIVESUGGESTRECHARGE = 349;

  /**
   * 350 is the last constant used by createBindingFirstGroup; (350 - 1) / 50 = 6.
   */
  private static final int LAYOUT_VIEWITEMVIP = 350;

  /**
   * 351 opens the range of createBindingSecondGroup; (351 - 1) / 50 = 7.
   */
  private static final int LAYOUT_VIEWLIKELIST = 351;

  private static final int LAYOUT_VIEWMATCHAVATAR = 352;

  private static final int LAYOUT_VIEWMESSAGEFRIENDREQUEST = 353;

  private static final int LAYOUT_VIEWMESSAGESTICKER = 354;

  private static final int LAYOUT_VIEWRECEIVEDGIFTS = 355;

  private static final int LAYOUT_VIEWRECORDER = 356;

  private static final int LAYOUT_VIEWRECORDERWAVE = 357;

  private static final int LAYOUT_VIEWRECYCLER = 358;

  private static final int LAYOUT_VIEWREFRESH = 359;

  private static final int LAYOUT_VIEWSENDSTATE = 360;

  private static final int LAYOUT_VIEWSTATEEMPTY = 361;

  private static final int LAYOUT_VIEWTRANSLATION = 362;

  private static final int LAYOUT_VIEWTRANSLATIONSTATE = 363;

  private static final int LAYOUT_VIEWTRANSLATIONSTATENEW = 364;

  /**
   * 365 is the one id whose case accepts two different tags.
   */
  private static final int LAYOUT_VIEWTRUMPETQUEUE = 365;

  private static final int LAYOUT_VIEWUSERITEM = 366;

  private static final int LAYOUT_VIEWUSERITEMHINT = 367;

  private static final int LAYOUT_VIEWVIDEOFRIEND = 368;

  private static final int LAYOUT_VIEWVIPPRICE = 369;

  private static final int LAYOUT_VIPITEM = 370;

  private static final int LAYOUT_VIPSUBNEWITEMLAYOUT = 371;

  private static final int LAYOUT_VIPTOPPAGER = 372;

  private static final int LAYOUT_WARNINGTIP = 373;

  private static final int LAYOUT_WEBPAYMENTLAYOUT = 374;

  /**
   * 375 is the last constant whose layoutIds entry has a literal key.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 375;

  /**
   * 376 and the constants after it pair with the R.layout entries at the end of the layoutIds
   * static block, in the same order.
   */
  private static final int LAYOUT_CLICKABLELIST = 376;

  private static final int LAYOUT_IMTABCIRCLEPOINTS = 377;

  private static final int LAYOUT_ACTIVITYRECOMMENDLIST = 378;

  private static final int LAYOUT_MESSAGEITEM = 379;

  private static final int LAYOUT_IMAGEPREVIEW = 380;

  private static final int LAYOUT_VIDEOFRAGMENT = 381;

  private static final int LAYOUT_EMOJITAB = 382;

  private static final int LAYOUT_TWOAVATAR = 383;

  private static final int LAYOUT_SHIMMER = 384;

  /**
   * 385, LAYOUT_MATCHPANEL, belongs to match_panel; match_waiting_page, 280, is the one that
   * builds MatchPanelBinding2.
   */
  private static final int LAYOUT_MATCHPANEL = 385;

  private static final int LAYOUT_VIDEOMESSAGE = 386;

  private static final int LAYOUT_BASECONTENTLAYOUT = 387;

  private static final int LAYOUT_EMOJISVIEW = 388;

  private static final int LAYOUT_REQUESTFRIEND = 389;

  private static final int LAYOUT_PROPPURCHASE = 390;

  private static final int LAYOUT_BANNERUSERDELETED = 391;

  private static final int LAYOUT_TOASTFREEACCESS = 392;

  private static final int LAYOUT_LISTITEM = 393;

  private static final int LAYOUT_SPOTTABITEM = 394;

  private static final int LAYOUT_LAYOUTFRIENDCONTENT = 395;

  private static final int LAYOUT_NEEDHELPDIALOG = 396;

  private static final int LAYOUT_VIDEOITEM = 397;

  private static final int LAYOUT_FRAGMENTVIDEOHISTORYNEW = 398;

  private static final int LAYOUT_EMPTYVIDEOHISTORY = 399;

  /**
   * 400 still gives (400 - 1) / 50 = 7.
   */
  private static final int LAYOUT_AVATARINFO = 400;

  /**
   * 401 gives (401 - 1) / 50 = 8, the first id that reaches createBindingSecondGroup through
   * getDataBinder's case 8.
   */
  private static final int LAYOUT_MATCHCARD = 401;

  private static final int LAYOUT_MATCHPROFILECONTENT = 402;

  private static final int LAYOUT_MATCHINGRADAR = 403;

  private static final int LAYOUT_BUTTONROW = 404;

  private static final int LAYOUT_VIDEOHISTORYDELETEPOPUP = 405;

  private static final int LAYOUT_LAYOUTACTION = 406;

  private static final int LAYOUT_HOLDEREMPTY = 407;

  /**
   * 408 is the highest constant and the highest value stored in layoutIds.
   */
  private static final int LAYOUT_OPTIONROW = 408;


  // Creates the binding for internal ids 301..350 after checking the root view's layout tag.
  public static ViewDataBinding createBindingFirstGroup(androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the dense id. From getDataBinder it always lies between 301 and 350, and each
    // of those ids has a case, so null comes only from a direct call with another value.
    switch (internalId) {
      case LAYOUT_SKUITEMFLAGVIEW: {
        if ("layout/skuitem_flag_view_0".equals(tag)) {
          // 301: (301 - 1) / 50 = 6 brings getDataBinder here.
          return new SkuItemFlagViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for skuitem_flag_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTANCHORINFO: {
        if ("layout/spot_anchor_info_0".equals(tag)) {
          return new ProfileCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for spot_anchor_info is invalid. Received: " + tag);
      }
      case  LAYOUT_STICKERITEM: {
        if ("layout/sticker_item_0".equals(tag)) {
          return new StickerItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STICKERLAYOUT: {
        if ("layout/sticker_layout_0".equals(tag)) {
          return new RecyclerBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for sticker_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEMTEXTMESSAGE: {
        if ("layout/tab_item_text_message_0".equals(tag)) {
          return new ImageTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tab_item_text_message is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSTICKER: {
        if ("layout/tab_sticker_0".equals(tag)) {
          return new TabStickerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tab_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_TABVIDEOEMOJI: {
        if ("layout/tab_video_emoji_0".equals(tag)) {
          return new TabVideoEmojiBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tab_video_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_TOAST: {
        if ("layout/toast_0".equals(tag)) {
          // toast, dense id 308, builds StringTextBinding.
          return new StringTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for toast is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          // toolbar, dense id 309, builds ImageTextItemBinding; the tag is the short
          // layout/toolbar_0, and equals does not match it against longer tags that contain it.
          return new ImageTextItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_UPIITEMSELECTLAYOUT: {
        if ("layout/upi_item_select_layout_0".equals(tag)) {
          return new AvatarCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for upi_item_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_UPIPAYFRAGMENT: {
        if ("layout/upi_pay_fragment_0".equals(tag)) {
          return new RecyclerListBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for upi_pay_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFOWEBVIEWLAYOUT: {
        if ("layout/user_info_webview_layout_0".equals(tag)) {
          return new UserInfoWebviewLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for user_info_webview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOBEAUTY: {
        if ("layout/video_beauty_0".equals(tag)) {
          return new VideoBeautyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_beauty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOEMOJIITEM: {
        if ("layout/video_emoji_item_0".equals(tag)) {
          return new ImageOverlayBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_emoji_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOEMOJIS: {
        if ("layout/video_emojis_0".equals(tag)) {
          return new VideoEmojisBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_emojis is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOGIFTS: {
        if ("layout/video_gifts_0".equals(tag)) {
          return new VideoGiftsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOMESSAGEINPUT: {
        if ("layout/video_message_input_0".equals(tag)) {
          return new ChatInputBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for video_message_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPROPITEM: {
        if ("layout/video_prop_item_0".equals(tag)) {
          return new VideoPropItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_prop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEORECEIVEDEMOJIITEMVIEW: {
        if ("layout/video_received_emoji_item_view_0".equals(tag)) {
          return new SingleImageBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for video_received_emoji_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEORECEIVEDGIFTITEMVIEW: {
        if ("layout/video_received_gift_item_view_0".equals(tag)) {
          return new VideoReceivedGiftItemViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_received_gift_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEORECEIVEDTEXTITEMVIEW: {
        if ("layout/video_received_text_item_view_0".equals(tag)) {
          return new VideoReceivedTextItemViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_received_text_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEORECHARGE: {
        if ("layout/video_recharge_0".equals(tag)) {
          return new RecyclerPanelBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSENTEMOJIITEMVIEW: {
        if ("layout/video_sent_emoji_item_view_0".equals(tag)) {
          return new SingleImageItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_sent_emoji_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSENTGIFTITEMVIEW: {
        if ("layout/video_sent_gift_item_view_0".equals(tag)) {
          return new TextRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_sent_gift_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSENTTEXTITEMVIEW: {
        if ("layout/video_sent_text_item_view_0".equals(tag)) {
          return new BubbleTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_sent_text_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSKUITEM: {
        if ("layout/video_sku_item_0".equals(tag)) {
          return new StateButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSTICKERITEM: {
        if ("layout/video_sticker_item_0".equals(tag)) {
          return new VideoStickerItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_sticker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSTICKERS: {
        if ("layout/video_stickers_0".equals(tag)) {
          return new ListPanelBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_stickers is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOVIPSUBSCRIBEITEMVIEW: {
        if ("layout/video_vip_subscribe_item_view_0".equals(tag)) {
          return new VideoVipSubscribeItemViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_vip_subscribe_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOWIDGETSFRAGMENT: {
        if ("layout/video_widgets_fragment_0".equals(tag)) {
          return new VideoWidgetsFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_widgets_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIVITYPAGE: {
        if ("layout/view_activity_page_0".equals(tag)) {
          // view_activity_page, dense id 331, builds WebViewBinding.
          return new WebViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_activity_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALARM: {
        if ("layout/view_alarm_0".equals(tag)) {
          return new ViewAlarmBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALBUM: {
        if ("layout/view_album_0".equals(tag)) {
          return new FlexBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_album is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALBUMIMAGE: {
        if ("layout/view_album_image_0".equals(tag)) {
          return new ViewAlbumImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_album_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALBUMVIDEO: {
        if ("layout/view_album_video_0".equals(tag)) {
          return new DoubleImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_album_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUYCOINS: {
        if ("layout/view_buy_coins_0".equals(tag)) {
          return new ViewBuyCoinsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_buy_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATBAR: {
        if ("layout/view_chat_bar_0".equals(tag)) {
          return new LottieLoadingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_chat_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCITYGROUP: {
        if ("layout/view_city_group_0".equals(tag)) {
          return new ViewCityGroupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_city_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOINSNUMBER: {
        if ("layout/view_coins_number_0".equals(tag)) {
          return new SingleTextBinding6(view, component);
        }
        throw new IllegalArgumentException("The tag for view_coins_number is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUNTDOWN: {
        if ("layout/view_count_down_0".equals(tag)) {
          return new ViewCountDownBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUNTDOWNDISCOUNT: {
        if ("layout/view_count_down_discount_0".equals(tag)) {
          return new ViewCountDownDiscountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_count_down_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILVIDEO: {
        if ("layout/view_detail_video_0".equals(tag)) {
          return new ViewDetailVideoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_detail_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFRIENDLIST: {
        if ("layout/view_friend_list_0".equals(tag)) {
          return new FriendListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEHEAD: {
        if ("layout/view_home_head_0".equals(tag)) {
          return new ViewHomeHeadBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_home_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGEVIEW: {
        if ("layout/view_image_view_0".equals(tag)) {
          return new FrameImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMDIALOGRECHARGE: {
        if ("layout/view_item_dialog_recharge_0".equals(tag)) {
          return new ViewItemDialogRechargeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_item_dialog_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMLIVEDIALOGRECHARGE: {
        if ("layout/view_item_live_dialog_recharge_0".equals(tag)) {
          return new ViewItemLiveDialogRechargeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_item_live_dialog_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMLIVESUGGESTRECHARGE: {
        if ("layout/view_item_live_suggest_recharge_0".equals(tag)) {
          return new ViewItemLiveSuggestRechargeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_item_live_suggest_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMVIP: {
        if ("layout/view_item_vip_0".equals(tag)) {
          return new ViewItemVipBinding(view, component);
        }
        // view_item_vip, dense id 350, is the last case of this helper.
        throw new IllegalArgumentException("The tag for view_item_vip is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350, that is, only from a direct call.
    return null;
  }

  // Creates the binding for internal ids 351..375 after checking the root view's layout tag.
  public static ViewDataBinding createBindingSecondGroup(androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    // Serves groups 7 and 8 together. internalId is a dense id from 351 to 408, and each has a
    // case here, so from getDataBinder only ids 409 to 450, which the table never stores, could
    // reach the final null. Labels past 375 are not in numeric order, which has no effect because
    // a switch matches by value.
    switch (internalId) {
      case  LAYOUT_VIEWLIKELIST: {
        // 351: (351 - 1) / 50 = 7 brings getDataBinder here.
        if ("layout/view_like_list_0".equals(tag)) {
          return new OneRecyclerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHAVATAR: {
        if ("layout/view_match_avatar_0".equals(tag)) {
          return new ViewMatchAvatarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_match_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGEFRIENDREQUEST: {
        if ("layout/view_message_friend_request_0".equals(tag)) {
          return new LoadingButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_message_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGESTICKER: {
        if ("layout/view_message_sticker_0".equals(tag)) {
          return new ViewMessageStickerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_message_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECEIVEDGIFTS: {
        if ("layout/view_received_gifts_0".equals(tag)) {
          return new ViewReceivedGiftsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_received_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECORDER: {
        if ("layout/view_recorder_0".equals(tag)) {
          return new ViewRecorderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECORDERWAVE: {
        if ("layout/view_recorder_wave_0".equals(tag)) {
          return new ViewRecorderWaveBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_recorder_wave is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECYCLER: {
        if ("layout/view_recycler_0".equals(tag)) {
          return new SimpleRecyclerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREFRESH: {
        if ("layout/view_refresh_0".equals(tag)) {
          return new ViewRefreshBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSENDSTATE: {
        if ("layout/view_send_state_0".equals(tag)) {
          return new ProgressBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_send_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATEEMPTY: {
        if ("layout/view_state_empty_0".equals(tag)) {
          return new ViewStateEmptyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_state_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSLATION: {
        if ("layout/view_translation_0".equals(tag)) {
          return new ViewTranslationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_translation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSLATIONSTATE: {
        if ("layout/view_translation_state_0".equals(tag)) {
          return new ViewTranslationStateBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_translation_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSLATIONSTATENEW: {
        if ("layout/view_translation_state_new_0".equals(tag)) {
          return new LottieFrameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_translation_state_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRUMPETQUEUE: {
        // This layout has a separate variant under layout-tr
        if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
          // Dense id 365 accepts two tags and builds a different class for each; the
          // layout-tr/view_trumpet_queue_0 tag gives ScrollToolbarBinding. The two tests are
          // exclusive, so their order does not change which class a tag gets.
          return new ScrollToolbarBinding(view, component);
        }
        // The plain layout/ tag builds ViewTrumpetQueueBinding. LayoutIdLookup maps both tags to
        // the same R.layout reference, so getLayoutId gives one id for either tag, while this case
        // tells them apart.
        if ("layout/view_trumpet_queue_0".equals(tag)) {
          return new ViewTrumpetQueueBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_trumpet_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERITEM: {
        if ("layout/view_user_item_0".equals(tag)) {
          return new ImageCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERITEMHINT: {
        if ("layout/view_user_item_hint_0".equals(tag)) {
          return new ViewUserItemHintBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_user_item_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOFRIEND: {
        if ("layout/view_video_friend_0".equals(tag)) {
          return new InfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_video_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIPPRICE: {
        if ("layout/view_vip_price_0".equals(tag)) {
          return new ViewVipPriceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_vip_price is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPITEM: {
        if ("layout/vip_item_0".equals(tag)) {
          return new VipItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for vip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPSUBNEWITEMLAYOUT: {
        if ("layout/vip_sub_new_item_layout_0".equals(tag)) {
          return new ThemedCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for vip_sub_new_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPTOPPAGER: {
        if ("layout/vip_top_pager_0".equals(tag)) {
          return new BannerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for vip_top_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNINGTIP: {
        if ("layout/warning_tip_0".equals(tag)) {
          return new ContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for warning_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBPAYMENTLAYOUT: {
        if ("layout/web_payment_layout_0".equals(tag)) {
          return new WebPaymentLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for web_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWLAYOUT: {
        if ("layout/webview_layout_0".equals(tag)) {
          return new WebviewLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLICKABLELIST: {
        if ("layout/clickable_list_0".equals(tag)) {
          return new ClickableItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for clickable_list is invalid. Received: " + tag);
      }
      case  LAYOUT_IMTABCIRCLEPOINTS: {
        if ("layout/im_tab_circle_points_0".equals(tag)) {
          // 377 builds ImTabCirclePointsBinding from the app.chat.core.databinding package.
          return new ImTabCirclePointsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for im_tab_circle_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDLIST: {
        if ("layout/activity_recommend_list_0".equals(tag)) {
          // 378 builds RecommendListBinding from the bindings package.
          return new RecommendListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEPREVIEW: {
        if ("layout/image_preview_0".equals(tag)) {
          return new ImagePreviewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOFRAGMENT: {
        if ("layout/video_fragment_0".equals(tag)) {
          return new VideoFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJITAB: {
        if ("layout/emoji_tab_0".equals(tag)) {
          return new EmojiTabBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for emoji_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOAVATAR: {
        if ("layout/two_avatar_0".equals(tag)) {
          return new TwoAvatarBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for two_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMER: {
        if ("layout/shimmer_0".equals(tag)) {
          return new ShimmerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHPANEL: {
        if ("layout/match_panel_0".equals(tag)) {
          // match_panel, dense id 385, builds MatchProgressBinding.
          return new MatchProgressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for match_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOMESSAGE: {
        if ("layout/video_message_0".equals(tag)) {
          return new VideoMessageBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for video_message is invalid. Received: " + tag);
      }
      case  LAYOUT_BASECONTENTLAYOUT: {
        if ("layout/base_content_layout_0".equals(tag)) {
          return new BaseContentLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for base_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTFRIEND: {
        if ("layout/request_friend_0".equals(tag)) {
          return new RequestFriendBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for request_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPPURCHASE: {
        if ("layout/prop_purchase_0".equals(tag)) {
          return new PropPurchaseBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for prop_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTTABITEM: {
        if ("layout/spot_tab_item_0".equals(tag)) {
          return new TabItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for spot_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRIENDCONTENT: {
        if ("layout/layout_friend_content_0".equals(tag)) {
          return new ButtonRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_friend_content is invalid. Received: " + tag);
      }
      case  LAYOUT_AVATARINFO: {
        if ("layout/avatar_info_0".equals(tag)) {
          // 400 builds a class written with its full package name,
          // app.databinding.AvatarInfoBindingImpl; (400 - 1) / 50 = 7.
          return new app.databinding.AvatarInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for avatar_info is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIDEOHISTORY: {
        if ("layout/empty_video_history_0".equals(tag)) {
          // empty_video_history, dense id 399, builds LayoutFriendEmptyBinding, the same class
          // that createLayoutBinding2 builds for layout_friend_empty, 251.
          return new LayoutFriendEmptyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for empty_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHCARD: {
        if ("layout/match_card_0".equals(tag)) {
          // 401 comes here through getDataBinder's case 8 and builds MatchCardBindingImpl from
          // app.chat.core.databinding.
          return new MatchCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for match_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHPROFILECONTENT: {
        if ("layout/match_profile_content_0".equals(tag)) {
          return new MatchProfileContentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for match_profile_content is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHINGRADAR: {
        if ("layout/matching_radar_0".equals(tag)) {
          return new MatchingRadarBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for matching_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONROW: {
        if ("layout/button_row_0".equals(tag)) {
          return new ButtonPanelBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for button_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOHISTORYDELETEPOPUP: {
        if ("layout/video_history_delete_popup_0".equals(tag)) {
          // 405: (405 - 1) / 50 = 8, and the tag layout/video_history_delete_popup_0 builds
          // VideoHistoryDeletePopupBinding.
          return new VideoHistoryDeletePopupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for video_history_delete_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTION: {
        if ("layout/layout_action_0".equals(tag)) {
          return new VideoHistoryDeletePopupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_action is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDEREMPTY: {
        if ("layout/holder_empty_0".equals(tag)) {
          return new FrameBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for holder_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONROW: {
        if ("layout/option_row_0".equals(tag)) {
          // 408, the highest dense id, builds app.databinding.OptionRowBindingImpl, named in full.
          return new app.databinding.OptionRowBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for option_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOHISTORYNEW: {
        if ("layout/fragment_video_history_new_0".equals(tag)) {
          // fragment_video_history_new, dense id 398, builds
          // app.databinding.VideoHistoryListBinding, named in full.
          return new app.databinding.VideoHistoryListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_video_history_new is invalid. Received: " + tag);
      }
      case  LAYOUT_NEEDHELPDIALOG: {
        if ("layout/need_help_dialog_0".equals(tag)) {
          // need_help_dialog, dense id 396, builds databinding.NeedHelpDialogBindingImpl, named in
          // full.
          return new databinding.NeedHelpDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for need_help_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEM: {
        if ("layout/video_item_0".equals(tag)) {
          return new app.databinding.VideoItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEM: {
        if ("layout/list_item_0".equals(tag)) {
          return new app.databinding.ListItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERUSERDELETED: {
        if ("layout/banner_user_deleted_0".equals(tag)) {
          return new databinding.BannerUserDeletedBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for banner_user_deleted is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTFREEACCESS: {
        if ("layout/toast_free_access_0".equals(tag)) {
          return new databinding.ToastFreeAccessBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for toast_free_access is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJISVIEW: {
        if ("layout/emojis_view_0".equals(tag)) {
          // emojis_view, dense id 388, builds a class from the app.databinding2 package, named in
          // full.
          return new app.databinding2.EmojisViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for emojis_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351 to 408. getDataBinder could pass 409 to 450 here, but
    // layoutIds stores no such value.
    return null;
  }

  /**
   * Returns a new list on each call holding two further mappers, with the base adapters mapper
   * first; the initial capacity of 2 fits exactly. Nothing is cached, so each call also builds new
   * mapper instances.
   */
  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    // This mapper shares the simple name DataBinderMapperImpl with this class, so the full package
    // name keeps the two apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is also a DataBinderMapperImpl and is likewise named in full to avoid
    // a clash with this class.
    result.add(new com.marslibs.adapter.DataBinderMapperImpl());
    return result;
  }


    /**
     * Variant that takes several root views. It looks up the dense id and requires the first view
     * to have a tag, but no branch builds a binding: every path that does not throw returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
      // An empty array returns null before views[0] is read; indexing an empty array would throw
      // ArrayIndexOutOfBoundsException.
      if (views.length == 0) {
        return null;
      }
      // Same lookup as in the single-view getDataBinder: 0 means the layout id is absent from
      // layoutIds.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is examined; the other views are not read.
        Object tag = views[0].getTag();
        // As in the single-view getDataBinder, a known layout whose first view has no tag throws
        // RuntimeException, while unknown layouts skip the check.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }

    /**
     * Reverse of the tag checks in the helpers: maps a tag string, such as
     * layout/activity_login_0, to the layout id stored in LayoutIdLookup.
     */
    @Override
    public final int getLayoutId(String tag) {
      // A null tag returns 0 at once, so LayoutIdLookup is not touched and, if not used before,
      // not yet initialized.
      if (tag == null) {
        return 0;
      }
      // The simple name layoutIds is qualified with LayoutIdLookup here, so this reads the HashMap
      // from tag to layout id and not the outer SparseIntArray of the same name.
      Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
      // tmpVal is unboxed only when it is non-null, so an unknown tag yields 0 instead of a
      // NullPointerException. As in the outer table, 0 means no layout.
      return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The name of a variable id. The layouts' variables are known by number only; 0 is BR._all.
     */
    @Override
    public String convertBrIdToString(int localId) {
      // Any nonzero id yields null, so callers get no name for it here.
      return localId == 0 ? "_all" : null;
    }

    /**
     * Nested static class holding the reverse table. The JVM initializes it the first time its
     * layoutIds field is used, for instance when getLayoutId receives a non-null tag, so loading
     * DataBinderMapperImpl alone does not fill this map.
     */
    public static final class LayoutIdLookup {
      /**
       * Inside this class the simple name layoutIds refers to this HashMap, not the outer
       * SparseIntArray. 376 is only an initial capacity; HashMap grows as entries are added.
       */
      public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(376);

      static {
        // Keys are the exact tag strings that the binding cases compare against, and values are
        // R.layout references, the same kind of key the outer layoutIds uses for the layouts added
        // last. Several puts share one source line, but each is a separate statement.
        layoutIds.put("layout/account_login_fragment_0", R.layout.account_login_fragment);layoutIds.put("layout/activity_about_us_0", R.layout.activity_about_us);layoutIds.put("layout/activity_activity_page_0", R.layout.activity_activity_page);layoutIds.put("layout/activity_base_fragment_0", R.layout.activity_base_fragment);
        layoutIds.put("layout/activity_billing_0", R.layout.activity_billing);layoutIds.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);layoutIds.put("layout/activity_bind_phone_transparent_0", R.layout.activity_bind_phone_transparent);layoutIds.put("layout/activity_complete_profile_0", R.layout.activity_complete_profile);
        layoutIds.put("layout/activity_contact_us_0", R.layout.activity_contact_us);layoutIds.put("layout/activity_container_0", R.layout.activity_container);layoutIds.put("layout/activity_delete_account_0", R.layout.activity_delete_account);layoutIds.put("layout/activity_display_picture_0", R.layout.activity_display_picture);
        layoutIds.put("layout/activity_fortumo_countries_0", R.layout.activity_fortumo_countries);layoutIds.put("layout/activity_fortumo_products_0", R.layout.activity_fortumo_products);layoutIds.put("layout/activity_guide_0", R.layout.activity_guide);layoutIds.put("layout/activity_home_0", R.layout.activity_home);
        layoutIds.put("layout/activity_language_edit_0", R.layout.activity_language_edit);layoutIds.put("layout/activity_like_list_0", R.layout.activity_like_list);layoutIds.put("layout/activity_list_0", R.layout.activity_list);layoutIds.put("layout/activity_live_0", R.layout.activity_live);
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);layoutIds.put("layout/activity_message_chat_0", R.layout.activity_message_chat);layoutIds.put("layout/activity_message_video_history_0", R.layout.activity_message_video_history);layoutIds.put("layout/activity_pay_products_0", R.layout.activity_pay_products);
        layoutIds.put("layout/activity_payment_history_0", R.layout.activity_payment_history);layoutIds.put("layout/activity_paytm_products_0", R.layout.activity_paytm_products);layoutIds.put("layout/activity_pt_products_0", R.layout.activity_pt_products);layoutIds.put("layout/activity_register_age_0", R.layout.activity_register_age);
        layoutIds.put("layout/activity_register_gender_0", R.layout.activity_register_gender);layoutIds.put("layout/activity_register_name_0", R.layout.activity_register_name);layoutIds.put("layout/activity_result_page_0", R.layout.activity_result_page);layoutIds.put("layout/activity_select_cities_0", R.layout.activity_select_cities);
        layoutIds.put("layout/activity_select_country_0", R.layout.activity_select_country);layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);layoutIds.put("layout/activity_text_edit_0", R.layout.activity_text_edit);
        layoutIds.put("layout/activity_transparent_actions_0", R.layout.activity_transparent_actions);layoutIds.put("layout/activity_upi_layout_0", R.layout.activity_upi_layout);layoutIds.put("layout/activity_video_photo_0", R.layout.activity_video_photo);layoutIds.put("layout/activity_violation_0", R.layout.activity_violation);
        layoutIds.put("layout/app_toast_0", R.layout.app_toast);layoutIds.put("layout/app_toast2_0", R.layout.app_toast2);layoutIds.put("layout/app_toast3_0", R.layout.app_toast3);layoutIds.put("layout/app_toast4_0", R.layout.app_toast4);
        layoutIds.put("layout/beauty_item_layout_0", R.layout.beauty_item_layout);layoutIds.put("layout/beauty_layout_0", R.layout.beauty_layout);layoutIds.put("layout/bottom_select_dialog_0", R.layout.bottom_select_dialog);layoutIds.put("layout/camera_layout_0", R.layout.camera_layout);
        // These keys must match the case tags character for character, for example
        // layout/chat_item_rec_viloate_0, or getLayoutId and getDataBinder will disagree about a
        // layout.
        layoutIds.put("layout/camera_preview_layout_0", R.layout.camera_preview_layout);layoutIds.put("layout/chat_item_rec_viloate_0", R.layout.chat_item_rec_viloate);layoutIds.put("layout/chat_item_receiver_askfor_gift_pic_0", R.layout.chat_item_receiver_askfor_gift_pic);layoutIds.put("layout/chat_item_receiver_chat_invite_0", R.layout.chat_item_receiver_chat_invite);
        layoutIds.put("layout/chat_item_receiver_demand_gift_0", R.layout.chat_item_receiver_demand_gift);layoutIds.put("layout/chat_item_receiver_gift_0", R.layout.chat_item_receiver_gift);layoutIds.put("layout/chat_item_receiver_manager_0", R.layout.chat_item_receiver_manager);layoutIds.put("layout/chat_item_receiver_picture_0", R.layout.chat_item_receiver_picture);
        layoutIds.put("layout/chat_item_receiver_sticker_0", R.layout.chat_item_receiver_sticker);layoutIds.put("layout/chat_item_receiver_story_qa_0", R.layout.chat_item_receiver_story_qa);layoutIds.put("layout/chat_item_receiver_text_0", R.layout.chat_item_receiver_text);layoutIds.put("layout/chat_item_receiver_video_0", R.layout.chat_item_receiver_video);
        layoutIds.put("layout/chat_item_receiver_video_call_0", R.layout.chat_item_receiver_video_call);layoutIds.put("layout/chat_item_receiver_voice_0", R.layout.chat_item_receiver_voice);layoutIds.put("layout/chat_item_send_gift_0", R.layout.chat_item_send_gift);layoutIds.put("layout/chat_item_send_picture_0", R.layout.chat_item_send_picture);
        layoutIds.put("layout/chat_item_send_sticker_0", R.layout.chat_item_send_sticker);layoutIds.put("layout/chat_item_send_text_0", R.layout.chat_item_send_text);layoutIds.put("layout/chat_item_send_video_0", R.layout.chat_item_send_video);layoutIds.put("layout/chat_item_send_video_call_0", R.layout.chat_item_send_video_call);
        layoutIds.put("layout/chat_item_send_voice_0", R.layout.chat_item_send_voice);layoutIds.put("layout/coin_store_first_recharge_item_layout_0", R.layout.coin_store_first_recharge_item_layout);layoutIds.put("layout/coin_store_item_layout_0", R.layout.coin_store_item_layout);layoutIds.put("layout/coin_store_layout_0", R.layout.coin_store_layout);
        layoutIds.put("layout/coin_store_limit_item_layout_0", R.layout.coin_store_limit_item_layout);layoutIds.put("layout/coin_store_recharge_item_layout_0", R.layout.coin_store_recharge_item_layout);layoutIds.put("layout/coin_store_space_item_layout_0", R.layout.coin_store_space_item_layout);layoutIds.put("layout/consume_free_message_remain_item_0", R.layout.consume_free_message_remain_item);
        layoutIds.put("layout/conversation_layout_0", R.layout.conversation_layout);layoutIds.put("layout/custom_toolbar_message_view_0", R.layout.custom_toolbar_message_view);layoutIds.put("layout/custom_toolbar_view_0", R.layout.custom_toolbar_view);layoutIds.put("layout/dialog_account_info_0", R.layout.dialog_account_info);
        layoutIds.put("layout/dialog_activity_message_0", R.layout.dialog_activity_message);layoutIds.put("layout/dialog_add_friend_0", R.layout.dialog_add_friend);layoutIds.put("layout/dialog_balance_not_enough_0", R.layout.dialog_balance_not_enough);layoutIds.put("layout/dialog_base_0", R.layout.dialog_base);
        layoutIds.put("layout/dialog_base_center_0", R.layout.dialog_base_center);layoutIds.put("layout/dialog_billing_progress_0", R.layout.dialog_billing_progress);layoutIds.put("layout/dialog_block_0", R.layout.dialog_block);layoutIds.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
        layoutIds.put("layout/dialog_btn_layout_0", R.layout.dialog_btn_layout);layoutIds.put("layout/dialog_cancel_deletion_0", R.layout.dialog_cancel_deletion);layoutIds.put("layout/dialog_choose_payment_result_0", R.layout.dialog_choose_payment_result);layoutIds.put("layout/dialog_connection_conflict_0", R.layout.dialog_connection_conflict);
        layoutIds.put("layout/dialog_count_down_0", R.layout.dialog_count_down);layoutIds.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);layoutIds.put("layout/dialog_delete_friends_0", R.layout.dialog_delete_friends);layoutIds.put("layout/dialog_delete_layout_0", R.layout.dialog_delete_layout);
        layoutIds.put("layout/dialog_face_filter_0", R.layout.dialog_face_filter);layoutIds.put("layout/dialog_face_vip_0", R.layout.dialog_face_vip);layoutIds.put("layout/dialog_facebook_migrate_0", R.layout.dialog_facebook_migrate);layoutIds.put("layout/dialog_friends_0", R.layout.dialog_friends);
        // From dialog_goddess_tip on, the tags belong to layouts whose dense ids are 101 and up,
        // handled by the helper methods rather than inline; this table does not care about the
        // grouping.
        layoutIds.put("layout/dialog_goddess_tip_0", R.layout.dialog_goddess_tip);layoutIds.put("layout/dialog_icon_bottom_0", R.layout.dialog_icon_bottom);layoutIds.put("layout/dialog_learn_more_0", R.layout.dialog_learn_more);layoutIds.put("layout/dialog_live_recharge_0", R.layout.dialog_live_recharge);
        layoutIds.put("layout/dialog_login_reminder_0", R.layout.dialog_login_reminder);layoutIds.put("layout/dialog_logout_reminder_0", R.layout.dialog_logout_reminder);layoutIds.put("layout/dialog_manager_message_success_0", R.layout.dialog_manager_message_success);layoutIds.put("layout/dialog_match_card_0", R.layout.dialog_match_card);
        layoutIds.put("layout/dialog_match_confirm_0", R.layout.dialog_match_confirm);layoutIds.put("layout/dialog_migrate_success_0", R.layout.dialog_migrate_success);layoutIds.put("layout/dialog_pay_error_0", R.layout.dialog_pay_error);layoutIds.put("layout/dialog_payment_pending_0", R.layout.dialog_payment_pending);
        layoutIds.put("layout/dialog_payment_success_0", R.layout.dialog_payment_success);layoutIds.put("layout/dialog_payment_success2_0", R.layout.dialog_payment_success2);layoutIds.put("layout/dialog_permission_request_0", R.layout.dialog_permission_request);layoutIds.put("layout/dialog_permission_settings_0", R.layout.dialog_permission_settings);
        layoutIds.put("layout/dialog_progress_0", R.layout.dialog_progress);layoutIds.put("layout/dialog_rate_suggestion_0", R.layout.dialog_rate_suggestion);layoutIds.put("layout/dialog_recharge_coins_0", R.layout.dialog_recharge_coins);layoutIds.put("layout/dialog_reminder_0", R.layout.dialog_reminder);
        layoutIds.put("layout/dialog_reminder_white_0", R.layout.dialog_reminder_white);layoutIds.put("layout/dialog_remove_friend_0", R.layout.dialog_remove_friend);layoutIds.put("layout/dialog_report_0", R.layout.dialog_report);layoutIds.put("layout/dialog_report_block_0", R.layout.dialog_report_block);
        layoutIds.put("layout/dialog_retry_0", R.layout.dialog_retry);layoutIds.put("layout/dialog_send_gift_for_unlock_0", R.layout.dialog_send_gift_for_unlock);layoutIds.put("layout/dialog_send_gift_pay_to_unlock_0", R.layout.dialog_send_gift_pay_to_unlock);layoutIds.put("layout/dialog_share_0", R.layout.dialog_share);
        layoutIds.put("layout/dialog_sign_layout_0", R.layout.dialog_sign_layout);layoutIds.put("layout/dialog_spend_gems_textchat_0", R.layout.dialog_spend_gems_textchat);layoutIds.put("layout/dialog_story_line_question_0", R.layout.dialog_story_line_question);layoutIds.put("layout/dialog_tip_create_account_0", R.layout.dialog_tip_create_account);
        layoutIds.put("layout/dialog_verify_0", R.layout.dialog_verify);layoutIds.put("layout/dialog_video_chat_close_0", R.layout.dialog_video_chat_close);layoutIds.put("layout/dialog_video_insufficient_0", R.layout.dialog_video_insufficient);layoutIds.put("layout/dialog_video_vip_subscribe_0", R.layout.dialog_video_vip_subscribe);
        layoutIds.put("layout/dialog_video_vip_subscribe_success_0", R.layout.dialog_video_vip_subscribe_success);layoutIds.put("layout/dialog_vip_gift_0", R.layout.dialog_vip_gift);layoutIds.put("layout/evaluate_dialog_layout_0", R.layout.evaluate_dialog_layout);layoutIds.put("layout/exit_fill_user_dialog_0", R.layout.exit_fill_user_dialog);
        layoutIds.put("layout/fix_image_item_0", R.layout.fix_image_item);layoutIds.put("layout/fragment_add_reply_dialog_0", R.layout.fragment_add_reply_dialog);layoutIds.put("layout/fragment_anchor_video_0", R.layout.fragment_anchor_video);layoutIds.put("layout/fragment_complete_profile_0", R.layout.fragment_complete_profile);
        layoutIds.put("layout/fragment_connecting_0", R.layout.fragment_connecting);layoutIds.put("layout/fragment_conversation_list_0", R.layout.fragment_conversation_list);layoutIds.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);layoutIds.put("layout/fragment_edit_reply_dialog_0", R.layout.fragment_edit_reply_dialog);
        layoutIds.put("layout/fragment_face_0", R.layout.fragment_face);layoutIds.put("layout/fragment_face_connect_0", R.layout.fragment_face_connect);layoutIds.put("layout/fragment_friend_list_0", R.layout.fragment_friend_list);layoutIds.put("layout/fragment_friend_recommend_dialog_0", R.layout.fragment_friend_recommend_dialog);
        layoutIds.put("layout/fragment_gift_0", R.layout.fragment_gift);layoutIds.put("layout/fragment_history_0", R.layout.fragment_history);layoutIds.put("layout/fragment_illegal_name_0", R.layout.fragment_illegal_name);layoutIds.put("layout/fragment_image_0", R.layout.fragment_image);
        layoutIds.put("layout/fragment_like_list_0", R.layout.fragment_like_list);layoutIds.put("layout/fragment_live_0", R.layout.fragment_live);layoutIds.put("layout/fragment_maintanance_dialog_0", R.layout.fragment_maintanance_dialog);layoutIds.put("layout/fragment_maintanance_prepare_dialog_0", R.layout.fragment_maintanance_prepare_dialog);
        layoutIds.put("layout/fragment_message_anchor_0", R.layout.fragment_message_anchor);layoutIds.put("layout/fragment_message_content_0", R.layout.fragment_message_content);layoutIds.put("layout/fragment_message_video_history_0", R.layout.fragment_message_video_history);layoutIds.put("layout/fragment_messages_0", R.layout.fragment_messages);
        layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);layoutIds.put("layout/fragment_nofriend_dialog_0", R.layout.fragment_nofriend_dialog);layoutIds.put("layout/fragment_permission_dialog_0", R.layout.fragment_permission_dialog);layoutIds.put("layout/fragment_permission_settings_dialog_0", R.layout.fragment_permission_settings_dialog);
        layoutIds.put("layout/fragment_phone_bind_dialog_0", R.layout.fragment_phone_bind_dialog);layoutIds.put("layout/fragment_spot_0", R.layout.fragment_spot);layoutIds.put("layout/fragment_spot_language_dialog_0", R.layout.fragment_spot_language_dialog);layoutIds.put("layout/fragment_spot_language_item_0", R.layout.fragment_spot_language_item);
        layoutIds.put("layout/fragment_sticker_0", R.layout.fragment_sticker);layoutIds.put("layout/fragment_unlock_message_0", R.layout.fragment_unlock_message);layoutIds.put("layout/fragment_user_detail_0", R.layout.fragment_user_detail);layoutIds.put("layout/fragment_user_edit_0", R.layout.fragment_user_edit);
        layoutIds.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);layoutIds.put("layout/fragment_violation_dialog_0", R.layout.fragment_violation_dialog);layoutIds.put("layout/fragment_violation_user_dialog_0", R.layout.fragment_violation_user_dialog);layoutIds.put("layout/fragment_waiting_0", R.layout.fragment_waiting);
        layoutIds.put("layout/free_evaluate_dialog_layout_0", R.layout.free_evaluate_dialog_layout);layoutIds.put("layout/free_message_empty_layout_0", R.layout.free_message_empty_layout);layoutIds.put("layout/friend_content_0", R.layout.friend_content);layoutIds.put("layout/head_item_0", R.layout.head_item);
        layoutIds.put("layout/head_layout_0", R.layout.head_layout);layoutIds.put("layout/header_call_action_0", R.layout.header_call_action);layoutIds.put("layout/header_call_denied_0", R.layout.header_call_denied);layoutIds.put("layout/header_detail_friend_0", R.layout.header_detail_friend);
        layoutIds.put("layout/header_detail_stranger_0", R.layout.header_detail_stranger);layoutIds.put("layout/header_request_friend_0", R.layout.header_request_friend);layoutIds.put("layout/header_upload_photo_0", R.layout.header_upload_photo);layoutIds.put("layout/history_card_item_0", R.layout.history_card_item);
        layoutIds.put("layout/history_head_item_0", R.layout.history_head_item);layoutIds.put("layout/image_crop_layout_0", R.layout.image_crop_layout);layoutIds.put("layout/inapp_include_0", R.layout.inapp_include);layoutIds.put("layout/invoke_item_layout_0", R.layout.invoke_item_layout);
        layoutIds.put("layout/item_about_us_view_0", R.layout.item_about_us_view);layoutIds.put("layout/item_all_history_0", R.layout.item_all_history);layoutIds.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
        layoutIds.put("layout/item_chat_footer_0", R.layout.item_chat_footer);layoutIds.put("layout/item_chat_header_0", R.layout.item_chat_header);layoutIds.put("layout/item_conversation_0", R.layout.item_conversation);layoutIds.put("layout/item_face_0", R.layout.item_face);
        layoutIds.put("layout/item_face_filter_0", R.layout.item_face_filter);layoutIds.put("layout/item_footer_view_0", R.layout.item_footer_view);layoutIds.put("layout/item_friend_0", R.layout.item_friend);layoutIds.put("layout/item_friend_action_0", R.layout.item_friend_action);
        layoutIds.put("layout/item_friend_action_msg_0", R.layout.item_friend_action_msg);layoutIds.put("layout/item_friend_request_0", R.layout.item_friend_request);layoutIds.put("layout/item_friend_request_item_0", R.layout.item_friend_request_item);layoutIds.put("layout/item_friends_footer_0", R.layout.item_friends_footer);
        layoutIds.put("layout/item_gift_0", R.layout.item_gift);layoutIds.put("layout/item_head_0", R.layout.item_head);layoutIds.put("layout/item_history_refactor_0", R.layout.item_history_refactor);layoutIds.put("layout/item_like_0", R.layout.item_like);
        layoutIds.put("layout/item_like_entry_0", R.layout.item_like_entry);layoutIds.put("layout/item_message_divice_0", R.layout.item_message_divice);layoutIds.put("layout/item_message_load_0", R.layout.item_message_load);layoutIds.put("layout/item_message_vcard_0", R.layout.item_message_vcard);
        layoutIds.put("layout/item_mine_0", R.layout.item_mine);layoutIds.put("layout/item_permission_0", R.layout.item_permission);layoutIds.put("layout/item_permission_status_0", R.layout.item_permission_status);layoutIds.put("layout/item_phone_binding_0", R.layout.item_phone_binding);
        layoutIds.put("layout/item_profile_album_0", R.layout.item_profile_album);layoutIds.put("layout/item_profile_cover_0", R.layout.item_profile_cover);layoutIds.put("layout/item_profile_video_0", R.layout.item_profile_video);layoutIds.put("layout/item_radio_0", R.layout.item_radio);
        layoutIds.put("layout/item_received_gift_0", R.layout.item_received_gift);layoutIds.put("layout/item_recharge_supprot_0", R.layout.item_recharge_supprot);layoutIds.put("layout/item_reply_0", R.layout.item_reply);layoutIds.put("layout/item_reply_edit_0", R.layout.item_reply_edit);
        layoutIds.put("layout/item_select_country_0", R.layout.item_select_country);layoutIds.put("layout/item_setting_view_0", R.layout.item_setting_view);layoutIds.put("layout/item_sticker_image_0", R.layout.item_sticker_image);layoutIds.put("layout/item_text_0", R.layout.item_text);
        layoutIds.put("layout/item_user_banner_0", R.layout.item_user_banner);layoutIds.put("layout/item_user_info_0", R.layout.item_user_info);layoutIds.put("layout/item_video_history_0", R.layout.item_video_history);layoutIds.put("layout/item_video_history_2_0", R.layout.item_video_history_2);
        layoutIds.put("layout/item_video_history_3_0", R.layout.item_video_history_3);layoutIds.put("layout/item_video_history_empty_0", R.layout.item_video_history_empty);layoutIds.put("layout/item_videocall_button_0", R.layout.item_videocall_button);layoutIds.put("layout/item_web_jump_0", R.layout.item_web_jump);
        layoutIds.put("layout/layout_anchor_video_locked_0", R.layout.layout_anchor_video_locked);layoutIds.put("layout/layout_billing_progress_0", R.layout.layout_billing_progress);layoutIds.put("layout/layout_create_order_failed_0", R.layout.layout_create_order_failed);layoutIds.put("layout/layout_emoji_unlock_0", R.layout.layout_emoji_unlock);
        // layout_face_loading and layout_friend_empty sit side by side here, although their dense
        // ids, 250 and 251, fall in different groups and helpers.
        layoutIds.put("layout/layout_empty_data_0", R.layout.layout_empty_data);layoutIds.put("layout/layout_face_cover_0", R.layout.layout_face_cover);layoutIds.put("layout/layout_face_loading_0", R.layout.layout_face_loading);layoutIds.put("layout/layout_friend_empty_0", R.layout.layout_friend_empty);
        layoutIds.put("layout/layout_main_entry_first_show_0", R.layout.layout_main_entry_first_show);layoutIds.put("layout/layout_main_entry_icon_0", R.layout.layout_main_entry_icon);layoutIds.put("layout/layout_message_chat_entry_icon_0", R.layout.layout_message_chat_entry_icon);layoutIds.put("layout/layout_message_gift_0", R.layout.layout_message_gift);
        layoutIds.put("layout/layout_multi_payment_item_0", R.layout.layout_multi_payment_item);layoutIds.put("layout/layout_one_empty_0", R.layout.layout_one_empty);layoutIds.put("layout/layout_phone_bind_failed_0", R.layout.layout_phone_bind_failed);layoutIds.put("layout/layout_phone_bind_success_0", R.layout.layout_phone_bind_success);
        layoutIds.put("layout/layout_phone_bind_warning_0", R.layout.layout_phone_bind_warning);layoutIds.put("layout/layout_show_support_0", R.layout.layout_show_support);layoutIds.put("layout/layout_video_chat_entry_icon_0", R.layout.layout_video_chat_entry_icon);layoutIds.put("layout/layout_video_history_empty_0", R.layout.layout_video_history_empty);
        layoutIds.put("layout/learn_more_content_0", R.layout.learn_more_content);layoutIds.put("layout/learn_more_content_no_title_0", R.layout.learn_more_content_no_title);layoutIds.put("layout/load_item_0", R.layout.load_item);layoutIds.put("layout/loading_layout_0", R.layout.loading_layout);
        layoutIds.put("layout/match_calling_page_0", R.layout.match_calling_page);layoutIds.put("layout/match_connect_page_0", R.layout.match_connect_page);layoutIds.put("layout/match_dialog_progress_0", R.layout.match_dialog_progress);layoutIds.put("layout/match_exit_dialog_0", R.layout.match_exit_dialog);
        layoutIds.put("layout/match_page_initial_0", R.layout.match_page_initial);layoutIds.put("layout/match_progress_0", R.layout.match_progress);layoutIds.put("layout/match_remind_dialog_0", R.layout.match_remind_dialog);layoutIds.put("layout/match_reward_count_dialog_0", R.layout.match_reward_count_dialog);
        layoutIds.put("layout/match_select_female_layout_0", R.layout.match_select_female_layout);layoutIds.put("layout/match_select_male_layout_0", R.layout.match_select_male_layout);layoutIds.put("layout/match_select_random_layout_0", R.layout.match_select_random_layout);layoutIds.put("layout/match_sex_filter_layout_0", R.layout.match_sex_filter_layout);
        layoutIds.put("layout/match_waiting_page_0", R.layout.match_waiting_page);layoutIds.put("layout/message_header_0", R.layout.message_header);layoutIds.put("layout/message_sku_item_0", R.layout.message_sku_item);layoutIds.put("layout/message_video_history_list_0", R.layout.message_video_history_list);
        layoutIds.put("layout/migrate_dialog_0", R.layout.migrate_dialog);layoutIds.put("layout/multi_payment_detail_item_0", R.layout.multi_payment_detail_item);layoutIds.put("layout/notice_text_item_view_0", R.layout.notice_text_item_view);layoutIds.put("layout/notify_become_friend_0", R.layout.notify_become_friend);
        layoutIds.put("layout/notify_receive_friend_request_0", R.layout.notify_receive_friend_request);layoutIds.put("layout/pick_gallery_dialog_item_0", R.layout.pick_gallery_dialog_item);layoutIds.put("layout/pick_gallery_layout_0", R.layout.pick_gallery_layout);layoutIds.put("layout/pment_invoke_layout_0", R.layout.pment_invoke_layout);
        layoutIds.put("layout/popwindow_delete_conversation_0", R.layout.popwindow_delete_conversation);layoutIds.put("layout/popwindow_message_long_click_0", R.layout.popwindow_message_long_click);layoutIds.put("layout/popwindow_unblock_conversation_0", R.layout.popwindow_unblock_conversation);layoutIds.put("layout/pre_payment_item_layout_0", R.layout.pre_payment_item_layout);
        layoutIds.put("layout/radio_group_profile_0", R.layout.radio_group_profile);layoutIds.put("layout/rating_dialog_0", R.layout.rating_dialog);layoutIds.put("layout/recommend_item_layout_0", R.layout.recommend_item_layout);layoutIds.put("layout/remain_time_layout_0", R.layout.remain_time_layout);
        layoutIds.put("layout/select_p_fragment_0", R.layout.select_p_fragment);layoutIds.put("layout/skuitem_flag_view_0", R.layout.skuitem_flag_view);layoutIds.put("layout/spot_anchor_info_0", R.layout.spot_anchor_info);layoutIds.put("layout/sticker_item_0", R.layout.sticker_item);
        layoutIds.put("layout/sticker_layout_0", R.layout.sticker_layout);layoutIds.put("layout/tab_item_text_message_0", R.layout.tab_item_text_message);layoutIds.put("layout/tab_sticker_0", R.layout.tab_sticker);layoutIds.put("layout/tab_video_emoji_0", R.layout.tab_video_emoji);
        layoutIds.put("layout/toast_0", R.layout.toast);layoutIds.put("layout/toolbar_0", R.layout.toolbar);layoutIds.put("layout/upi_item_select_layout_0", R.layout.upi_item_select_layout);layoutIds.put("layout/upi_pay_fragment_0", R.layout.upi_pay_fragment);
        layoutIds.put("layout/user_info_webview_layout_0", R.layout.user_info_webview_layout);layoutIds.put("layout/video_beauty_0", R.layout.video_beauty);layoutIds.put("layout/video_emoji_item_0", R.layout.video_emoji_item);layoutIds.put("layout/video_emojis_0", R.layout.video_emojis);
        layoutIds.put("layout/video_gifts_0", R.layout.video_gifts);layoutIds.put("layout/video_message_input_0", R.layout.video_message_input);layoutIds.put("layout/video_prop_item_0", R.layout.video_prop_item);layoutIds.put("layout/video_received_emoji_item_view_0", R.layout.video_received_emoji_item_view);
        layoutIds.put("layout/video_received_gift_item_view_0", R.layout.video_received_gift_item_view);layoutIds.put("layout/video_received_text_item_view_0", R.layout.video_received_text_item_view);layoutIds.put("layout/video_recharge_0", R.layout.video_recharge);layoutIds.put("layout/video_sent_emoji_item_view_0", R.layout.video_sent_emoji_item_view);
        layoutIds.put("layout/video_sent_gift_item_view_0", R.layout.video_sent_gift_item_view);layoutIds.put("layout/video_sent_text_item_view_0", R.layout.video_sent_text_item_view);layoutIds.put("layout/video_sku_item_0", R.layout.video_sku_item);layoutIds.put("layout/video_sticker_item_0", R.layout.video_sticker_item);
        layoutIds.put("layout/video_stickers_0", R.layout.video_stickers);layoutIds.put("layout/video_vip_subscribe_item_view_0", R.layout.video_vip_subscribe_item_view);layoutIds.put("layout/video_widgets_fragment_0", R.layout.video_widgets_fragment);layoutIds.put("layout/view_activity_page_0", R.layout.view_activity_page);
        layoutIds.put("layout/view_alarm_0", R.layout.view_alarm);layoutIds.put("layout/view_album_0", R.layout.view_album);layoutIds.put("layout/view_album_image_0", R.layout.view_album_image);layoutIds.put("layout/view_album_video_0", R.layout.view_album_video);
        layoutIds.put("layout/view_buy_coins_0", R.layout.view_buy_coins);layoutIds.put("layout/view_chat_bar_0", R.layout.view_chat_bar);layoutIds.put("layout/view_city_group_0", R.layout.view_city_group);layoutIds.put("layout/view_coins_number_0", R.layout.view_coins_number);
        layoutIds.put("layout/view_count_down_0", R.layout.view_count_down);layoutIds.put("layout/view_count_down_discount_0", R.layout.view_count_down_discount);layoutIds.put("layout/view_detail_video_0", R.layout.view_detail_video);layoutIds.put("layout/view_empty_0", R.layout.view_empty);
        layoutIds.put("layout/view_friend_list_0", R.layout.view_friend_list);layoutIds.put("layout/view_home_head_0", R.layout.view_home_head);layoutIds.put("layout/view_image_view_0", R.layout.view_image_view);layoutIds.put("layout/view_item_dialog_recharge_0", R.layout.view_item_dialog_recharge);
        layoutIds.put("layout/view_item_live_dialog_recharge_0", R.layout.view_item_live_dialog_recharge);layoutIds.put("layout/view_item_live_suggest_recharge_0", R.layout.view_item_live_suggest_recharge);layoutIds.put("layout/view_item_vip_0", R.layout.view_item_vip);layoutIds.put("layout/view_like_list_0", R.layout.view_like_list);
        layoutIds.put("layout/view_match_avatar_0", R.layout.view_match_avatar);layoutIds.put("layout/view_message_friend_request_0", R.layout.view_message_friend_request);layoutIds.put("layout/view_message_sticker_0", R.layout.view_message_sticker);layoutIds.put("layout/view_received_gifts_0", R.layout.view_received_gifts);
        layoutIds.put("layout/view_recorder_0", R.layout.view_recorder);layoutIds.put("layout/view_recorder_wave_0", R.layout.view_recorder_wave);layoutIds.put("layout/view_recycler_0", R.layout.view_recycler);layoutIds.put("layout/view_refresh_0", R.layout.view_refresh);
        layoutIds.put("layout/view_send_state_0", R.layout.view_send_state);layoutIds.put("layout/view_state_empty_0", R.layout.view_state_empty);layoutIds.put("layout/view_translation_0", R.layout.view_translation);layoutIds.put("layout/view_translation_state_0", R.layout.view_translation_state);
        // Both layout-tr/view_trumpet_queue_0 and layout/view_trumpet_queue_0 map to the same
        // R.layout reference. getLayoutId therefore returns one id for either tag, while
        // createBindingSecondGroup builds a different class for each.
        layoutIds.put("layout/view_translation_state_new_0", R.layout.view_translation_state_new);layoutIds.put("layout-tr/view_trumpet_queue_0", R.layout.view_trumpet_queue);layoutIds.put("layout/view_trumpet_queue_0", R.layout.view_trumpet_queue);layoutIds.put("layout/view_user_item_0", R.layout.view_user_item);
        layoutIds.put("layout/view_user_item_hint_0", R.layout.view_user_item_hint);layoutIds.put("layout/view_video_friend_0", R.layout.view_video_friend);layoutIds.put("layout/view_vip_price_0", R.layout.view_vip_price);layoutIds.put("layout/vip_item_0", R.layout.vip_item);
        layoutIds.put("layout/vip_sub_new_item_layout_0", R.layout.vip_sub_new_item_layout);layoutIds.put("layout/vip_top_pager_0", R.layout.vip_top_pager);layoutIds.put("layout/warning_tip_0", R.layout.warning_tip);layoutIds.put("layout/web_payment_layout_0", R.layout.web_payment_layout);
        // webview_layout is the last tag whose layout has a literal key in the outer layoutIds;
        // the puts that follow match the R.layout entries added at the end of that static block.
        layoutIds.put("layout/webview_layout_0", R.layout.webview_layout);
        // The entries from here stand one per statement and follow the same order as the R.layout
        // puts in the outer table, starting with clickable_list.
        layoutIds.put("layout/clickable_list_0", R.layout.clickable_list);
        layoutIds.put("layout/im_tab_circle_points_0", R.layout.im_tab_circle_points);
        layoutIds.put("layout/activity_recommend_list_0", R.layout.activity_recommend_list);
        layoutIds.put("layout/message_item_0", R.layout.message_item);
        layoutIds.put("layout/image_preview_0", R.layout.image_preview);
        layoutIds.put("layout/video_fragment_0", R.layout.video_fragment);
        layoutIds.put("layout/emoji_tab_0", R.layout.emoji_tab);
        layoutIds.put("layout/two_avatar_0", R.layout.two_avatar);
        layoutIds.put("layout/shimmer_0", R.layout.shimmer);
        layoutIds.put("layout/match_panel_0", R.layout.match_panel);
        layoutIds.put("layout/video_message_0", R.layout.video_message);
        layoutIds.put("layout/base_content_layout_0", R.layout.base_content_layout);
        // emojis_view sits in this list in the same place as in the outer table, although its case
        // in createBindingSecondGroup comes last.
        layoutIds.put("layout/emojis_view_0", R.layout.emojis_view);
        layoutIds.put("layout/request_friend_0", R.layout.request_friend);
        layoutIds.put("layout/prop_purchase_0", R.layout.prop_purchase);
        layoutIds.put("layout/banner_user_deleted_0", R.layout.banner_user_deleted);
        layoutIds.put("layout/toast_free_access_0", R.layout.toast_free_access);
        layoutIds.put("layout/list_item_0", R.layout.list_item);
        layoutIds.put("layout/spot_tab_item_0", R.layout.spot_tab_item);
        layoutIds.put("layout/layout_friend_content_0", R.layout.layout_friend_content);
        layoutIds.put("layout/need_help_dialog_0", R.layout.need_help_dialog);
        layoutIds.put("layout/video_item_0", R.layout.video_item);
        layoutIds.put("layout/fragment_video_history_new_0", R.layout.fragment_video_history_new);
        layoutIds.put("layout/empty_video_history_0", R.layout.empty_video_history);
        layoutIds.put("layout/avatar_info_0", R.layout.avatar_info);
        layoutIds.put("layout/match_card_0", R.layout.match_card);
        layoutIds.put("layout/match_profile_content_0", R.layout.match_profile_content);
        layoutIds.put("layout/matching_radar_0", R.layout.matching_radar);
        layoutIds.put("layout/button_row_0", R.layout.button_row);
        layoutIds.put("layout/video_history_delete_popup_0", R.layout.video_history_delete_popup);
        layoutIds.put("layout/layout_action_0", R.layout.layout_action);
        layoutIds.put("layout/holder_empty_0", R.layout.holder_empty);
        // option_row closes the table; a tag absent from it makes getLayoutId return 0.
        layoutIds.put("layout/option_row_0", R.layout.option_row);
      }
    }
}
