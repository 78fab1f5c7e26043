package com.priretec.chat.module.splash;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.priretec.chat.R;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.utility.UIHelper;

import session.UserSession;

/**
 * The launcher: a migration hand-over ("migrateJson", put by the old app's migrate dialog) signs in
 * through the migration login; with no session the sign-in chooser opens; a signed-in user goes on
 * to the registration steps or home.
 */
public class MiSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        String migrateJson = getIntent().getStringExtra("migrateJson");
        if (!TextUtils.isEmpty(migrateJson)) {
            MiLoginActivity.startMigrateLogin(this, migrateJson);
            finish();
        } else if (!UserSession.isLoggedIn()) {
            MiLoginActivity.startLogin(this, "splash", false);
            finish();
        } else {
            UIHelper.launchGuideOrHome(this);
        }
    }
}
