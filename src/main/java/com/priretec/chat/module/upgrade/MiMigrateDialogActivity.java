package com.priretec.chat.module.upgrade;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;

import app.databinding.MigrateDialogBinding;
import app.ui.callback.ViewClickHandler;
import app.ui.shop.ActionClickListener;

/**
 * Asks the user to move to the app's new version (extra "targetPackage"): the install button hands
 * over to the upgradeManager, the open button starts the new version (by the extra "schemeUrl" when
 * given, else by the package's launch intent) with the account's migrate data from the clipboard.
 */
public class MiMigrateDialogActivity extends AppCompatActivity {
    public static final int FLAG = 0;

    public String targetPackage;
    public String schemeUrl;
    public UpgradeManager upgradeManager;
    public MigrateDialogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        targetPackage = getIntent().getStringExtra("targetPackage");
        schemeUrl = getIntent().getStringExtra("schemeUrl");
        upgradeManager = new UpgradeManager(this, targetPackage);
        binding = DataBindingUtil.setContentView(this, R.layout.migrate_dialog);
        findViewById(R.id.installButton).setOnClickListener(new ActionClickListener(3, this, binding));
        findViewById(R.id.openButton).setOnClickListener(new ViewClickHandler(this, 13));
    }
}
