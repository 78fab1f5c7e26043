/*
 * Routes LiveData changes to one of several screens, chosen by the case number given at
 * construction. Case 0 tracks the match call mode, case 1 reloads conversations, and case 2
 * applies the server's personal-info reply to the profile screen. Any other number hands the value
 * to a Function1 stored as the target. Each branch casts the target without a check, so its type
 * must suit the case, or the first change throws ClassCastException.
 */
package com.priretec.chat.module.match.fachat;

import com.trello.rxlifecycle3.LifecycleTransformer;
import kotlin.jvm.functions.Function1;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.messages.converstions.ConversationFragment;
import com.priretec.chat.module.mine.MiMineViewerFragment;
import com.priretec.chat.module.mine.edit.CompleteProfileActivity;

import account.CoinWallet;
import session.UserSession;
import app.profile.setup.PerfectInfoFragment;

public final class ActionObserver implements Observer {
    public final int caseId;

    public final Object target;

    public ActionObserver(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                FaChatMatchFragment faChatMatchFragment = (FaChatMatchFragment) obj2;
                app.call.CallMode callMode = (app.call.CallMode) obj;
                // The new mode is stored first, so the match controller holds it even when no
                // entry view needs hiding.
                faChatMatchFragment.matchController.matchState = callMode;
                // Only a mode other than CONVERSATION hides the chat entry; in CONVERSATION
                // nothing more happens.
                if (callMode != app.call.CallMode.CONVERSATION) {
                    View findEntryView = faChatMatchFragment.findChatEntryView();
                    if (findEntryView != null) {
                        // The view is set to GONE before it is detached, so it disappears even if
                        // the removal throws; any such exception is only printed.
                        findEntryView.setVisibility(8);
                        try {
                            if (findEntryView.getParent() != null) {
                                ((ViewGroup) findEntryView.getParent()).removeView(findEntryView);
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            // Case 1 reloads only on true. A false value does nothing.
            case 1:
                ConversationFragment conversationFragment = (ConversationFragment) obj2;
                Boolean bool = (Boolean) obj;
                int i2 = ConversationFragment.DEFAULT_INDEX;
                conversationFragment.getClass();
                if (!bool.booleanValue()) {
                    return;
                }
                conversationFragment.reloadData();
                return;
            case 2:
                MiMineViewerFragment miMineViewerFragment = (MiMineViewerFragment) obj2;
                VCProto.GetManualPersonalInfoV2Response getManualPersonalInfoV2Response = (VCProto.GetManualPersonalInfoV2Response) obj;
                int i3 = MiMineViewerFragment.DEFAULT_VALUE;
                miMineViewerFragment.getClass();
                // A nickname the server newly turned down (status 3) opens the page that asks for
                // a new one; the same status on a later load opens nothing again.
                boolean nickNameRejected = getManualPersonalInfoV2Response != null && getManualPersonalInfoV2Response.nickNameStatus == 3
                        && UserSession.getInstance().nickNameStatus != 3;
                // A null response stores 1 for both statuses, which also clears a remembered
                // status 3, so a later rejection opens the profile page again.
                UserSession.getInstance().avatarUrlStatus = getManualPersonalInfoV2Response != null ? getManualPersonalInfoV2Response.avatarUrlStatus : 1;
                UserSession.getInstance().nickNameStatus = getManualPersonalInfoV2Response != null ? getManualPersonalInfoV2Response.nickNameStatus : 1;
                miMineViewerFragment.isLoading = false;
                if (nickNameRejected) {
                    miMineViewerFragment.startActivity(new Intent(miMineViewerFragment.getContext(), CompleteProfileActivity.class)
                            .putExtra("source", "home"));
                }
                // Binding fields change only when a response arrived; on null the previous avatar,
                // name and birthday stay as they were.
                if (getManualPersonalInfoV2Response != null) {
                    miMineViewerFragment.binding.setAvatarUrl(getManualPersonalInfoV2Response.avatarUrl);
                    miMineViewerFragment.binding.setName(getManualPersonalInfoV2Response.nickName);
                    miMineViewerFragment.binding.setBadgeCount(getManualPersonalInfoV2Response.gender);
                    miMineViewerFragment.birthday = getManualPersonalInfoV2Response.birthday;
                }
                CoinWallet.getInstance().getClass();
                CoinWallet.getInstance().refresh();
                miMineViewerFragment.binding.resetViews();
                miMineViewerFragment.binding.setOnline(UserSession.isGuestUser());
                VCProto.MainInfoResponse mainInfoResponse = UserSession.getInstance().mainInfo;
                // Age comes from the cached main info, which can be the previous one because the
                // refresh request is sent only afterwards, below.
                miMineViewerFragment.updateAge(mainInfoResponse);
                if (mainInfoResponse != null) {
                    VCProto.AccountInfo accountInfo = mainInfoResponse.accountInfo;
                    if (accountInfo != null) {
                        // The account id is formatted into the label only when both main info and
                        // its account info are present; otherwise the label keeps its current
                        // text.
                        miMineViewerFragment.binding.countryLabel
                                .setText(miMineViewerFragment.getContext().getResources().getString(2131887184, accountInfo.id));
                    }
                }
                // Asks for fresh main info with no callback; this observer does not wait for the
                // reply, so the label and age above use the cached values.
                UserSession.getInstance().requestMainInfo(null);
                return;
            default:
                Function1 functionCallback = (Function1) obj2;
                int i5 = PerfectInfoFragment.STATUS_NONE;
                // The value goes to the stored function unchanged, and whatever the function
                // returns is dropped.
                functionCallback.invoke(obj);
                return;
        }
    }
}
