/*
 * Click handler for RegisterNameActivity: action 0 opens the avatar chooser, and any other value
 * picks a photo from the device's images.
 */
package register;

import pub.devrel.easypermissions.EasyPermissions;
import android.os.Build;
import android.view.View;

import com.priretec.chat.module.register.RegisterNameActivity;
import com.priretec.chat.utility.UIHelper;

import app.constants.PermissionConstants;

public final class PhotoPickClickListener implements View.OnClickListener {
   public final int action;
   public final RegisterNameActivity activity;

   public PhotoPickClickListener(RegisterNameActivity activity, int action) {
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
         activity.showAvatarChooser();
         break;
      default:
         action = RegisterNameActivity.DEFAULT_VALUE;
         activity.getClass();
         // On API 33 and above the photo selector opens without a permission check; below that,
         // the album permissions are checked and, if any is missing, requested with code 5, the
         // same code the camera request in NameClearOrCameraListener uses.
         if (Build.VERSION.SDK_INT >= 33) {
            UIHelper.openPhotoSelector(activity);
         } else {
            String[] permissions = PermissionConstants.ALBUM_PERMISSIONS;
            if (!EasyPermissions.hasPermissions(activity, permissions)) {
               EasyPermissions.requestPermissions(activity, "", 5, permissions);
            } else {
               UIHelper.getPhotoFromAlbum(activity);
            }
         }
      }

   }
}
