/*
 * An About screen with three list entries, a version label and a logo that reacts to a long press.
 * init logs a show event, fills menuItems and hands them to AboutUsAdapter with this activity as
 * listener. A tap then arrives in onItemClick as an index: 0 and 1 open URLs read from string
 * resources, and 2 opens the contact screen. A long press on the logo calls
 * DisplayUtils.handleLogoLongClick.
 */
package com.priretec.chat.module.setting.about;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.setting.contact.MiContactUsActivity;
import com.priretec.chat.utility.UIHelper;

import app.databinding2.AboutUsActivityBinding;
import app.databinding.AboutBinding;
import app.analytics.EventReporter;
import app.lib.main.module.setting.about.adapter.AboutUsAdapter;
import app.lib.main.module.setting.about.adapter.listener.AboutUsListener;
import app.lib.main.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class MiAboutUsActivity extends MiVideoChatActivity<AboutUsActivityBinding> implements AboutUsListener, View.OnLongClickListener {

    public static void start(Context context){
        context.startActivity(new Intent(context,MiAboutUsActivity.class));
    }

    /**
     * Created empty in the constructor and filled in init. Its order must match the cases in
     * onItemClick.
     */
    public List<String> menuItems;

    public MiAboutUsActivity() {
        this.menuItems = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return 2131492893;
    }

    @Override
    public boolean isStatusBarTinted() {
        return true;
    }

    @Override
    public void init() {

        EventReporter.logRawEvent("event_setting_about_us_show");

        this.menuItems.add(getResources().getString(2131886838));
        this.menuItems.add(getResources().getString(2131886992));
        this.menuItems.add(getResources().getString(2131886345));

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        AboutUsAdapter adapter = new AboutUsAdapter();
        this.binding.recyclerView.setAdapter(adapter);
        // The listener is set before the items, so taps reach onItemClick.
        adapter.listener = this;
        adapter.items.clear();
        adapter.items.addAll(this.menuItems);
        adapter.notifyDataSetChanged();

        this.binding.logo.setOnLongClickListener(this);

        // The version shown is a fixed string, not read from the installed package.
        this.binding.versionText.setText("1.0.6014");

        // Layout click handler
        ((AboutBinding) this.binding).handler = this;
    }

    public void back(View view) {
        this.finish();
    }

    @Override
    public void onItemClick(int position) {
        // There is no default case, so a position above 2 does nothing.
        switch (position) {

            case 0: {
                UIHelper.openUrl(this, getResources().getString(2131886830));
                break;
            }
            case 1: {
                UIHelper.openUrl(this, getResources().getString(2131886952));
                break;
            }
            case 2: {
                MiContactUsActivity.start(this);
                this.overridePendingTransition(2130772037, 2130772025);

                break;
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Only a view with this id consumes the long press and returns true. Any other view
        // returns false and is left to the system. Only binding.logo is registered here.
        if (view.getId() == R.id.about_us_activity_av_logo) {
            DisplayUtils.handleLogoLongClick();
            return true;
        }
        return false;
    }

}
