/*
 * Applies a gender picked in the bottom dialog. updateField changes the User and sends the update
 * as field 3, and the view model saves the same gender separately.
 */
package app.profile.setup;

import profileview.OptionCallback;

public final class GenderSelectCallback implements OptionCallback {
    public final ProfileEditFragment fragment;

    public GenderSelectCallback(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(int gender) {
        Integer value = gender;
        ProfileEditFragment fragment = this.fragment;
        fragment.updateField(3, value);
        fragment.viewModel.saveField((String) null, (String) null, gender, (String) null, (String) null, 3);
    }
}
