/*
 * Reacts to the outcome of a check on the captured photo for RegisterNameActivity. A passed check
 * uploads activity.photoFile bound to the activity's lifecycle, with AvatarUploadCallback taking
 * the result and UploadProgressListener the progress; a failed check shows a CheckFaceDialog
 * instead. onError does nothing.
 */
package register;

import android.os.Bundle;

import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.register.RegisterNameActivity;

import java.io.File;

import presenter.PresenterView;

public final class PhotoPermissionCallback implements PresenterView {
   public final RegisterNameActivity activity;

   public PhotoPermissionCallback(RegisterNameActivity activity, long time) {
      this.activity = activity;
   }

   @Override
   public final void onError() {}

   @Override
   public final void onCheckPassed() {
      RegisterNameActivity activity = this.activity;
      activity.hideLoading();
      System.currentTimeMillis();
      // photoFile must already be set, as NameClearOrCameraListener does after a capture; the
      // loading state is hidden and then shown again for the upload.
      String photoPath = activity.photoFile.getAbsolutePath();
      activity.showLoading(false);
      ApiHelper.uploadFile(new File(photoPath), activity.bindToLifecycle(), new AvatarUploadCallback(activity, photoPath), new UploadProgressListener(activity));
   }

   @Override
   public final void onCheckFailed() {
      RegisterNameActivity activity = this.activity;
      activity.hideLoading();
      System.currentTimeMillis();
      CheckFaceDialog dialog = new CheckFaceDialog();
      dialog.setArguments(new Bundle());
      dialog.confirmListener = new com.google.android.material.textfield.c_2(this, 19);
      dialog.show(activity.getSupportFragmentManager(), "CheckFaceDialog");
   }
}
