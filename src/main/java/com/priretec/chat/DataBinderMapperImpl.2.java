package com.priretec.chat;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import databinding.DialogGoddessTipBindingImpl;
import databinding.DialogIconBottomBindingImpl;
import databinding.DialogLearnMoreBindingImpl;
import databinding.DialogLiveRechargeBindingImpl;
import databinding.DialogLoginReminderBindingImpl;
import databinding.DialogLogoutReminderBindingImpl;
import databinding.DialogManagerMessageSuccessBindingImpl;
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
import databinding.DialogReportBindingImpl;
import databinding.DialogReportBlockBindingImpl;
import databinding.DialogRetryBindingImpl;
import databinding.DialogSendGiftForUnlockBindingImpl;
import databinding.DialogSendGiftPayToUnlockBindingImpl;
import databinding.DialogShareBindingImpl;
import databinding.DialogSignLayoutBindingImpl;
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
import databinding.FragmentCompleteProfileBindingImpl;
import databinding.FragmentConnectingBindingImpl;
import databinding.FragmentConversationListBindingImpl;
import databinding.FragmentDeleteAccountBindingImpl;
import databinding.FragmentEditReplyDialogBindingImpl;
import databinding.FragmentFaceBindingImpl;
import databinding.FragmentFaceConnectBindingImpl;

/**
 * Maps the internal layout ids declared below to their binding classes. Each id has one constant,
 * one import and one case in createLayoutBinding. Adding a layout needs all three together; a
 * constant without a case falls through to the null return.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Ids run contiguously from 101 to 150, one per layout, 50 in all. They must stay unique: switch
   * labels need distinct constant values, so a duplicate stops compilation rather than silently
   * hiding a case.
   */
  private static final int LAYOUT_DIALOGGODDESSTIP = 101;

  private static final int LAYOUT_DIALOGICONBOTTOM = 102;

  private static final int LAYOUT_DIALOGLEARNMORE = 103;

  private static final int LAYOUT_DIALOGLIVERECHARGE = 104;

  private static final int LAYOUT_DIALOGLOGINREMINDER = 105;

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

  private static final int LAYOUT_DIALOGREPORT = 123;

  private static final int LAYOUT_DIALOGREPORTBLOCK = 124;

  private static final int LAYOUT_DIALOGRETRY = 125;

  private static final int LAYOUT_DIALOGSENDGIFTFORUNLOCK = 126;

  private static final int LAYOUT_DIALOGSENDGIFTPAYTOUNLOCK = 127;

  private static final int LAYOUT_DIALOGSHARE = 128;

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

  private static final int LAYOUT_FRAGMENTCOMPLETEPROFILE = 144;

  private static final int LAYOUT_FRAGMENTCONNECTING = 145;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 146;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 147;

  private static final int LAYOUT_FRAGMENTEDITREPLYDIALOG = 148;

  private static final int LAYOUT_FRAGMENTFACE = 149;

  /**
   * Last id in the range; a new layout would take 151 and needs its own case inside the switch,
   * before the null return.
   */
  private static final int LAYOUT_FRAGMENTFACECONNECT = 150;

  // Builds the binding for an internal layout id after checking the root view's tag.
  public static ViewDataBinding createLayoutBinding(final androidx.databinding.DataBindingComponent component,
      final View view, final int layoutId, Object tag) {
    // The method is static and reads no instance state, so it works without a mapper instance. The
    // layoutId alone chooses the binding class; the tag never selects anything and only confirms
    // that the view belongs to that id. view and component go to the binding constructor as
    // received.
    switch(layoutId) {
    // Case labels use the named constants, so renumbering a constant moves its case with it. A
    // caller passing the old raw number would then hit another case or the null return.
    case  LAYOUT_DIALOGGODDESSTIP: {
      // The literal is the receiver of equals, so a null tag compares false and reaches the throw
      // below instead of raising a NullPointerException. The match is exact: a tag such as
      // "layout/dialog_goddess_tip_1", or one belonging to another layout, is rejected.
      if ("layout/dialog_goddess_tip_0".equals(tag)) {
        // The binding is built only after the tag matches, so it is never created over a view
        // whose tag names a different layout.
        return new DialogGoddessTipBindingImpl(view, component);
      }
      // Reached when the tag is null, is not a String, or is a String that differs in any
      // character, including a different trailing index or folder prefix. The message names the
      // expected layout and echoes the received tag, so a mismatch between id and view can be
      // traced. Every case ends in a return or a throw, so no case falls through into the next
      // one's check.
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_goddess_tip is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGICONBOTTOM: {
      if ("layout/dialog_icon_bottom_0".equals(tag)) {
        return new DialogIconBottomBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_icon_bottom is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGLEARNMORE: {
      if ("layout/dialog_learn_more_0".equals(tag)) {
        return new DialogLearnMoreBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_learn_more is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGLIVERECHARGE: {
      if ("layout/dialog_live_recharge_0".equals(tag)) {
        return new DialogLiveRechargeBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_live_recharge is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGLOGINREMINDER: {
      if ("layout/dialog_login_reminder_0".equals(tag)) {
        return new DialogLoginReminderBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_login_reminder is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGLOGOUTREMINDER: {
      if ("layout/dialog_logout_reminder_0".equals(tag)) {
        return new DialogLogoutReminderBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_logout_reminder is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGMANAGERMESSAGESUCCESS: {
      if ("layout/dialog_manager_message_success_0".equals(tag)) {
        return new DialogManagerMessageSuccessBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_manager_message_success is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGMATCHCARD: {
      if ("layout/dialog_match_card_0".equals(tag)) {
        return new DialogMatchCardBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_match_card is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGMATCHCONFIRM: {
      if ("layout/dialog_match_confirm_0".equals(tag)) {
        return new DialogMatchConfirmBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_match_confirm is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGMIGRATESUCCESS: {
      if ("layout/dialog_migrate_success_0".equals(tag)) {
        return new DialogMigrateSuccessBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_migrate_success is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGPAYERROR: {
      if ("layout/dialog_pay_error_0".equals(tag)) {
        return new DialogPayErrorBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_pay_error is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGPAYMENTPENDING: {
      if ("layout/dialog_payment_pending_0".equals(tag)) {
        return new DialogPaymentPendingBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_payment_pending is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGPAYMENTSUCCESS: {
      if ("layout/dialog_payment_success_0".equals(tag)) {
        return new DialogPaymentSuccessBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_payment_success is invalid. Received: ", tag));
    }
    // dialog_payment_success2 has its own id 114 and binding class, separate from
    // dialog_payment_success at 113. Their tags differ only by the 2, and the exact equals check
    // keeps them apart.
    case  LAYOUT_DIALOGPAYMENTSUCCESS2: {
      if ("layout/dialog_payment_success2_0".equals(tag)) {
        return new DialogPaymentSuccess2BindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_payment_success2 is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGPERMISSIONREQUEST: {
      if ("layout/dialog_permission_request_0".equals(tag)) {
        return new DialogPermissionRequestBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_permission_request is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGPERMISSIONSETTINGS: {
      if ("layout/dialog_permission_settings_0".equals(tag)) {
        return new DialogPermissionSettingsBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_permission_settings is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGPROGRESS: {
      if ("layout/dialog_progress_0".equals(tag)) {
        return new DialogProgressBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_progress is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGRATESUGGESTION: {
      if ("layout/dialog_rate_suggestion_0".equals(tag)) {
        return new DialogRateSuggestionBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_rate_suggestion is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGRECHARGECOINS: {
      if ("layout/dialog_recharge_coins_0".equals(tag)) {
        return new DialogRechargeCoinsBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_recharge_coins is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGREMINDER: {
      if ("layout/dialog_reminder_0".equals(tag)) {
        return new DialogReminderBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_reminder is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGREMINDERWHITE: {
      if ("layout/dialog_reminder_white_0".equals(tag)) {
        return new DialogReminderWhiteBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_reminder_white is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGREMOVEFRIEND: {
      if ("layout/dialog_remove_friend_0".equals(tag)) {
        return new DialogRemoveFriendBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_remove_friend is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGREPORT: {
      if ("layout/dialog_report_0".equals(tag)) {
        return new DialogReportBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_report is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGREPORTBLOCK: {
      if ("layout/dialog_report_block_0".equals(tag)) {
        return new DialogReportBlockBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_report_block is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGRETRY: {
      if ("layout/dialog_retry_0".equals(tag)) {
        return new DialogRetryBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_retry is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGSENDGIFTFORUNLOCK: {
      if ("layout/dialog_send_gift_for_unlock_0".equals(tag)) {
        return new DialogSendGiftForUnlockBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_send_gift_for_unlock is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGSENDGIFTPAYTOUNLOCK: {
      if ("layout/dialog_send_gift_pay_to_unlock_0".equals(tag)) {
        return new DialogSendGiftPayToUnlockBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_send_gift_pay_to_unlock is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGSHARE: {
      if ("layout/dialog_share_0".equals(tag)) {
        return new DialogShareBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_share is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGSIGNLAYOUT: {
      if ("layout/dialog_sign_layout_0".equals(tag)) {
        return new DialogSignLayoutBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_sign_layout is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGSPENDGEMSTEXTCHAT: {
      if ("layout/dialog_spend_gems_textchat_0".equals(tag)) {
        return new DialogSpendGemsTextchatBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_spend_gems_textchat is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGSTORYLINEQUESTION: {
      if ("layout/dialog_story_line_question_0".equals(tag)) {
        return new DialogStoryLineQuestionBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_story_line_question is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGTIPCREATEACCOUNT: {
      if ("layout/dialog_tip_create_account_0".equals(tag)) {
        return new DialogTipCreateAccountBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_tip_create_account is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGVERIFY: {
      if ("layout/dialog_verify_0".equals(tag)) {
        return new DialogVerifyBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_verify is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGVIDEOCHATCLOSE: {
      if ("layout/dialog_video_chat_close_0".equals(tag)) {
        return new DialogVideoChatCloseBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_video_chat_close is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGVIDEOINSUFFICIENT: {
      if ("layout/dialog_video_insufficient_0".equals(tag)) {
        return new DialogVideoInsufficientBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_video_insufficient is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGVIDEOVIPSUBSCRIBE: {
      if ("layout/dialog_video_vip_subscribe_0".equals(tag)) {
        return new DialogVideoVipSubscribeBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_video_vip_subscribe is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGVIDEOVIPSUBSCRIBESUCCESS: {
      if ("layout/dialog_video_vip_subscribe_success_0".equals(tag)) {
        return new DialogVideoVipSubscribeSuccessBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_video_vip_subscribe_success is invalid. Received: ", tag));
    }
    case  LAYOUT_DIALOGVIPGIFT: {
      if ("layout/dialog_vip_gift_0".equals(tag)) {
        return new DialogVipGiftBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for dialog_vip_gift is invalid. Received: ", tag));
    }
    case  LAYOUT_EVALUATEDIALOGLAYOUT: {
      if ("layout/evaluate_dialog_layout_0".equals(tag)) {
        return new EvaluateDialogLayoutBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for evaluate_dialog_layout is invalid. Received: ", tag));
    }
    case  LAYOUT_EXITFILLUSERDIALOG: {
      if ("layout/exit_fill_user_dialog_0".equals(tag)) {
        return new ExitFillUserDialogBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for exit_fill_user_dialog is invalid. Received: ", tag));
    }
    case  LAYOUT_FIXIMAGEITEM: {
      if ("layout/fix_image_item_0".equals(tag)) {
        return new FixImageItemBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for fix_image_item is invalid. Received: ", tag));
    }
    case  LAYOUT_FRAGMENTADDREPLYDIALOG: {
      if ("layout/fragment_add_reply_dialog_0".equals(tag)) {
        return new FragmentAddReplyDialogBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for fragment_add_reply_dialog is invalid. Received: ", tag));
    }
    case  LAYOUT_FRAGMENTANCHORVIDEO: {
      if ("layout/fragment_anchor_video_0".equals(tag)) {
        return new FragmentAnchorVideoBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for fragment_anchor_video is invalid. Received: ", tag));
    }
    case  LAYOUT_FRAGMENTCOMPLETEPROFILE: {
      if ("layout/fragment_complete_profile_0".equals(tag)) {
        return new FragmentCompleteProfileBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for fragment_complete_profile is invalid. Received: ", tag));
    }
    case  LAYOUT_FRAGMENTCONNECTING: {
      if ("layout/fragment_connecting_0".equals(tag)) {
        return new FragmentConnectingBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for fragment_connecting is invalid. Received: ", tag));
    }
    case  LAYOUT_FRAGMENTCONVERSATIONLIST: {
      if ("layout/fragment_conversation_list_0".equals(tag)) {
        return new FragmentConversationListBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for fragment_conversation_list is invalid. Received: ", tag));
    }
    case  LAYOUT_FRAGMENTDELETEACCOUNT: {
      if ("layout/fragment_delete_account_0".equals(tag)) {
        return new FragmentDeleteAccountBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for fragment_delete_account is invalid. Received: ", tag));
    }
    case  LAYOUT_FRAGMENTEDITREPLYDIALOG: {
      if ("layout/fragment_edit_reply_dialog_0".equals(tag)) {
        return new FragmentEditReplyDialogBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for fragment_edit_reply_dialog is invalid. Received: ", tag));
    }
    // fragment_face and fragment_face_connect share a prefix, but because the check is equals and
    // not a prefix match, a fragment_face_connect tag under this id is rejected rather than bound
    // as fragment_face.
    case  LAYOUT_FRAGMENTFACE: {
      if ("layout/fragment_face_0".equals(tag)) {
        return new FragmentFaceBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for fragment_face is invalid. Received: ", tag));
    }
    case  LAYOUT_FRAGMENTFACECONNECT: {
      if ("layout/fragment_face_connect_0".equals(tag)) {
        return new FragmentFaceConnectBindingImpl(view, component);
      }
      throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for fragment_face_connect is invalid. Received: ", tag));
    }
    }
    // Any layoutId outside 101 to 150 drops out of the switch and ends here, so an unknown id
    // yields null rather than an exception. Callers must check for null. A known id paired with a
    // wrong tag throws instead, so the two failures look different to the caller.
    return null;
  }

}
