/*
 * Click handler for RegisterNameActivity whose action code picks the behaviour: 0 clears the name
 * input, and any other value starts a camera capture, asking for the camera permission first if it
 * is missing.
 */
package register;

import pub.devrel.easypermissions.EasyPermissions;
import android.view.View;

import com.priretec.chat.module.register.RegisterNameActivity;
import com.priretec.chat.utility.UIHelper;

import app.databinding.RegisterNameBinding;

public final class NameClearOrCameraListener implements View.OnClickListener {
   public final int action;
   public final RegisterNameActivity activity;

   public NameClearOrCameraListener(RegisterNameActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      RegisterNameActivity activity = this.activity;
      switch(action) {
      case 0:
         action = RegisterNameActivity.DEFAULT_VALUE;
         ((RegisterNameBinding)activity.binding).nameInput.setText("");
         break;
      default:
         action = RegisterNameActivity.DEFAULT_VALUE;
         activity.getClass();
         // Without the permission, a request goes out with code 5 and an empty rationale and no
         // photo is taken on this click; with it, the captured file is kept in photoFile, which
         // PhotoPermissionCallback later uploads.
         if (!EasyPermissions.hasPermissions(activity, "android.permission.CAMERA")) {
            EasyPermissions.requestPermissions(activity, "", 5, "android.permission.CAMERA");
         } else {
            activity.photoFile = UIHelper.takePhoto(activity);
         }
      }

   }
}
