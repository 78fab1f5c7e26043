/*
 * Handles the reply to RegisterNameActivity's profile save. Success puts activity.profile, filled
 * by UserInfoCallback, into the session, logs the save, sets has_show_register_age and moves on to
 * the guide or home screen. Failure hides the loading state, shows a toast and logs the error,
 * leaving the user on the page.
 */
package register;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.register.RegisterNameActivity;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;
import prefs.PreferenceStore;
import session.UserSession;
import toast.AppToast;

public final class RegisterNameCallback implements ApiCallback<Void> {
   public final RegisterNameActivity activity;

   public RegisterNameCallback(RegisterNameActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFail(String error) {
      RegisterNameActivity activity = this.activity;
      activity.hideLoading();
      EventReporter.logEditInformationSaveFailed(error);
      AppToast.makeText(activity, 2131887083, 0).show();
      EventReporter.logPersonalInformationSubmission(activity.gender, false, activity.dateOfBirth, error);
   }

   @Override
   public final void onSuccess(Void result) {
      RegisterNameActivity activity = this.activity;
      activity.hideLoading();
      UserSession.getInstance().updateProfile(activity.profile);

      // A failing analytics call is printed and swallowed so the flag and navigation still run.
      try {
         EventReporter.logEditInformationSave(activity.profile);
      } catch (Exception e) {
         e.printStackTrace();
      }

      PreferenceStore.getInstance().putBoolean("has_show_register_age", true);
      UIHelper.launchGuideOrHome(activity);
      EventReporter.logPersonalInformationSubmission(activity.gender, true, activity.dateOfBirth, "");
   }
}
