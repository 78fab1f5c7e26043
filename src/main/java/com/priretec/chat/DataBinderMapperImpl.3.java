package com.priretec.chat;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.FragmentFriendListBindingImpl;
import databinding.FragmentFriendRecommendDialogBindingImpl;
import databinding.FragmentGiftBindingImpl;
import databinding.FragmentHistoryBindingImpl;
import databinding.FragmentIllegalNameBindingImpl;
import databinding.FragmentImageBindingImpl;
import databinding.FragmentLikeListBindingImpl;
import databinding.FragmentLiveBindingImpl;
import databinding.FragmentMaintananceDialogBindingImpl;
import databinding.FragmentMaintanancePrepareDialogBindingImpl;
import databinding.FragmentMessageAnchorBindingImpl;
import databinding.FragmentMessageContentBindingImpl;
import databinding.FragmentMessageVideoHistoryBindingImpl;
import databinding.FragmentMessagesBindingImpl;
import databinding.FragmentMineBindingImpl;
import databinding.FragmentNofriendDialogBindingImpl;
import databinding.FragmentPermissionDialogBindingImpl;
import databinding.FragmentPermissionSettingsDialogBindingImpl;
import databinding.FragmentPhoneBindDialogBindingImpl;
import databinding.FragmentSpotBindingImpl;
import databinding.FragmentSpotLanguageDialogBindingImpl;
import databinding.FragmentSpotLanguageItemBindingImpl;
import databinding.FragmentStickerBindingImpl;
import databinding.FragmentUnlockMessageBindingImpl;
import databinding.FragmentUserDetailBindingImpl;
import databinding.FragmentUserEditBindingImpl;
import databinding.FragmentViewpagerBindingImpl;
import databinding.FragmentViolationDialogBindingImpl;
import databinding.FragmentViolationUserDialogBindingImpl;
import databinding.FragmentWaitingBindingImpl;
import databinding.FreeEvaluateDialogLayoutBindingImpl;
import databinding.FreeMessageEmptyLayoutBindingImpl;
import databinding.FriendContentBindingImpl;
import databinding.HeadItemBindingImpl;
import databinding.HeadLayoutBindingImpl;
import databinding.HeaderCallActionBindingImpl;
import databinding.HeaderCallDeniedBindingImpl;
import databinding.HeaderDetailFriendBindingImpl;
import databinding.HeaderDetailStrangerBindingImpl;
import databinding.HeaderRequestFriendBindingImpl;
import databinding.HeaderUploadPhotoBindingImpl;
import databinding.HistoryCardItemBindingImpl;
import databinding.HistoryHeadItemBindingImpl;
import databinding.ImageCropLayoutBindingImpl;
import databinding.InappIncludeBindingImpl;
import databinding.InvokeItemLayoutBindingImpl;
import databinding.ItemAboutUsViewBindingImpl;
import databinding.ItemAllHistoryBindingImpl;
import databinding.ItemBlockedUserBindingImpl;
import databinding.ItemChatFooterBindingImpl;

/**
 * Maps integer layout ids to their binding classes. The ids run without gaps from 151 to 200,
 * which is 200 - 151 + 1 = 50 layouts, one per imported binding class. Each id appears exactly
 * once as a case label in createDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These constants must stay distinct, because two equal values would be duplicate case labels
   * and the switch would not compile. Adding a layout takes a new constant, a new case and a new
   * import together. Leaving out any of the three breaks either compilation or lookup.
   */
  private static final int LAYOUT_FRAGMENTFRIENDLIST = 151;

  private static final int LAYOUT_FRAGMENTFRIENDRECOMMENDDIALOG = 152;

  private static final int LAYOUT_FRAGMENTGIFT = 153;

  private static final int LAYOUT_FRAGMENTHISTORY = 154;

  private static final int LAYOUT_FRAGMENTILLEGALNAME = 155;

  private static final int LAYOUT_FRAGMENTIMAGE = 156;

  private static final int LAYOUT_FRAGMENTLIKELIST = 157;

  private static final int LAYOUT_FRAGMENTLIVE = 158;

  private static final int LAYOUT_FRAGMENTMAINTANANCEDIALOG = 159;

  private static final int LAYOUT_FRAGMENTMAINTANANCEPREPAREDIALOG = 160;

  private static final int LAYOUT_FRAGMENTMESSAGEANCHOR = 161;

  private static final int LAYOUT_FRAGMENTMESSAGECONTENT = 162;

  private static final int LAYOUT_FRAGMENTMESSAGEVIDEOHISTORY = 163;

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
   * This is the upper end of the 151..200 range. Any layoutId above it reaches the null return at
   * the end of createDataBinder.
   */
  private static final int LAYOUT_ITEMCHATFOOTER = 200;

  /**
   * Builds the binding for one inflated root view. layoutId picks the binding class and tag must
   * name the same layout. A known id with the wrong tag throws IllegalArgumentException, while an
   * unknown id returns null. Note the argument order: component is the first parameter here but
   * the second argument to every binding constructor below.
   */
  public static ViewDataBinding createDataBinder(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Every case block either returns or throws, so control never falls through into the next
    // case. A new case has to keep that shape, or a mismatched tag would silently run the
    // following layout's check.
    switch (layoutId) {
        // Cases are listed in ascending id order. The order has no effect on which case matches,
        // since each label is a distinct constant.
        case LAYOUT_FRAGMENTFRIENDLIST: {
          // The string literal is the receiver of equals, so a null tag gives false and reaches
          // the throw below instead of a NullPointerException. The message then reads "Received:
          // null", and a non-string tag is printed through its toString.
          if ("layout/fragment_friend_list_0".equals(tag)) {
            // The view comes first and the component second here, the reverse of this method's own
            // parameters.
            return new FragmentFriendListBindingImpl(view, component);
          }
          // Only the exact "_0" tag is accepted for this id. Any other string, including the same
          // layout name with another suffix, ends at this throw.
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
            return new FragmentLiveBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        // The tag literal, the message and the class name all spell the layout as "maintanance".
        // The tag is compared character for character, so any change to the spelling must be made
        // in all of them at once.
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
            return new FragmentMessagesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(view, component);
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
            return new FragmentSpotBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_spot is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSPOTLANGUAGEDIALOG: {
          if ("layout/fragment_spot_language_dialog_0".equals(tag)) {
            return new FragmentSpotLanguageDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_spot_language_dialog is invalid. Received: " + tag);
        }
        // This is an item layout, not a whole screen, but it follows the same rule: the tag must
        // be exactly "layout/fragment_spot_language_item_0" or the call throws.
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
            return new FragmentUserDetailBindingImpl(view, component);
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
            return new HeadItemBindingImpl(view, component);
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
            return new HeaderCallDeniedBindingImpl(view, component);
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
        // The layout name here is matched exactly as written. The class name, tag literal and
        // message must all keep the same spelling for the check to pass.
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
            return new ItemChatFooterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_chat_footer is invalid. Received: " + tag);
        }
    }
    // Any layoutId outside 151..200 matches no case and lands here, so an unknown id returns null
    // rather than throwing. Callers must check for null before using the result, and treat it as
    // "layout not handled by this mapper".
    return null;
  }

}
