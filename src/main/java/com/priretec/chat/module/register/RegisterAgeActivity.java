/*
 * Age step of registration. The birthday field starts at 1 January 2000, formatted by
 * UserProfile.Birthday, and the next button starts disabled. A main-info request is made under a
 * loading state. The intent's isVisitor flag, true by default, controls three things: whether the
 * back button and the visitor tip show, whether a back press closes the screen, and whether
 * destroying it launches the guide or home screen.
 */
package com.priretec.chat.module.register;

import androidx.collection.ArrayMap;
import android.view.View;

import com.facebook.login.e_2;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.databinding.RegisterAgeBinding;

import session.UserSession;


import register.RegisterAgeInfoCallback;

public class RegisterAgeActivity extends MiVideoChatActivity<RegisterAgeBinding> {
	public static final int DEFAULT_VALUE;
	public String birthday;
	public boolean isVisitor;
	public long timestamp;

	static {
		DEFAULT_VALUE = 0;
	}

	public RegisterAgeActivity() {
		// The default birthday is set in the constructor, before init puts it into the text field.
		UserProfile.Birthday tempBirthday = new UserProfile.Birthday(2000, 1, 1);
		this.birthday = tempBirthday.toFormatedString();
	}

	@Override
	public final void onBackPressed() {
		// For non-visitors a back press is swallowed, so they cannot leave the step that way.
		if (isVisitor) {
			super.onBackPressed();
		}
	}

	@Override
	public final void onDestroy() {
		// Every destroy of a non-visitor launches the guide or home, and it does so before
		// super.onDestroy runs.
		if (!isVisitor) {
			UIHelper.launchGuideOrHome(this);
		}
		super.onDestroy();
	}


	@Override
   	public final int getLayoutId() {
   		return R.layout.activity_register_age;
   	}

	/* 页面的开始 */
	@Override
	public final void init() {
		ArrayMap params = EventReporter.buildBaseParams();
		params.put("jid", UserSession.getCurrentJid());
		EventReporter.sendEvent("event_age_page_show", params);

		// A missing extra counts as a visitor.
		isVisitor = getIntent().getBooleanExtra("isVisitor", true);
		((RegisterAgeBinding) binding).backButton.setVisibility(isVisitor ? View.VISIBLE : View.GONE);
		((RegisterAgeBinding) binding).visitorTip.setVisibility(isVisitor ? View.VISIBLE : View.GONE);
		((RegisterAgeBinding) binding).nextButton.setEnabled(false);
		((RegisterAgeBinding) binding).nextButton.setOnClickListener(new e_2(this, 22));
		((RegisterAgeBinding) binding).birthdayText.setText(birthday); //年月日选择的默认时间
		showLoading(true);

		UserSession.getInstance().requestMainInfo(new RegisterAgeInfoCallback(this));
	}
}
