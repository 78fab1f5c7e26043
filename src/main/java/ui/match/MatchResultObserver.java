/*
 * One LiveData observer class serves three fragments, selected by the int given at construction.
 * Kind 0 handles a FaceuFragment2 receiving an anchor list, 1 a ProfileEditFragment receiving
 * personal info, and any other value a PermissionGuideFragment receiving a list. The fragment and
 * value casts must match the kind, or onChanged throws ClassCastException.
 */
package ui.match;

import pub.devrel.easypermissions.EasyPermissions;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.z_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.constants.PermissionConstants;
import app.databinding.ButtonsBaseBinding;
import app.profile.setup.ProfileEditFragment;

import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.faceu.FaceuFragment2;

import drawable.GlowDrawable;

import java.util.Arrays;
import java.util.List;


import permissionui.PermissionGuideFragment;

public final class MatchResultObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    public MatchResultObserver(Fragment fragment, int elapsed) {
        this.kind = elapsed;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                FaceuFragment2 faceu = (FaceuFragment2) fragment;
                VCProto.MatchAnchorListResponse response = (VCProto.MatchAnchorListResponse) o;
                int i = FaceuFragment2.ZERO_TAG;
                // Visibility 0 is View.VISIBLE. On the first result the loading view is still
                // visible, so its glow animation is torn down and the panel shown; later results
                // skip this block.
                if (faceu.binding.loadingLayout.loadingView.getVisibility() == 0) {
                    GlowDrawable p0 = faceu.glowDrawable;
                    if (p0 != null) {
                        // The animator is cancelled, its listeners removed and the reference
                        // cleared, so it cannot keep updating the dropped drawable.
                        ValueAnimator w = p0.animator;
                        if (w != null) {
                            w.cancel();
                            p0.animator.removeAllUpdateListeners();
                            p0.animator.removeAllListeners();
                            p0.animator = null;
                        }
                        faceu.glowDrawable = null;
                    }
                    faceu.binding.loadingLayout.loadingView.setVisibility(View.GONE);
                    faceu.binding.panel.setVisibility(View.VISIBLE);
                }

                // The camera is marked ready for every result, even a null or empty one.
                faceu.cameraReady = true;
                if (response != null) {
                    VCProto.MatchAnchorItem[] anchorInfo = response.anchorInfo;
                    // Only a non-empty anchor array starts matching. A null response or a
                    // zero-length array sets matchAnchors to null and starts nothing.
                    if (anchorInfo != null && anchorInfo.length > 0) {
                        faceu.matchAnchors = Arrays.asList(anchorInfo);
                        faceu.startMatching();
                        return;
                    }
                }

                faceu.matchAnchors = null;
                return;
            case 1:
                ProfileEditFragment fragment1 = (ProfileEditFragment) fragment;
                VCProto.GetManualPersonalInfoV2Response rsp = (VCProto.GetManualPersonalInfoV2Response) o;
                int gender = ProfileEditFragment.DEFAULT_TYPE;
                // A null response leaves the form unchanged and skips setViewModel.
                if (rsp != null) {
                    z_2.R(fragment1.binding.avatar, rsp.avatarUrl);
                    fragment1.binding.signature.setText(rsp.nickName);
                    // Gender 0 leaves the field editable. 1 shows male, and any other non-zero
                    // value shows female; both disable the footer.
                    int info_gender = rsp.gender;
                    if (info_gender != 0) {
                        fragment1.binding.following.setText(info_gender == 1 ? R.string.gender_standard_male : R.string.gender_standard_female);
                        fragment1.binding.footer.setEnabled(false);
                    }
                    if (!TextUtils.isEmpty(rsp.birthday)) {
                        fragment1.binding.tag.setText(rsp.birthday);
                    } else {
                        // Without a birthday the field shows the formatted date for 2000, month 1,
                        // day 1.
                        fragment1.binding.tag.setText(new UserProfile.Birthday(2000, 1, 1).toFormatedString());
                    }
                    if (!TextUtils.isEmpty(rsp.aboutMe)) {
                        fragment1.binding.nickname.setText(rsp.aboutMe);
                    } else {
                        // Without a bio the field shows the add-bio hint instead.
                        fragment1.binding.nickname.setText(fragment1.getString(R.string.hint_add_the_bio));
                    }
                    // The view model is bound only after every field has been filled from the
                    // response.
                    fragment1.binding.setViewModel(fragment1);
                }
                return;
            default:
                PermissionGuideFragment fragment2 = (PermissionGuideFragment) fragment;
                List list = (List) o;
                // The adapter's data is replaced with the new list and fully redrawn.
                fragment2.adapter.setData(list);
                fragment2.adapter.notifyDataSetChanged();
                if (fragment2.getActivity() != null) {
                    // With call permissions already granted the button reads "open settings";
                    // otherwise it shows the permission request hint. Without an activity the text
                    // is left as is.
                    if (EasyPermissions.hasPermissions(fragment2.getActivity(), PermissionConstants.CALL_PERMISSIONS)) {
                        ((ButtonsBaseBinding) fragment2.binding).actionText.setText(R.string.open_settings);
                    } else {
                        ((ButtonsBaseBinding) fragment2.binding).actionText.setText(R.string.gallery_permission_request_hint);
                    }
                }
        }
    }
}
