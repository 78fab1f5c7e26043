package profile;

/**
 * Actions of the profile edit screen, bound to its rows.
 */
public interface UserViewModel {
    void showAvatarPicker();

    void onEditName();

    void showGenderPicker();

    void showBirthdayPicker();

    void onEditAbout();

    void showCountryPicker();
}
