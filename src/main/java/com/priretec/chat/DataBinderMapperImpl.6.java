package com.priretec.chat;

import android.view.View;
import androidx.databinding.ViewDataBinding;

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
import app.databinding.VipTopPagerBinding;
import app.databinding.ContentBinding;
import app.databinding.WebPaymentLayoutBinding;
import app.databinding.WebviewLayoutBinding;

/**
 * Maps internal layout ids 301..375 to their binding classes. Each id is tied to one binding
 * class, and the root view's tag must match the expected layout tag before that binding is built.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Ids run from 301 to 375 with no gaps. The first group of ids ends at 350 and the second starts
   * at 351. A new id has to go into the switch whose group covers it, or that lookup returns null
   * for it.
   */
  private static final int LAYOUT_SKUITEMFLAGVIEW = 301;

  private static final int LAYOUT_SPOTANCHORINFO = 302;

  private static final int LAYOUT_STICKERITEM = 303;

  private static final int LAYOUT_STICKERLAYOUT = 304;

  private static final int LAYOUT_TABITEMTEXTMESSAGE = 305;

  private static final int LAYOUT_TABSTICKER = 306;

  private static final int LAYOUT_TABVIDEOEMOJI = 307;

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

  private static final int LAYOUT_VIEWITEMVIP = 350;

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

  private static final int LAYOUT_WEBVIEWLAYOUT = 375;

  /**
   * The array is sized for 375 entries before it has to grow.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(375);

  // Creates the binding for internal ids 301..350 after checking the root view's layout tag.
  public static ViewDataBinding createBindingFirstGroup(androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids outside 301..350 fall through the switch and reach the null return below. The view is
    // never touched unless the id and its tag both match.
    switch (internalId) {
      case LAYOUT_SKUITEMFLAGVIEW: {
        // The tag must match the whole string exactly, including the "layout/" prefix and the "_0"
        // suffix. It is compared with the literal's equals, so a null tag or a tag that is not a
        // String never matches. Either case throws below instead of failing with a
        // NullPointerException.
        if ("layout/skuitem_flag_view_0".equals(tag)) {
          return new SkuItemFlagViewBinding(view, component);
        }
        // A known id with a wrong tag is an error, not a miss. The exception message includes the
        // received tag, and a null tag prints as "null".
        throw new IllegalArgumentException("The tag for skuitem_flag_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTANCHORINFO: {
        // Binding class names do not always follow layout names. Here spot_anchor_info is built as
        // ProfileCardBinding. Renaming a layout or a binding class means updating both this
        // literal and this constructor together.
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
          // The layout sticker_layout is bound by RecyclerBinding2. Other cases in this switch
          // also pair a layout with a binding whose name differs from it.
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
          // toast is built as StringTextBinding and toolbar as ImageTextItemBinding. Code that
          // receives these bindings must cast to these classes, not to names derived from the
          // layouts.
          return new StringTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for toast is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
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
          // view_album, view_album_video and view_chat_bar map to FlexBinding, DoubleImageBinding
          // and LottieLoadingBinding respectively.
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
        throw new IllegalArgumentException("The tag for view_item_vip is invalid. Received: " + tag);
      }
    }
    // Null here means this method does not handle the id. It is different from the exception
    // thrown for a handled id whose tag is wrong.
    return null;
  }

  // Creates the binding for internal ids 351..375 after checking the root view's layout tag.
  public static ViewDataBinding createBindingSecondGroup(androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    // Covers ids 351..375 only. Ids from the first group, or any other value, fall through to the
    // null return below.
    switch (internalId) {
      case  LAYOUT_VIEWLIKELIST: {
        if ("layout/view_like_list_0".equals(tag)) {
          // view_like_list is bound by OneRecyclerBinding, not by a class named after the layout.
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
          // view_send_state is built as ProgressBinding2.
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
          // view_translation_state_new uses LottieFrameBinding, while view_translation_state uses
          // ViewTranslationStateBinding. These two closely named layouts produce unrelated binding
          // classes.
          return new LottieFrameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_translation_state_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRUMPETQUEUE: {
        // This layout has a separate variant under layout-tr
        if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
          // The layout-tr variant of view_trumpet_queue is bound by ScrollToolbarBinding, a
          // different class from the default variant's ViewTrumpetQueueBinding. The class returned
          // depends on which resource directory supplied the view. Callers needing fields from one
          // class must check the type first.
          return new ScrollToolbarBinding(view, component);
        }
        // The two tags cannot both equal the same value, so checking them in the other order gives
        // the same result. A tag matching neither variant throws below.
        if ("layout/view_trumpet_queue_0".equals(tag)) {
          return new ViewTrumpetQueueBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_trumpet_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERITEM: {
        if ("layout/view_user_item_0".equals(tag)) {
          // view_user_item is built as ImageCardBinding.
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
          // view_video_friend is built as InfoBinding.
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
          // vip_sub_new_item_layout is built as ThemedCardBinding, while vip_item keeps its own
          // VipItemBinding.
          return new ThemedCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for vip_sub_new_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPTOPPAGER: {
        if ("layout/vip_top_pager_0".equals(tag)) {
          return new VipTopPagerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for vip_top_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNINGTIP: {
        if ("layout/warning_tip_0".equals(tag)) {
          // warning_tip is built as ContentBinding.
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
    }
    // Any id outside 351..375 ends here with null.
    return null;
  }

  /**
   * Returns the two other mappers whose layouts and bindings are not listed here.
   */
  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 equals the number of mappers added below, so the list does not
    // grow.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    // This is the mapper from the AndroidX data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper from the com.marslibs.adapter package.
    result.add(new com.marslibs.adapter.DataBinderMapperImpl());
    // Each call builds a new list holding new mapper instances. Nothing is cached between calls.
    return result;
  }

}
