/*
 * Dialog fragment that shows recommended friends taken from a parcelable response stored under
 * "Resp" in its arguments. initView dismisses the dialog when the arguments, the key, the response
 * or its anchor list are missing or empty. Otherwise it wires the close and add listeners, fills a
 * three-column grid with the anchors, increments the stored show count and reports a popup event.
 * onStart centres the window, pads it by 24 dp on each side, and gives it full width with
 * wrap-content height.
 */
package recommend;

import androidx.collection.ArrayMap;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.databinding.ShadowListBinding;

import com.google.android.material.textfield.u_2;
import com.google.gson.Gson;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.friends.GridLayoutManagerWrapper;
import com.priretec.chat.utility.DensityUtils;

import session.UserSession;

import java.util.ArrayList;
import java.util.Collections;

import com.drakeet.multitype.MultiTypeAdapter;

import app.videocall.BaseDialogFragment;

import prefs.PreferenceStore;

import chat.dispatch.FriendManager;

import app.analytics.EventReporter;


public class RecommendFriendsDialog
extends BaseDialogFragment<ShadowListBinding> {
    public static final int MODE = 0;

    @Override
    public final void setupWindow() {
        // The guard covers the case where the dialog or its window does not exist yet. Colour 0
        // gives a transparent background.
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.getDialog().getWindow().setWindowAnimations(2131951946);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The back button cancels the dialog, but touches outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            // 17 is the value of Gravity.CENTER.
            this.getDialog().getWindow().setGravity(17);
            try {
                Window window = this.getDialog().getWindow();
                window.getDecorView().setPadding(DensityUtils.dpToPx(24), 0, DensityUtils.dpToPx(24), 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window fills the width inside
                // the decor padding and sizes its height to the content.
                layoutParams.width = -1;
                layoutParams.height = -2;
                window.setAttributes(layoutParams);
            }
            catch (Exception exception) {
                // If adjusting the window fails, the default layout stays as it is.
                return;
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131493186;
    }

    @Override
    public final void initView() {
        Bundle bundle = this.getArguments();
        // Without arguments there is nothing to show, so the dialog closes itself.
        if (bundle == null) {
            this.dismissAllowingStateLoss();
            return;
        }
        if (!bundle.containsKey("Resp")) {
            this.dismissAllowingStateLoss();
            return;
        }
        VCProto.RecommendFriendListResponse response = (VCProto.RecommendFriendListResponse)bundle.getParcelable("Resp");
        if (response != null) {
            VCProto.AnchorInfo[] anchors = response.anchorInfo;
            if (anchors != null && anchors.length > 0) {
                // The add listener gets the same anchors array that fills the grid, so the add
                // action covers exactly the anchors shown.
                if (this.binding != null) {
                    ((ShadowListBinding)this.binding).icon.setOnClickListener(new u_2(this, 9));
                    ((ShadowListBinding)this.binding).shadowLayout.setOnClickListener(new AddFriendClickListener(this, anchors));
                }
                if (this.binding != null) {
                    ((ShadowListBinding)this.binding).list.setLayoutManager(new GridLayoutManagerWrapper(this.getContext(), 3));
                    // The adapter takes a list, so the anchors are copied into one. That gives one
                    // cell per anchor, three to a row.
                    MultiTypeAdapter adapter = new MultiTypeAdapter();
                    adapter.register(VCProto.AnchorInfo.class, new RecommendFriendBinder());
                    ((ShadowListBinding)this.binding).list.setAdapter(adapter);
                    ArrayList list = new ArrayList<>();
                    Collections.addAll(list, anchors);
                    adapter.setItems(list);
                }
                // null check on the recommend repository
                FriendManager.getInstance().recommendLoader.getClass();
                try {
                    // Read-modify-write of the stored state. If the stored string parses to null
                    // or fails to parse, the exception is caught and nothing is written, so the
                    // count only grows once some state already exists.
                    String json = PreferenceStore.getInstance().getString("friend_recommend_info");
                    RecommendDialogState state = new Gson().fromJson(json, RecommendDialogState.class);
                    state.dialogShowCount++;
                    PreferenceStore.getInstance().putString("friend_recommend_info", new Gson().toJson(state));
                }
                catch (Exception exception) {
                }
                // The popup event is reported only on the path where anchors were actually shown.
                ArrayMap params = EventReporter.buildBaseParams();
                params.put("jid", UserSession.getCurrentJid());
                EventReporter.sendEvent("event_recommend_friends_popup", params);
                return;
            }
        }
        // Reached when the response is null or holds no anchors.
        this.dismissAllowingStateLoss();
    }

}
