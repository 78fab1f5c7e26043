/*
 * Hosts ProfileEditFragment and rebuilds it whenever user info changes. Both onUserInfoChanged and
 * the first setup go through init, which sets the status bar style and shows a new fragment with
 * an empty argument bundle. Runtime permission results are routed through EasyPermissions, and
 * permissions that are denied for good lead to PermissionDialog.
 */
package com.priretec.chat.module.mine.edit;

import android.os.Bundle;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.mine.MiBaseFragmentActivity;
import com.priretec.chat.utility.UIHelper;

import pub.devrel.easypermissions.EasyPermissions;

import app.profile.setup.ProfileEditFragment;

import dialogs.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

public class MiUserEditActivity extends MiBaseFragmentActivity implements EasyPermissions.PermissionCallbacks {
    public static final int REQUEST_CODE = 0;

    @Override
    public final void onUserInfoChanged(VCProto.UserInfo info) {
        // Each change builds a new fragment instance through init, so the profile screen is set up
        // from scratch with the new info.
        init();
    }

    @Override
    public final void init() {
        UIHelper.setAndroidNativeLightStatusBar(this, false);
        int defaultType = ProfileEditFragment.DEFAULT_TYPE;
        Bundle bundle = new Bundle();
        ProfileEditFragment fragment = new ProfileEditFragment();
        fragment.setArguments(bundle);
        showFragment(fragment);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> list) {
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on to EasyPermissions with this activity as the callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> list) {
        // The dialog appears only when at least one denied permission is permanently denied,
        // meaning the system will no longer ask for it. Other denials do nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            PermissionDialog.show(this, list, "");
        }
    }
}
