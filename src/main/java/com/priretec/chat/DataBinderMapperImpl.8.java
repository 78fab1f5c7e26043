package com.priretec.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

/**
 * Maps between layout resource ids and the string tags stored on inflated views. getLayoutId
 * resolves a tag to its R.layout id. getDataBinder only checks the first view's tag for registered
 * layouts and otherwise returns null.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Capacity 375 matches the number of distinct layouts in LayoutIdLookup. There are 376 tags,
     * but view_trumpet_queue appears under two of them. This array is keyed by layout resource id,
     * so those two folder variants share one slot.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(375);

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
      // An empty array yields null before any lookup. A null array is not checked and fails with
      // NullPointerException on .length.
      if (views.length == 0) {
        return null;
      }
      // SparseIntArray.get returns 0 for a key it does not hold, so 0 doubles as "layout not known
      // here". Android resource ids are never 0, which keeps that sentinel distinct from any real
      // entry.
      int localizedLayoutId = layoutIds.get(layoutId);
      // Only a known layout triggers the tag check. Unknown ids fall through to the null return
      // without touching the views.
      if(localizedLayoutId > 0) {
        // Only the first view's tag is inspected; the remaining views in the array are never read.
        Object tag = views[0].getTag();
        if(tag == null) {
          // A registered layout whose first view carries no tag is treated as an error rather than
          // a miss. The failure then surfaces at bind time instead of as a silent null.
          throw new RuntimeException("view must have a tag");
        }
      }
      // Every path that does not throw ends here. Callers must therefore treat null as "no binding
      // produced by this mapper" for any input.
      return null;
    }

    /**
     * Returns the R.layout id registered for the tag, or 0 when the tag is null or unregistered.
     * Since no resource id is 0, callers can test the result against 0.
     */
    @Override
    public final int getLayoutId(String tag) {
      // A null tag gives 0, the same result as a tag absent from the table.
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
      // Unboxing a null Integer would throw NullPointerException, so a missing tag is mapped to 0
      // first. This is the same value returned for a null tag, so callers cannot tell the two
      // cases apart.
      return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Kept in a nested class so the 376-entry table is built on first use of LayoutIdLookup rather
     * than when DataBinderMapperImpl itself loads. In the shown code that first use is the first
     * non-null getLayoutId call.
     */
    public static final class LayoutIdLookup {
      /**
       * Initial capacity 376 equals the number of put calls in the static block. HashMap rounds
       * this up to a 512-slot table with a resize threshold of 384 at the default 0.75 load
       * factor, so all 376 entries fit without rehashing. Adding more than eight further tags
       * crosses 384 and causes one resize, which is harmless but undoes the presizing.
       */
      public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(376);

      static {
        // Keys follow the form "<resource folder>/<layout file name>_0"; for example,
        // "layout/activity_home_0" maps to R.layout.activity_home. Lookups compare the whole
        // string, so a tag that differs in folder, name or trailing index finds nothing. Put order
        // has no effect on lookups, and a repeated key would silently replace the earlier value.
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
        // The same layout is registered under two tags, one with the "layout-tr" folder prefix and
        // one with "layout". The tag carries the resource folder the layout file sits in, so each
        // qualified folder variant needs its own key even though both resolve to
        // R.layout.view_trumpet_queue. Removing either entry makes getLayoutId return 0 for that
        // variant.
        layoutIds.put("layout/view_translation_state_new_0", R.layout.view_translation_state_new);layoutIds.put("layout-tr/view_trumpet_queue_0", R.layout.view_trumpet_queue);layoutIds.put("layout/view_trumpet_queue_0", R.layout.view_trumpet_queue);layoutIds.put("layout/view_user_item_0", R.layout.view_user_item);
        layoutIds.put("layout/view_user_item_hint_0", R.layout.view_user_item_hint);layoutIds.put("layout/view_video_friend_0", R.layout.view_video_friend);layoutIds.put("layout/view_vip_price_0", R.layout.view_vip_price);layoutIds.put("layout/vip_item_0", R.layout.vip_item);
        layoutIds.put("layout/vip_sub_new_item_layout_0", R.layout.vip_sub_new_item_layout);layoutIds.put("layout/vip_top_pager_0", R.layout.vip_top_pager);layoutIds.put("layout/warning_tip_0", R.layout.warning_tip);layoutIds.put("layout/web_payment_layout_0", R.layout.web_payment_layout);
        layoutIds.put("layout/webview_layout_0", R.layout.webview_layout);
      }
    }
}
