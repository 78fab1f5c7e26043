package com.priretec.chat.module.setting.contact;

import android.content.Context;
import android.content.Intent;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;

import app.databinding.ContactUsBinding;

/**
 * Contact Us screen opened from the settings menu and from About Us: a toolbar over the contact
 * texts of the layout.
 */
public class MiContactUsActivity extends MiVideoChatActivity<ContactUsBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MiContactUsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public boolean isStatusBarTinted() {
        return true;
    }
}
