package com.priretec.chat.module.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.priretec.chat.R;

public class MiSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
