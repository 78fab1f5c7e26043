/*
 * Stores the server's time on the profile fragment. This happens when the main info request
 * returns a non-null response whose status is not -1. The birthday picker's age range then uses
 * the server time instead of the device clock.
 */
package app.profile.setup;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.ResultCallback;

public final class ServerTimeCallback implements ResultCallback {
    public final ProfileEditFragment fragment;

    public ServerTimeCallback(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object value) {
        VCProto.MainInfoResponse mainInfoResponse = (VCProto.MainInfoResponse) value;
        int type = ProfileEditFragment.DEFAULT_TYPE;
        ProfileEditFragment fragment = this.fragment;
        fragment.getClass();
        if (mainInfoResponse != null && mainInfoResponse.status != -1) {
            fragment.currentTime = mainInfoResponse.serverTime;
        }
    }
}
