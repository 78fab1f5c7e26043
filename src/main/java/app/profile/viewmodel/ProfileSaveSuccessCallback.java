/*
 * Ends a save that got an answer: loading clears first, then uploadResult tells the page whether
 * the server took the new values.
 */
package app.profile.viewmodel;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

/** The server answered the save: status 1 took it. */
public final class ProfileSaveSuccessCallback implements Consumer<VCProto.UpdateManualPersonalInfoV2Response> {
    public final ViewModelHolder viewModel;

    public ProfileSaveSuccessCallback(ViewModelHolder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(VCProto.UpdateManualPersonalInfoV2Response response) {
        viewModel.loading.setValue(false);
        // A null answer or any other status, say 0 or 2, posts false just as a failed request
        // does.
        viewModel.uploadResult.setValue(response != null && response.status == 1);
    }
}
