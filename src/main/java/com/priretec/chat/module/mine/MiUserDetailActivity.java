/*
 * Detail screen for another user. start() puts the jid, source and root into the intent, and
 * init() reads them back to build the fragment's arguments. When the intent carries a parcelled
 * UserProfile, that profile's jid wins over the jid extra. Opening and finishing both use custom
 * transitions, and a change in user info runs init again, replacing the fragment on screen.
 */
package com.priretec.chat.module.mine;

import pub.devrel.easypermissions.EasyPermissions;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import dialogs.PermissionDialog;


import com.priretec.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the detail fragment based on whether the target jid belongs to an anchor, and passes
 * permission results to EasyPermissions.
 */
public class MiUserDetailActivity extends MiBaseFragmentActivity implements EasyPermissions.PermissionCallbacks {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public static void start(Context context, String jId, String source, String root) {
        Intent intent = new Intent(context, MiUserDetailActivity.class);
        intent.putExtra("jid", jId);
        intent.putExtra("source", source);
        intent.putExtra("root", root);
        context.startActivity(intent);
        // The opening animation is applied only when the caller is an Activity, so launching from
        // another Context skips it.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(2130772046, 2130772056);
        }
    }

    @Override public void finish() {
        super.finish();
        // The closing animation is set after super.finish so that it applies to this exit.
        overridePendingTransition(2130772056, 2130772050);
    }

    @Override public void init() {
        String jId = getIntent().getStringExtra("jid");
        String source = getIntent().getStringExtra("source");
        // start() never adds this extra, so screens opened through it use the jid extra.
        UserProfile user = getIntent().getParcelableExtra("user");
        if (user != null) { jId = user.getJId(); }
        // Both branches build the same bundle, and only the fragment class differs.
        if (UIHelper.isAnchor(jId)) {
            Bundle bundle = new Bundle();
            bundle.putString("jid", jId);
            bundle.putString("source", source);
            bundle.putParcelable("user", user);
            MiUserDetailAnchorFragment fragment = new MiUserDetailAnchorFragment();
            fragment.setArguments(bundle);
            showFragment(fragment);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("jid", jId);
            bundle.putString("source", source);
            bundle.putParcelable("user", user);
            UserProfileFragment fragment = new UserProfileFragment();
            fragment.setArguments(bundle);
            showFragment(fragment);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first, then EasyPermissions routes the outcome to this activity's
        // PermissionCallbacks methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * No action is taken on a grant.
     */
    @Override public void onPermissionsGranted(int requestCode, List<String> list) { }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only calls super, which passes the result to the fragment that is currently shown.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onUserInfoChanged(VCProto.UserInfo user) {
        // init rebuilds from the original intent and replaces the current fragment with a new one.
        init();
    }

    /**
     * The dialog appears only when EasyPermissions reports a denied permission; otherwise nothing
     * happens.
     */
    @Override public void onPermissionsDenied(int requestCode, List<String> unauthorizedPermissions) {
        // Only a permanent denial shows the dialog, so a denial that can still be asked again
        // shows nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, unauthorizedPermissions)) {
            PermissionDialog.show(this, unauthorizedPermissions, "");
        }
    }
}
