/*
 * Gender step of registration. The constructor builds a sign-in ApiCallback, registers it with the
 * base activity and keeps it, and init passes it to LoginDialogs.attach. Failure hides the
 * loading, shows a toast and logs the failure with the error text. Success hides the loading,
 * refreshes notifications, logs success, blanks "login_channel" and requests the user's main info.
 * init also sets up the gender radio group and a label whose permission explanation is shown in
 * the primary color.
 */
package com.priretec.chat.module.register;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.android.material.textfield.c_2;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.notify.NotificationHelper;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.databinding.FormBinding;

import session.UserSession;

import login.LoginDialogs;

import register.GenderCheckListener;
import register.MainInfoCallback;

import prefs.PreferenceStore;

public class RegisterGenderActivity extends MiVideoChatActivity<FormBinding> {
	public static final int DEFAULT_VALUE;
	public int selectedGender;
	public final ApiCallback callback;

	static {
		DEFAULT_VALUE = 0;
	}

	public RegisterGenderActivity() {
		// Holds 0 until GenderCheckListener reacts to the radio group.
		selectedGender = 0;
		ApiCallback callback = new ApiCallback() {
			@Override
			public final void onFail(String s) {
				RegisterGenderActivity activity = RegisterGenderActivity.this;
				activity.hideLoading();
				UIHelper.showToast(activity.getString(2131887109));
				EventReporter.logSignInFailed("", s);
			}

			@Override
			public final void onSuccess(Object result) {
				// The result is expected to be Void; any other non-null type makes the cast throw.
				Void unused = (Void) result;
				RegisterGenderActivity activity = RegisterGenderActivity.this;
				activity.hideLoading();
				NotificationHelper.refresh();
				EventReporter.logSignInSuccess("");
				PreferenceStore.getInstance().putString("login_channel", "");
				UserSession.getInstance().requestMainInfo(new MainInfoCallback());
			}
		};
		// The callback is registered in the constructor, so it exists before init hands it to
		// LoginDialogs.
		this.registerCallback(callback);
		this.callback = callback;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_register_gender;
	}

	@Override
	public final void onBackPressed() {
   		finish();
   		// Called after finish, it sets the exit animation so the screen slides to the bottom.
   		overridePendingTransition(R.anim.slide_none, R.anim.slide_to_bottom);
   	}

	@Override
	public final void init() {
		EventReporter.sendEvent("event_gender_page_show", EventReporter.buildBaseParams());
		showLoading(false);
		((FormBinding) binding).fifthLabel.setEnabled(false);
		LoginDialogs.attach(this, callback);
		EventReporter.logRawEvent("event_new_personal_information_show");
		((FormBinding) binding).radioGroup.setOnCheckedChangeListener(new GenderCheckListener(this));
		((FormBinding) binding).radioGroup.check(R.id.radioButton2);
		
		((FormBinding) binding).fifthLabel.setOnClickListener(new c_2(this, 17));
		String genderOptionsTitle = this.getString(R.string.i_m_gender_option_title);
		// The span covers the leading space. A 3-character title and a 20-character explanation
		// give a 21-character suffix, colored from 3 to 24.
		String permissionRequest = " " + this.getString(R.string.request_permission_explain);
		SpannableString option = new SpannableString(genderOptionsTitle + permissionRequest);
		option.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color_primary)), genderOptionsTitle.length(), genderOptionsTitle.length() + permissionRequest.length(), 17);
		((FormBinding) binding).fourthLabel.setText(option);
	}
}
