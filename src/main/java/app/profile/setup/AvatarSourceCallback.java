/*
 * Handles the avatar source chosen in the bottom dialog: option 1 opens the photo library, and any
 * other option opens the camera. At SDK level 33 and above, the system photo selector opens
 * without a permission check. Otherwise a missing permission is requested with request code 5. The
 * fragment's onPermissionsGranted is empty, so after a grant the user picks again.
 */
package app.profile.setup;

import pub.devrel.easypermissions.EasyPermissions;
import android.os.Build;

import app.constants.PermissionConstants;
import com.priretec.chat.utility.UIHelper;
import profileview.OptionCallback;

public final class AvatarSourceCallback implements OptionCallback {
    public final ProfileEditFragment fragment;

    public AvatarSourceCallback(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(int option) {
        ProfileEditFragment fragment = this.fragment;
        if (option == 1) {
            int type = ProfileEditFragment.DEFAULT_TYPE;
            if (Build.VERSION.SDK_INT >= 33) {
                UIHelper.openPhotoSelector(fragment.requireActivity());
            } else if (EasyPermissions.hasPermissions(fragment.requireActivity(), PermissionConstants.ALBUM_PERMISSIONS)) {
                UIHelper.getPhotoFromAlbum(fragment.requireActivity());
            } else {
                EasyPermissions.requestPermissions(fragment, (String) null, 5, PermissionConstants.ALBUM_PERMISSIONS);
            }
        } else {
            int type2 = ProfileEditFragment.DEFAULT_TYPE;
            if (EasyPermissions.hasPermissions(fragment.requireActivity(), "android.permission.CAMERA")) {
                // The camera's output file is kept on the fragment so that onActivityResult can
                // read it later.
                fragment.photoFile = UIHelper.takePhoto(fragment.getActivity());
                return;
            }
            EasyPermissions.requestPermissions(fragment, (String) null, 5, "android.permission.CAMERA");
        }
    }
}
