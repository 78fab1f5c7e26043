/*
 * Finishes one profile field update started by ProfileEditFragment.updateField, which has already
 * written the new value into the fragment's User. On failure, the previous profile value is
 * written back into the User and the error is logged. On success, the value is copied into the
 * fragment's profile and the hosting activity is marked RESULT_OK. The updated profile is then
 * logged and pushed to the user session.
 */
package app.profile.setup;

import android.app.Activity;

import app.analytics.EventReporter;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;
import session.UserSession;

public final class UserUpdateCallback implements ApiCallback {
    public final ProfileEditFragment fragment;
    public final Object value;
    public final int field;
    public final Object oldValue;

    public UserUpdateCallback(ProfileEditFragment fragment, Object value, int field, Object oldValue) {
        this.fragment = fragment;
        this.value = value;
        this.field = field;
        this.oldValue = oldValue;
    }

    @Override
    public final void onFail(String error) {
        int type = ProfileEditFragment.DEFAULT_TYPE;
        // For field 4, setFieldValue skips a null previous birthday, so the User keeps the new
        // date.
        this.fragment.setFieldValue(this.field, this.oldValue);
        EventReporter.logEditInformationSaveFailed(error);
    }

    @Override
    public final void onSuccess(Object result) {
        Void ret = (Void) result;
        ProfileEditFragment fragment = this.fragment;
        Object value = this.value;
        int field = this.field;
        // Fields 1 to 5 and 7 are copied into profile. Fields 6 and 8 change nothing here, but
        // the activity result and session update still happen.
        if (field == 1) {
            fragment.profile.setAvatarUrl((String) value);
        } else if (field == 2) {
            fragment.profile.setName((String) value);
        } else if (field == 3) {
            fragment.profile.setGender((Integer) value);
        } else if (field == 4) {
            fragment.profile.setBirthday((UserProfile.Birthday) value);
        } else if (field == 7) {
            fragment.profile.setCountryCode((String) value);
        } else if (field != 5) {
            int type = ProfileEditFragment.DEFAULT_TYPE;
            fragment.getClass();
        } else {
            fragment.profile.setAbout((String) value);
        }
        if (fragment.getActivity() != null) {
            // Lets the screen that opened this one learn that something was saved.
            fragment.getActivity().setResult(Activity.RESULT_OK);
        }
        EventReporter.logEditInformationSave(fragment.profile);
        UserSession.getInstance().updateProfile(fragment.profile);
    }
}
