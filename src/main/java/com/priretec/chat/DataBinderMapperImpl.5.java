package com.priretec.chat;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids to generated binding classes for the block 251..300. The method keeps no state:
 * every successful call constructs a new binding over the given view and component.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    // Creates the binding for layout ids 251..300 after checking the view's layout tag.
    public static ViewDataBinding createBinding251To300(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case pairs one layout id with exactly one tag string and one binding class. The ids
        // run consecutively from 251 to 300, with layout names in alphabetical order. The id alone
        // selects the case; the tag only confirms it.
        switch (layoutId) {
            case 251: {
                // The tag constant is on the left of equals. A view with a null tag therefore
                // fails the test instead of throwing NullPointerException, and falls through to
                // the IllegalArgumentException below. Only the "_0" form of the tag is accepted,
                // so any other suffix for the same layout is rejected too.
                if ("layout/layout_friend_empty_0".equals(tag)) {
                    // The component is handed to the binding constructor as received. This method
                    // neither checks nor stores it.
                    return new LayoutFriendEmptyBinding(view, component);
                }
                // A mismatch always throws, never returns null. The message names the expected
                // layout and echoes the received tag. That way a view from another layout fails
                // here instead of being wrapped in a binding class built for different views.
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_friend_empty is invalid. Received: ", tag));
            }
            case 252: {
                if ("layout/layout_main_entry_first_show_0".equals(tag)) {
                    // The binding class does not follow the layout name here:
                    // layout_main_entry_first_show is built as ThreeViewBinding. Ids 258 to 261,
                    // 264, 267, 272 to 274, 276, 278, 280, 286, 289, 290, 294, 295 and 297 do the
                    // same, each building a class whose name is unrelated to its layout. When
                    // editing, keep each id, tag string and class together. Pairing them by name
                    // would construct the wrong binding type.
                    return new ThreeViewBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_main_entry_first_show is invalid. Received: ", tag));
            }
            case 253: {
                if ("layout/layout_main_entry_icon_0".equals(tag)) {
                    return new LayoutMainEntryIconBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_main_entry_icon is invalid. Received: ", tag));
            }
            case 254: {
                if ("layout/layout_message_chat_entry_icon_0".equals(tag)) {
                    return new LayoutMessageChatEntryIconBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_message_chat_entry_icon is invalid. Received: ", tag));
            }
            case 255: {
                if ("layout/layout_message_gift_0".equals(tag)) {
                    return new LayoutMessageGiftBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_message_gift is invalid. Received: ", tag));
            }
            case 256: {
                if ("layout/layout_multi_payment_item_0".equals(tag)) {
                    return new LayoutMultiPaymentItemBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_multi_payment_item is invalid. Received: ", tag));
            }
            case 257: {
                if ("layout/layout_one_empty_0".equals(tag)) {
                    return new LayoutOneEmptyBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_one_empty is invalid. Received: ", tag));
            }
            case 258: {
                if ("layout/layout_phone_bind_failed_0".equals(tag)) {
                    return new ButtonTextBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_phone_bind_failed is invalid. Received: ", tag));
            }
            case 259: {
                if ("layout/layout_phone_bind_success_0".equals(tag)) {
                    return new ButtonRowBinding2(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_phone_bind_success is invalid. Received: ", tag));
            }
            case 260: {
                if ("layout/layout_phone_bind_warning_0".equals(tag)) {
                    return new ButtonBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_phone_bind_warning is invalid. Received: ", tag));
            }
            case 261: {
                if ("layout/layout_show_support_0".equals(tag)) {
                    return new AvatarBinding4(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_show_support is invalid. Received: ", tag));
            }
            case 262: {
                if ("layout/layout_video_chat_entry_icon_0".equals(tag)) {
                    return new LayoutVideoChatEntryIconBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_video_chat_entry_icon is invalid. Received: ", tag));
            }
            case 263: {
                if ("layout/layout_video_history_empty_0".equals(tag)) {
                    return new LayoutVideoHistoryEmptyBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for layout_video_history_empty is invalid. Received: ", tag));
            }
            case 264: {
                if ("layout/learn_more_content_0".equals(tag)) {
                    return new ButtonBinding2(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for learn_more_content is invalid. Received: ", tag));
            }
            case 265: {
                // The check compares whole strings, never prefixes. A view tagged
                // "layout/learn_more_content_0" is rejected here even though this layout's name
                // starts with it, and the reverse holds for id 264.
                if ("layout/learn_more_content_no_title_0".equals(tag)) {
                    return new LearnMoreContentNoTitleBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for learn_more_content_no_title is invalid. Received: ", tag));
            }
            case 266: {
                if ("layout/load_item_0".equals(tag)) {
                    return new LoadItemBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for load_item is invalid. Received: ", tag));
            }
            case 267: {
                if ("layout/loading_layout_0".equals(tag)) {
                    return new ListItemBinding2(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for loading_layout is invalid. Received: ", tag));
            }
            case 268: {
                if ("layout/match_calling_page_0".equals(tag)) {
                    return new MatchCallingPageBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_calling_page is invalid. Received: ", tag));
            }
            case 269: {
                if ("layout/match_connect_page_0".equals(tag)) {
                    return new MatchConnectPageBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_connect_page is invalid. Received: ", tag));
            }
            case 270: {
                if ("layout/match_dialog_progress_0".equals(tag)) {
                    return new MatchDialogProgressBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_dialog_progress is invalid. Received: ", tag));
            }
            case 271: {
                if ("layout/match_exit_dialog_0".equals(tag)) {
                    return new MatchExitDialogBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_exit_dialog is invalid. Received: ", tag));
            }
            case 272: {
                if ("layout/match_page_initial_0".equals(tag)) {
                    return new AppearAnimationBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_page_initial is invalid. Received: ", tag));
            }
            case 273: {
                if ("layout/match_progress_0".equals(tag)) {
                    return new IconRowBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_progress is invalid. Received: ", tag));
            }
            case 274: {
                if ("layout/match_remind_dialog_0".equals(tag)) {
                    return new LabelBinding2(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_remind_dialog is invalid. Received: ", tag));
            }
            case 275: {
                if ("layout/match_reward_count_dialog_0".equals(tag)) {
                    return new MatchRewardCountDialogBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_reward_count_dialog is invalid. Received: ", tag));
            }
            case 276: {
                if ("layout/match_select_female_layout_0".equals(tag)) {
                    return new StatusTextBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_select_female_layout is invalid. Received: ", tag));
            }
            case 277: {
                if ("layout/match_select_male_layout_0".equals(tag)) {
                    return new MatchSelectMaleLayoutBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_select_male_layout is invalid. Received: ", tag));
            }
            case 278: {
                if ("layout/match_select_random_layout_0".equals(tag)) {
                    return new StatusTextBinding2(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_select_random_layout is invalid. Received: ", tag));
            }
            case 279: {
                if ("layout/match_sex_filter_layout_0".equals(tag)) {
                    return new MatchSexFilterLayoutBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_sex_filter_layout is invalid. Received: ", tag));
            }
            case 280: {
                if ("layout/match_waiting_page_0".equals(tag)) {
                    return new MatchPanelBinding2(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for match_waiting_page is invalid. Received: ", tag));
            }
            case 281: {
                if ("layout/message_header_0".equals(tag)) {
                    return new MessageHeaderBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for message_header is invalid. Received: ", tag));
            }
            case 282: {
                if ("layout/message_sku_item_0".equals(tag)) {
                    return new MessageSkuItemBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for message_sku_item is invalid. Received: ", tag));
            }
            case 283: {
                if ("layout/message_video_history_list_0".equals(tag)) {
                    return new MessageVideoHistoryListBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for message_video_history_list is invalid. Received: ", tag));
            }
            case 284: {
                if ("layout/migrate_dialog_0".equals(tag)) {
                    return new MigrateDialogBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for migrate_dialog is invalid. Received: ", tag));
            }
            case 285: {
                if ("layout/multi_payment_detail_item_0".equals(tag)) {
                    return new MultiPaymentDetailItemBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for multi_payment_detail_item is invalid. Received: ", tag));
            }
            case 286: {
                if ("layout/notice_text_item_view_0".equals(tag)) {
                    return new TextPanelBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for notice_text_item_view is invalid. Received: ", tag));
            }
            case 287: {
                if ("layout/notify_become_friend_0".equals(tag)) {
                    return new NotifyBecomeFriendBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for notify_become_friend is invalid. Received: ", tag));
            }
            case 288: {
                if ("layout/notify_receive_friend_request_0".equals(tag)) {
                    return new NotifyReceiveFriendRequestBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for notify_receive_friend_request is invalid. Received: ", tag));
            }
            case 289: {
                if ("layout/pick_gallery_dialog_item_0".equals(tag)) {
                    return new TextBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for pick_gallery_dialog_item is invalid. Received: ", tag));
            }
            case 290: {
                if ("layout/pick_gallery_layout_0".equals(tag)) {
                    return new RecyclerBinding3(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for pick_gallery_layout is invalid. Received: ", tag));
            }
            case 291: {
                if ("layout/pment_invoke_layout_0".equals(tag)) {
                    return new PmentInvokeLayoutBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for pment_invoke_layout is invalid. Received: ", tag));
            }
            case 292: {
                if ("layout/popwindow_delete_conversation_0".equals(tag)) {
                    return new PopwindowDeleteConversationBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for popwindow_delete_conversation is invalid. Received: ", tag));
            }
            case 293: {
                if ("layout/popwindow_message_long_click_0".equals(tag)) {
                    return new PopwindowMessageLongClickBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for popwindow_message_long_click is invalid. Received: ", tag));
            }
            case 294: {
                if ("layout/popwindow_unblock_conversation_0".equals(tag)) {
                    return new FrameBinding2(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for popwindow_unblock_conversation is invalid. Received: ", tag));
            }
            case 295: {
                if ("layout/pre_payment_item_layout_0".equals(tag)) {
                    return new RadioOptionBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for pre_payment_item_layout is invalid. Received: ", tag));
            }
            case 296: {
                if ("layout/radio_group_profile_0".equals(tag)) {
                    return new RadioGroupProfileBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for radio_group_profile is invalid. Received: ", tag));
            }
            case 297: {
                if ("layout/rating_dialog_0".equals(tag)) {
                    return new ProfileEditBinding2(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for rating_dialog is invalid. Received: ", tag));
            }
            case 298: {
                if ("layout/recommend_item_layout_0".equals(tag)) {
                    return new RecommendItemLayoutBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for recommend_item_layout is invalid. Received: ", tag));
            }
            case 299: {
                if ("layout/remain_time_layout_0".equals(tag)) {
                    return new RemainTimeLayoutBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for remain_time_layout is invalid. Received: ", tag));
            }
            case 300: {
                if ("layout/select_p_fragment_0".equals(tag)) {
                    return new SelectPFragmentBinding(view, component);
                }
                throw new IllegalArgumentException(android.support.v4.media.a_2.f("The tag for select_p_fragment is invalid. Received: ", tag));
            }
        }
        // Ids outside 251..300 reach here and yield null, not an exception. So null means the id
        // is not in this block, while a known id with the wrong tag always throws. Callers have to
        // treat those two outcomes differently.
        return null;
    }
}
