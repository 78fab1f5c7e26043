package profile;

import androidx.appcompat.app.z_2;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.profile.setup.ProfileEditFragment;
import upload.UploadResult;

/**
 * Outcome of the avatar upload on the profile edit screen: the uploaded URL is saved as the
 * avatar field (field 1), while the avatar view shows the local file.
 */
public final class AvatarUploadCallback implements ApiCallback<UploadResult> {
    public final ProfileEditFragment fragment;
    public final String photoPath;

    public AvatarUploadCallback(ProfileEditFragment fragment, String photoPath) {
        this.fragment = fragment;
        this.photoPath = photoPath;
    }

    /**
     * The loading dialog that AvatarUploadErrorCallback raised goes away on both outcomes. Like a
     * text result, the URL is dropped until the profile has loaded, since setFieldValue reads from
     * profile.
     */
    @Override
    public final void onSuccess(UploadResult result) {
        ProfileEditFragment fragment = this.fragment;
        fragment.hideLoading();
        if (fragment.binding == null || fragment.profile == null) {
            return;
        }
        z_2.R(fragment.binding.avatar, this.photoPath);
        fragment.binding.toolbar.setTextConfirmEnabled(true);
        fragment.updateField(1, result.url);
    }

    /** The avatar stays as it was; the failure is shown and logged like a failed field save. */
    @Override
    public final void onFail(String error) {
        this.fragment.hideLoading();
        UIHelper.showToast(this.fragment.getString(R.string.uploading_failed));
        EventReporter.logEditInformationSaveFailed(error);
    }
}
