package app.profile.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import io.reactivex.disposables.CompositeDisposable;
import update.FieldUpdate;

/**
 * The signed-in user's own profile, for the pages that show and edit it (mine page, profile edit,
 * the nickname and avatar page).
 */
public final class ViewModelHolder extends ViewModel {
    public final ProfileRepository repository = new ProfileRepository();
    /** The profile as the server keeps it; null when it could not be loaded. */
    public final MutableLiveData<VCProto.GetManualPersonalInfoV2Response> profileInfo = new MutableLiveData<>();
    /** True while a save runs. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** True once the new nickname passed its check (or the check could not run): save now. */
    public final MutableLiveData<Boolean> uploading = new MutableLiveData<>();
    /** Whether the last save of the nickname and avatar page was taken. */
    public final MutableLiveData<Boolean> uploadResult = new MutableLiveData<>();
    /** The outcome of each single-field save of the profile edit page. */
    public final MutableLiveData<FieldUpdate> fieldUpdate = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void loadProfile() {
        disposables.add(repository.loadProfile(profileInfo::setValue, error -> profileInfo.setValue(null)));
    }

    /** Saves one field; field is the code the edit page gave it, handed back with the outcome. */
    public void saveField(String nickName, String avatarUrl, int gender, String birthday, String aboutMe, int field) {
        Object value;
        switch (field) {
            case 2:
                value = nickName;
                break;
            case 3:
                value = gender;
                break;
            case 4:
                value = birthday;
                break;
            default:
                value = aboutMe;
                break;
        }
        loading.setValue(true);
        disposables.add(repository.saveProfile(nickName, avatarUrl, gender, birthday, aboutMe, response -> {
            loading.setValue(false);
            fieldUpdate.setValue(new FieldUpdate(response.status == 1, field, value));
        }, error -> {
            loading.setValue(false);
            fieldUpdate.setValue(new FieldUpdate(false, field, value));
        }));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
