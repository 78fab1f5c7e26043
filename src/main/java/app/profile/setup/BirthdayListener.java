package app.profile.setup;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.priretec.chat.model.UserProfile;

import app.databinding.UserProfileBinding;

/**
 * Birthday picked on the profile edit screen: saved like the other fields (code 4), once the
 * profile has loaded.
 */
public final class BirthdayListener implements DatePickerDialog.OnDateSetListener {
    public final ProfileEditFragment fragment;

    public BirthdayListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // setFieldValue reads the old value from profile, so nothing is saved before it loads.
        if (fragment.profile == null) {
            return;
        }
        ((UserProfileBinding) fragment.binding).toolbar.setTextConfirmEnabled(true);
        // The picker's month is zero-based, the birthday's is not. Like the gender, the birthday
        // also goes to the view model, whose saved value the birthday row shows.
        UserProfile.Birthday birthday = new UserProfile.Birthday(year, month + 1, dayOfMonth);
        fragment.updateField(4, birthday);
        fragment.viewModel.saveField(null, null, 0, birthday.toFormatedString(), null, 4);
    }
}
