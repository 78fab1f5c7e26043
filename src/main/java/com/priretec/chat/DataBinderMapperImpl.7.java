package com.priretec.chat;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogDeleteLayoutBinding;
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
import app.databinding.DialogBillingProgressBinding;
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
import app.databinding.ChatItemReceiverVoiceBinding;
import app.databinding.ActivityBindPhoneTransparentBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.ActionCardBinding;
import app.databinding.ClickableRowBinding;
import app.databinding.ActivityMessageChatBinding;
import app.databinding.ChatItemRecViloateBinding;
import app.databinding.ChatItemSendGiftBinding;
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

/**
 * Maps a layout resource id to the generated binding for that layout in two steps. layoutIds turns
 * the resource id into a dense id that starts at 1, and the dense id picks a case. Dense ids 1 to
 * 100 are handled here, and higher ids go to a helper per group of 50.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Keyed by layout resource id; each value is the dense id that getDataBinder switches on. A
     * missing key reads back as 0, which getDataBinder treats as "not a data-binding layout".
     * Dense ids must therefore start at 1, because an id of 0 could not be told apart from an
     * absent key. They must also be unique, because the group index is (id - 1) / 50. The 375 is
     * only an initial capacity, and the array grows if more entries are put. It is a shared
     * static, and SparseIntArray is not synchronized, so all entries should be in place before
     * bindings are created on other threads.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(375);

    /**
     * Returns null when the layout id is unknown or its dense id lies past the last group, above
     * 400. Throws when a known layout's view has no tag or a tag other than the one expected for
     * that id. The method is final, so subclasses cannot replace this dispatch.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so no separate contains check is needed
        // before reading.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Also excludes negative values, so the group division below only ever sees ids of 1 or
        // more.
        if (localizedLayoutId > 0) {
            // The tag is read once and passed on to the group helpers, so they receive it after
            // the null check.
            final Object tag = view.getTag();
            // This check runs only for known layouts, so an untagged view whose layout id is not
            // mapped still returns null rather than throwing. A null tag for a known layout raises
            // RuntimeException, not IllegalArgumentException, so a caller that catches only the
            // latter will not see it.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50; groups 2..7 are handled by separate helpers
            switch ((localizedLayoutId - 1) / 50) {
                // Group 0 covers dense ids 1 to 50. For example, (1 - 1) / 50 = 0 and (50 - 1) /
                // 50 = 0, while 51 gives 50 / 50 = 1.
                case 0: {
                    // Inside a group the full dense id is switched on, not its offset within the
                    // group, so case labels keep their absolute numbers.
                    switch(localizedLayoutId) {
                        // Each case accepts exactly one tag string. Any other value falls through
                        // to the IllegalArgumentException below, including a tag naming a
                        // different resource folder or a different layout.
                        case  1: {
                            // The string literal is the receiver of equals, so the Object tag is
                            // compared without a cast, and a tag that is not a String simply fails
                            // to match.
                            if ("layout/account_login_fragment_0".equals(tag)) {
                                return new ChatInputBinding(view, bindingComponent);
                            }
                            // The message builds the received tag in through string concatenation,
                            // so it shows that object's toString.
                            throw new IllegalArgumentException("The tag for account_login_fragment is invalid. Received: " + tag);
                        }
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
                                // The binding class built for an id need not share the layout's
                                // name. Callers use the object returned for this id, so changing
                                // the class here changes what every inflation of this layout
                                // yields.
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
                        // Last id of group 0, since (50 - 1) / 50 = 0.
                        case  50: {
                            if ("layout/chat_item_rec_viloate_0".equals(tag)) {
                                return new ChatItemRecViloateBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_rec_viloate is invalid. Received: " + tag);
                        }
                    }
                    // Every id from 1 to 50 has a case above that either returns or throws. This
                    // break is reached only if a case is taken out, and the method then ends at
                    // return null instead of throwing.
                    break;
                }
                // Group 1 covers dense ids 51 to 100. For example, id 75 gives (75 - 1) / 50 = 1.
                case 1: {
                    switch(localizedLayoutId) {
                        // First id of group 1, since 51 - 1 = 50 and 50 / 50 = 1.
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
                                return new GiftItemBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for chat_item_receiver_demand_gift is invalid. Received: " + tag);
                        }
                        case  54: {
                            if ("layout/chat_item_receiver_gift_0".equals(tag)) {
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
                                return new ChatItemSendGiftBinding(view, bindingComponent);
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
                                return new DialogBillingProgressBinding(view, bindingComponent);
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
                        // Last id handled inline. (100 - 1) / 50 = 1, while 101 gives 100 / 50 = 2
                        // and moves to the first helper.
                        case  100: {
                            if ("layout/dialog_friends_0".equals(tag)) {
                                return new DialogFriendsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for dialog_friends is invalid. Received: " + tag);
                        }
                    }
                    // As in group 0, every id from 51 to 100 has a case, so this break leads to
                    // return null only if one is removed.
                    break;
                }
                // Dense ids 101 to 150. The helper's result is returned as is, so a null from it
                // reaches the caller unchanged.
                case 2: {
                    return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                // Dense ids 151 to 200. For example, 151 gives 150 / 50 = 3 and 200 gives 199 / 50
                // = 3.
                case 3: {
                    return createDataBinder(bindingComponent, view, localizedLayoutId, tag);
                }
                // Dense ids 201 to 250.
                case 4: {
                    return bindLayout(bindingComponent, view, localizedLayoutId, tag);
                }
                // Dense ids 251 to 300.
                case 5: {
                    return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
                }
                // Dense ids 301 to 350.
                case 6: {
                    return createBindingFirstGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                // Dense ids 351 to 400. No group follows this one, so a dense id of 401 gives 400
                // / 50 = 8, matches no case, and returns null.
                case 7: {
                    return createBindingSecondGroup(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layout ids absent from layoutIds and for dense ids above 400. In both cases
        // no tag is inspected, so callers must expect null rather than an exception.
        return null;
    }

}
