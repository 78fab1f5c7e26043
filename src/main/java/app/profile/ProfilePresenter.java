package app.profile;

/**
 * Actions of the "me" page, bound to its rows and buttons.
 */
public interface ProfilePresenter {
    void showAccountInfoDialog();

    void openPaymentHistory();

    void openLogin();

    void showShareDialog();

    void openCoinStore();

    void openSettings();

    void openUserEdit();
}
