/*
 * Handles the reply to the avatar photo upload started for RegisterNameActivity: both outcomes log
 * an edit-profile event and hide the loading state. Failure shows a toast; success stores the
 * returned URL on the activity, shows the local photo in the avatar view and hides the progress
 * view.
 */
package register;

import androidx.appcompat.app.z_2;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.register.RegisterNameActivity;

import app.analytics.EventReporter;
import app.databinding.RegisterNameBinding;
import toast.AppToast;
import upload.UploadResult;

public final class AvatarUploadCallback implements ApiCallback<UploadResult> {
   public final RegisterNameActivity activity;
   public final String photoPath;

   public AvatarUploadCallback(RegisterNameActivity activity, String photoPath) {
      this.activity = activity;
      this.photoPath = photoPath;
   }

   @Override
   public final void onFail(String error) {
      EventReporter.logEditProfile(false);
      this.activity.hideLoading();
      AppToast.makeText(MiApp.instance, 2131887178, 0).show();
   }

   @Override
   public final void onSuccess(UploadResult result) {
      EventReporter.logEditProfile(true);
      RegisterNameActivity activity = this.activity;
      activity.hideLoading();
      // The activity keeps the server URL in draftName, while the local photoPath is used only for
      // display.
      activity.draftName = result.url;
      z_2.R(((RegisterNameBinding)activity.binding).avatarView, this.photoPath);
      ((RegisterNameBinding)activity.binding).progressView.setVisibility(8);
   }
}
