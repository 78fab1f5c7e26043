/*
 * Ends a failed save on the shared view model: the loading flag clears, then the save is reported
 * as not taken.
 */
package app.profile.viewmodel;

import io.reactivex.functions.Consumer;

/** The save did not reach the server. */
public final class ProfileSaveFailureCallback implements Consumer<Throwable> {
    public final ViewModelHolder viewModel;

    public ProfileSaveFailureCallback(ViewModelHolder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.loading.setValue(false);
        // Any error posts false, the same outcome as an answer whose status is not 1.
        viewModel.uploadResult.setValue(false);
    }
}
