/*
 * The later button logs its event and closes. The ok button opens a message chat with the
 * configured official account, tagged "rating" twice, then logs its event and closes. Both close
 * without a transition animation.
 */
package com.priretec.chat.module.dialog;

import android.view.View;

import app.analytics.EventReporter;
import app.databinding.CounterBaseBinding;

import config.AppConfig;

import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.chat.MiMessageChatActivity;

/**
 * 评分建议页
 */
public class MiRateSuggestionActivity extends MiVideoChatActivity<CounterBaseBinding> {
    @Override
    public void init() {
        binding.laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.logRawEvent("event_rating_dialog_click_later");
                finish();
                overridePendingTransition(0, 0);
            }
        });

        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String oaAccountJid = AppConfig.officialAccount.getJid();
                MiMessageChatActivity.start(MiRateSuggestionActivity.this, oaAccountJid, "rating", "rating");
                EventReporter.logRawEvent("event_rating_dialog_click_ok");
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 2131493146;
    }

    /**
     * Back presses are swallowed, so the page can only be left through one of the two buttons.
     */
    @Override
    public void onBackPressed() {

    }
}
