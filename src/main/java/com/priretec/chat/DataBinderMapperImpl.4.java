package com.priretec.chat;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import databinding.ItemVideoHistoryBinding;

// Maps the layout ids 201 to 250 and their views to the matching generated bindings,
// checking each view's tag.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids are the keys callers pass as __layoutId, and they must stay unique because Java
   * rejects duplicate case labels. Changing a value without changing the id its caller passes
   * would send that view to the null return or to another layout's case.
   */
  private static final int LAYOUT_ITEMCHATHEADER = 201;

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
   * At 250 this is the top of the range the method handles. A layout at 251 would fall out of this
   * switch and return null unless a constant and a case were added for it.
   */
  private static final int LAYOUT_LAYOUTFACELOADING = 250;

  /**
   * Builds the binding for a layout id in 201 to 250. The id alone selects the binding class, and
   * the tag only confirms that the view matches it. Two ways to fail are kept apart: an unknown id
   * returns null, while a known id with any other tag throws.
   */
  public static ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int __layoutId,
      Object tag) {
    // Every case block either returns or throws, so control never falls through into the next
    // case. A new case has to keep that shape, or a bad tag would run on into the following
    // layout's check and possibly build the wrong binding.
    switch(__layoutId) {
      case  LAYOUT_ITEMCHATHEADER: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. It fails the check and reaches the IllegalArgumentException
        // below, whose message then ends in "Received: null".
        if ("layout/item_chat_header_0".equals(tag)) {
          // Every case passes the arguments as (view, component) in the same order. Component is
          // passed through unchanged and never checked.
          return new ItemChatHeaderBinding(view, component);
        }
        // Only the exact string passes. A tag for another layout, or for this layout with a
        // different suffix such as "_1", ends here rather than returning null. The message names
        // the layout and echoes the tag for diagnosis.
        throw new IllegalArgumentException("The tag for item_chat_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          // The class is fixed by this case, not derived from the layout name. Here
          // item_conversation builds AvatarItemBinding. Renaming the layout or the binding class
          // means updating this pairing, its tag string and its message together.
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
          // item_face_filter builds ImagePairBinding5, and item_face builds CountDownBinding. Both
          // pairings are chosen here, so the numbered class names carry no meaning that the switch
          // relies on.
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
      // The ids 238 to 241 are four separate layouts whose names share the prefix
      // item_video_history. Matching with equals rather than a prefix test keeps
      // "layout/item_video_history_0" from matching the _2, _3 or _empty tags.
      case  LAYOUT_ITEMVIDEOHISTORY: {
        if ("layout/item_video_history_0".equals(tag)) {
          return new ItemVideoHistoryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHISTORY2: {
        // Each expected tag is "layout/" plus the layout name plus "_0". For item_video_history_2
        // that gives "layout/item_video_history_2_0", where "_2" belongs to the name and "_0" is
        // the suffix.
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
        // item_video_history_empty has its own id and class, so a view inflated from it never goes
        // through the ItemVideoHistoryBinding case, even though the names overlap.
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
      // The layout_ names follow the item_ names in alphabetical order. The ids stay consecutive,
      // with item_web_jump at 243 followed by layout_anchor_video_locked at 244.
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
    // Only an id with no case above gets here, and no exception is thrown. Null therefore means
    // "not one of 201 to 250", which is distinct from a known id whose view carries the wrong tag.
    // A caller must check for null rather than expect a binding.
    return null;
  }
}
