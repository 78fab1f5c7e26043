package profile;

import android.app.Activity;

import app.profile.setup.ProfileEditFragment;
import progress.OnUploadProgressListener;

/**
 * Progress of the avatar upload on the profile edit screen. The screen has no progress bar, so the
 * loading dialog stays up while the file's bytes go out; AvatarUploadCallback hides it again.
 */
public final class AvatarUploadErrorCallback implements OnUploadProgressListener {
    public final ProfileEditFragment fragment;
    /** Set once the dialog is posted, so a large file does not post it for every chunk. */
    public boolean loadingShown;

    public AvatarUploadErrorCallback(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called on the network thread as each chunk is written, so the dialog is posted to the UI
     * thread. A screen already gone shows nothing.
     */
    @Override
    public final void onUploadProgress(long uploaded, long total) {
        if (this.loadingShown || uploaded >= total) {
            return;
        }
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        this.loadingShown = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AvatarUploadErrorCallback.this.fragment.showLoading();
            }
        });
    }
}
