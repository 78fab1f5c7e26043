/*
 * Each kind expects a specific type for obj, and onClick casts it without checks, so a mismatched
 * pair throws ClassCastException. The actions include dismissing payment sheets, opening a chat
 * after a match, picking a face filter, switching home tabs, hanging up a video call, toggling
 * password visibility, showing a photo action menu, opening the album behind a permission check,
 * launching a migration target with clipboard data, and an empty-state action.
 */
package app.ui.callback;

import androidx.collection.ArrayMap;
import io.reactivex.Observable;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import anchor.AnchorStatus;

import app.analytics.EventReporter;
import app.constants.PermissionConstants;
import app.databinding.EmptyBaseBinding;
import app.databinding.FragmentLoginFormBinding;
import app.dispatch2.TaggedAction;
import app.profile.setup.PerfectInfoFragment;
import app.videocall.VideoCallFragment3;

import base.BaseFragment;

import app.call.CallMode;
import app.call.CallStats;

import co.chatsdk.xmpp.webrtc.xmpp.Call;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.chat.MiMessageChatActivity;
import com.priretec.chat.module.faceu.FaceFilterItemView;
import com.priretec.chat.module.faceu.FaceuFragment;
import com.priretec.chat.module.faceu.FaceuFragment2;
import com.priretec.chat.module.friends.FriendsFragment;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.live.view.TranslationView;
import com.priretec.chat.module.login.LoginFragment;
import com.priretec.chat.module.mine.UserProfileFragment;
import com.priretec.chat.module.mine.VideoPhotoActivity;
import com.priretec.chat.module.mine.VideoPhotoMenuCallback;
import com.priretec.chat.module.upgrade.MiMigrateDialogActivity;
import com.priretec.chat.ui.widgets.ActionDialogFragment;
import com.priretec.chat.ui.widgets.EmptyStateView;
import com.priretec.chat.utility.UIHelper;

import likeme.SwitchFunction;
import match.MatchHelper;
import match.MatchHelperCallback;
import payment.ui.PaymentDialog;
import payment.ui.PaymentPendingSheet;
import pub.devrel.easypermissions.EasyPermissions;
import kotlin.jvm.internal.Intrinsics;
import rxutil.RxUtils;
import session.UserSession;
import pager.HomePagerInfo;
import ui.match.MatchFragment;

import java.util.Arrays;

// Click listener shared by several screens; kind selects the action run on obj.
public final class ViewClickHandler implements View.OnClickListener {

    /**
     * Values 1 to 13 pick the explicit cases; 0 and any other value fall through to the
     * empty-state action.
     */
    public final int kind;
    public final Object obj;

    /**
     * Arguments come as (obj, kind), the reverse of DispatchRunnable's order.
     */
    public ViewClickHandler(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                PaymentDialog dialog = (PaymentDialog) obj;
                int dialogFlag = PaymentDialog.FLAG;
                // The dialog is dismissed before the optional outer listener runs;
                // dismissAllowingStateLoss lets this happen even after the host's state has been
                // saved.
                dialog.dismissAllowingStateLoss();
                View.OnClickListener onClickListener = dialog.listener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 2:
                PaymentPendingSheet paymentPendingSheet = (PaymentPendingSheet) obj;
                int sheetFlag = PaymentPendingSheet.defaultFlag;
                paymentPendingSheet.dismissAllowingStateLoss();
                return;
            case 3:
                MatchFragment matchFragment = (MatchFragment) obj;
                String helloTargetJid = matchFragment.anchorItem.jid;
                // The hello click is reported with the target and own jid before any navigation
                // happens.
                ArrayMap baseParams = EventReporter.buildBaseParams();
                baseParams.put("target_jid", helloTargetJid);
                baseParams.put("jid", UserSession.getCurrentJid());
                EventReporter.sendEvent("event_matching_success_hello_click", baseParams);
                // The global call state is set to NORMAL before the chat screen opens.
                MiApp.instance.callState.setValue(CallMode.NORMAL);
                Context context = matchFragment.getContext();
                String jid = matchFragment.anchorItem.jid;
                String videoType = matchFragment.getVideoType();
                int chatFlag = MiMessageChatActivity.FLAG;
                // Opens the chat with the matched user, tagged with source matching_success and
                // with the current video type under the key root.
                Intent intent = new Intent(context, MiMessageChatActivity.class);
                intent.putExtra("TARGET_JID", jid);
                intent.putExtra("SOURCE", "matching_success");
                intent.putExtra("root", videoType);
                context.startActivity(intent);
                // The shared MatchHelper is created on first use and reused after that.
                if (MatchHelper.instance == null) {
                    MatchHelper.instance = new MatchHelper();
                }
                MatchHelper matchHelper = MatchHelper.instance;
                String targetJid = matchFragment.anchorItem.jid;
                matchHelper.getClass();
                // Builds a chain from a TaggedAction through SwitchFunction to MatchHelperCallback
                // for targetJid and subscribes it with two handlers; the click does not wait for
                // the chain to finish.
                RxUtils.subscribe(Observable.create(new TaggedAction(6, matchHelper, targetJid)).flatMap(new SwitchFunction(matchHelper, 2)).map(new MatchHelperCallback(matchHelper, targetJid, 0)), new com.facebook.v_2(26), new com.facebook.w_2(24));
                // The match screen is reset right after the chain starts, not when it completes.
                matchFragment.resetState();
                return;
            case 4:
                FaceuFragment faceuFragment = (FaceuFragment) obj;
                int faceuFlag = FaceuFragment.FLAG;
                faceuFragment.getClass();
                // The clicked view itself must be a FaceFilterItemView, so this kind only fits
                // listeners set on filter items.
                FaceFilterItemView itemView = (FaceFilterItemView) view;
                faceuFragment.onFilterItemClick(itemView);
                return;
            case 5:
                FaceuFragment2 faceuFragment2 = (FaceuFragment2) obj;
                int zeroTag = FaceuFragment2.ZERO_TAG;
                // Acts only when the fragment is hosted by HomeActivity and that activity has a
                // pager adapter.
                if (faceuFragment2.getActivity() instanceof HomeActivity) {
                    HomeActivity homeActivity = (HomeActivity) faceuFragment2.getActivity();
                    HomePagerInfo tabResolver = homeActivity.pagerAdapter;
                    if (tabResolver != null) {
                        try {
                            // Looks up the tab index for the key match; a negative index means the
                            // tab is absent and nothing is selected, and any exception from the
                            // lookup is printed and swallowed.
                            Integer apply = tabResolver.tabIndexFunction.apply("match");
                            int intValue = apply.intValue();
                            if (intValue >= 0) {
                                homeActivity.selectTab(apply.intValue());
                                return;
                            } else {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                BaseFragment friendsFragment = (FriendsFragment) obj;
                int friendsFlag = FriendsFragment.FLAG;
                ViewDataBinding binding = friendsFragment.binding;
                // With a null binding the click does nothing.
                if (binding != null) {
                    Activity activityFromView = UIHelper.getActivityFromView(binding.getRoot());
                    // Switches to tab 0 only when the root view belongs to a HomeActivity that
                    // UIHelper reports as valid.
                    if ((activityFromView instanceof HomeActivity) && UIHelper.isValidActivity(activityFromView)) {
                        ((HomeActivity) activityFromView).selectTab(0);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                VideoCallFragment3 videoCallFragment3 = (VideoCallFragment3) obj;
                int callFlag = VideoCallFragment3.ZERO;
                UserProfile userProfile = videoCallFragment3.userProfile;
                if (userProfile != null) {
                    userProfile.getGenderStr();
                }
                String hangupTargetJid = videoCallFragment3.getTargetJid();
                // Connection length is measured from the presenter's callStartTime through
                // CallStats.elapsedSince.
                long connectDuration = CallStats.elapsedSince(videoCallFragment3.presenter.callStartTime);
                AnchorStatus anchorStatus = videoCallFragment3.anchorStatus;
                String sourceUrl = videoCallFragment3.getSourceUrl();
                String source = videoCallFragment3.source;
                boolean faceDistinguish = videoCallFragment3.isFaceDistinguish();
                Call call = videoCallFragment3.call;
                String phoneSource;
                // Without a Call object no phone source is known, so an empty value is logged
                // instead.
                if (call != null) {
                    phoneSource = call.getPhoneSource();
                } else {
                    phoneSource = "";
                }
                // The hangup is logged as initiative, and the same reason goes into errorParams
                // before terminating, so both records carry the same cause.
                EventReporter.logVideoHangup(hangupTargetJid, "initiative", connectDuration, anchorStatus, sourceUrl, source, faceDistinguish, phoneSource);
                videoCallFragment3.errorParams.put("error_reason", "initiative");
                // terminateCall runs last, so the log above sees the call state from before the
                // hangup.
                videoCallFragment3.terminateCall(true);
                return;
            case 8:
                TranslationView.onTranslateClick((TranslationView) obj, view);
                return;
            case 9:
                LoginFragment loginFragment = (LoginFragment) obj;
                // The flag is flipped first because updatePasswordVisibility and the icon choice
                // below both read the new value; the caret is then moved to the end of the text,
                // e.g. to position 8 for 8 characters.
                loginFragment.passwordVisible = !loginFragment.passwordVisible;
                loginFragment.updatePasswordVisibility();
                ((FragmentLoginFormBinding) loginFragment.binding).passwordInput.setSelection(((FragmentLoginFormBinding) loginFragment.binding).passwordInput.getText().length());
                ((FragmentLoginFormBinding) loginFragment.binding).togglePasswordButton.setImageResource(loginFragment.passwordVisible ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
                return;
            case 10:
                UserProfileFragment userProfileFragment = (UserProfileFragment) obj;
                int profileFlag = UserProfileFragment.DEFAULT_VALUE;
                // The back button on the profile screen goes through the fragment's own
                // onBackPressed.
                userProfileFragment.onBackPressed();
                return;
            case 11:
                VideoPhotoActivity videoPhotoActivity = (VideoPhotoActivity) obj;
                int photoIndex = VideoPhotoActivity.INITIAL_INDEX;
                FragmentManager supportFragmentManager = videoPhotoActivity.getSupportFragmentManager();
                String photoTargetJid = videoPhotoActivity.targetJid;
                // The action menu opens only for a non-empty target jid, and its listener is
                // attached right after show.
                if (!TextUtils.isEmpty(photoTargetJid)) {
                    ActionDialogFragment actionDialog = ActionDialogFragment.newInstance();
                    actionDialog.show(supportFragmentManager, "BottomSelectDialog");
                    actionDialog.listener = new VideoPhotoMenuCallback(videoPhotoActivity, supportFragmentManager, videoPhotoActivity, photoTargetJid);
                    return;
                }
                return;
            case 12:
                PerfectInfoFragment perfectInfoFragment = (PerfectInfoFragment) obj;
                int infoStatus = PerfectInfoFragment.STATUS_NONE;
                Intrinsics.checkNotNullParameter(perfectInfoFragment, "this$0");
                // On API 33 and above the photo selector opens with no album permission check;
                // below that, ALBUM_PERMISSIONS must already be granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    UIHelper.openPhotoSelector(perfectInfoFragment.requireActivity());
                    return;
                } else if (EasyPermissions.hasPermissions(perfectInfoFragment.requireActivity(), (String[]) Arrays.copyOf(PermissionConstants.ALBUM_PERMISSIONS, PermissionConstants.ALBUM_PERMISSIONS.length))) {
                    // Even with permission, the album opens only while the activity is still
                    // valid.
                    if (!UIHelper.isValidActivity(perfectInfoFragment.getActivity())) {
                        return;
                    } else {
                        UIHelper.getPhotoFromAlbum(perfectInfoFragment.getActivity());
                        return;
                    }
                } else {
                    // Without permission, asks for it with request code 5 and an empty rationale;
                    // EasyPermissions reports the outcome to this fragment.
                    EasyPermissions.requestPermissions(perfectInfoFragment, "", 5, (String[]) Arrays.copyOf(PermissionConstants.ALBUM_PERMISSIONS, PermissionConstants.ALBUM_PERMISSIONS.length));
                    return;
                }
            case 13:
                MiMigrateDialogActivity miMigrateDialogActivity = (MiMigrateDialogActivity) obj;
                int migrateFlag = MiMigrateDialogActivity.FLAG;
                miMigrateDialogActivity.getClass();
                // The click is logged before the launch attempt, so it is recorded even if the
                // launch fails.
                EventReporter.logRawEvent("event_upgrade_force_dialog_remove_click");
                try {
                    Intent launchIntent;
                    // An empty schemeUrl falls back to the launch intent of targetPackage;
                    // otherwise the URL is parsed as an intent URI, and a malformed one throws
                    // into the outer catch.
                    if (TextUtils.isEmpty(miMigrateDialogActivity.schemeUrl)) {
                        // If targetPackage has no launch intent, this gives null and the putExtra
                        // call below throws, which the outer catch prints.
                        launchIntent = miMigrateDialogActivity.getPackageManager().getLaunchIntentForPackage(miMigrateDialogActivity.targetPackage);
                    } else {
                        launchIntent = Intent.parseUri(miMigrateDialogActivity.schemeUrl, 0);
                    }
                    ClipboardManager clipboardManager = (ClipboardManager) miMigrateDialogActivity.getSystemService("clipboard");
                    String migrateJson;
                    // Clipboard text is Base64-decoded. Text that cannot be read or decoded leaves
                    // migrateJson null instead of aborting the launch.
                    if (clipboardManager.hasPrimaryClip()) {
                        try {
                            // Only the first clip item's text is read; Base64 flag 0 is DEFAULT,
                            // and the decoded bytes become a String in the platform charset.
                            String charSequence = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
                            migrateJson = new String(Base64.decode(charSequence.getBytes("UTF-8"), 0));
                        } catch (Exception unused) {
                            migrateJson = null;
                        }
                    } else {
                        migrateJson = null;
                    }
                    // The extra is set even when migrateJson is null.
                    launchIntent.putExtra("migrateJson", migrateJson);
                    // The activity starts only if some app resolves the intent; otherwise the
                    // click simply returns.
                    if (launchIntent.resolveActivity(miMigrateDialogActivity.getPackageManager()) != null) {
                        miMigrateDialogActivity.startActivity(launchIntent);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Forwards both the widget and the clicked view to EmptyStateView.onActionClick.
                EmptyStateView.onActionClick((EmptyStateView) obj, view);
                return;
        }
    }
}
