/*
 * Finishes RegisterAgeActivity after its profile save request whatever the outcome, hiding the
 * loading state first. Success updates the session's profile, logs the save, marks
 * has_show_register_age in preferences and logs a successful submission; failure logs the error
 * and a failed submission with the profile's gender and the activity's birthday.
 */
package register;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.register.RegisterAgeActivity;

import app.analytics.EventReporter;
import prefs.PreferenceStore;
import session.UserSession;

public final class RegisterAgeSaveCallback implements ApiCallback<Void> {
   public final RegisterAgeActivity activity;
   public final UserProfile profile;

   public RegisterAgeSaveCallback(RegisterAgeActivity activity, UserProfile profile) {
      this.activity = activity;
      this.profile = profile;
   }

   @Override
   public final void onFail(String error) {
      RegisterAgeActivity activity = this.activity;
      activity.hideLoading();
      EventReporter.logEditInformationSaveFailed(error);
      EventReporter.logPersonalInformationSubmission(this.profile.getGender(), false, activity.birthday, error);
      activity.finish();
   }

   @Override
   public final void onSuccess(Void result) {
      RegisterAgeActivity activity = this.activity;
      activity.hideLoading();
      UserSession.getInstance().updateProfile(this.profile);

      // Any exception from the save event is printed and swallowed so the preference flag, the
      // submission event and finish still run.
      try {
         EventReporter.logEditInformationSave(this.profile);
      } catch (Exception e) {
         e.printStackTrace();
      }

      PreferenceStore.getInstance().putBoolean("has_show_register_age", true);
      EventReporter.logPersonalInformationSubmission(this.profile.getGender(), true, activity.birthday, "");
      activity.finish();
   }
}
