package app.profile.viewmodel;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import rxutil.RxUtils;

/**
 * The signed-in user's own profile on the server (nickname, avatar, gender, birthday, about).
 */
public final class ProfileRepository {

    public Disposable loadProfile(Consumer<VCProto.GetManualPersonalInfoV2Response> onLoaded, Consumer<Throwable> onError) {
        return RxUtils.subscribe(ApiProvider.getUserInfoV2(), onLoaded, onError);
    }

    /** Sends all five fields; null ones (and gender 0) are sent as they are. */
    public Disposable saveProfile(String nickName, String avatarUrl, int gender, String birthday, String aboutMe,
                                  Consumer<VCProto.UpdateManualPersonalInfoV2Response> onSaved, Consumer<Throwable> onError) {
        return RxUtils.subscribe(ApiProvider.updateUserInfoV2(nickName, avatarUrl, gender, birthday, aboutMe), onSaved, onError);
    }
}
