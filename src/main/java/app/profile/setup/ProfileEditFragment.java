/*
 * Profile editing screen for the signed-in user. initViews loads the User from the API and turns
 * it into a UserProfile, filling in empty country, about and welcome values, then binds it to the
 * layout. Each edit comes from a bottom dialog, the date picker or another activity's result. It
 * ends in updateField with a field number: 1 avatar, 2 name, 3 gender, 4 birthday, 5 about, 6
 * talent, 7 country, 8 welcome. updateField changes the User at once and lets UserUpdateCallback
 * either copy the value into profile or undo it. user and profile must be loaded before any edit
 * runs.
 */
package app.profile.setup;

import io.reactivex.Observable;
import pub.devrel.easypermissions.EasyPermissions;
import com.trello.rxlifecycle3.LifecycleTransformer;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventReporter;
import app.bootstrap.CallbackDispatcher;
import app.bootstrap.CallbackDispatcher2;
import app.databinding.UserProfileBinding;
import app.dispatch2.SwitchCallback;
import badge.BadgeObserver;
import base.BaseFragment;
import cleanup.ResourceHolder;
import co.chatsdk.core.dao.User;
import com.facebook.y_2;
import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.match.fachat.FaChatObserver;
import com.priretec.chat.module.mine.edit.MiSelectCountryActivity;
import com.priretec.chat.module.mine.edit.MiTextEditActivity;
import com.priretec.chat.ui.widgets.BottomSelectDialog;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;
import profile.UserViewModel;
import region.CountryNameFormatter;
import rxutil.RxUtils;
import session.UserSession;
import ui.match.MatchResultObserver;
import app.profile.viewmodel.ViewModelHolder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Calendar;
import java.util.Date;

public class ProfileEditFragment extends BaseFragment<UserProfileBinding> implements UserViewModel, EasyPermissions.PermissionCallbacks {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Sets the crop ratio for a library photo: 3 by 3 when true, 3 by 4 otherwise. The constructor
     * always sets it to true.
     */
    public final boolean cropSquare;
    public ResourceHolder helper;
    public ViewModelHolder viewModel;
    /**
     * Target file for a camera shot or a cropped library photo. It is set by AvatarSourceCallback
     * or by the library branch of onActivityResult.
     */
    public File photoFile;
    public UserProfile profile;
    public User user;
    /**
     * Reference time in milliseconds for the birthday range. It is 0 until ServerTimeCallback or
     * the first opening of the picker sets it.
     */
    public long currentTime;
    public String pendingText;
    /**
     * Rotation read from the camera photo's file, cleared by resetPhotoState.
     */
    public int photoDegree;

    public ProfileEditFragment() {
        this.cropSquare = true;
    }

    @Override
    public final void showBirthdayPicker() {
        UserProfile.Birthday birthday;
        // The shown birthday text is parsed back to preset the picker. An empty field leaves the
        // defaults of year 2000, month 1, day 1.
        String birthdayText = ((UserProfileBinding) this.binding).tag.getText().toString();
        int year = 2000;
        int month = 1;
        int day = 1;
        if (!TextUtils.isEmpty(birthdayText)) {
            birthday = UserProfile.Birthday.parseFormatedString(birthdayText);
        } else {
            birthday = null;
        }
        if (birthday != null) {
            year = birthday.year;
            month = birthday.month;
            day = birthday.day;
        }
        if (getActivity() == null) {
            return;
        }
        // DatePickerDialog takes a zero-based month, hence month - 1. BirthdayListener receives
        // the chosen date together with this fragment.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new BirthdayListener(this), year, month - 1, day);
        // Without a server time the device clock is used and kept, so later openings use the same
        // reference. A later ServerTimeCallback still overwrites it.
        if (this.currentTime == 0) {
            this.currentTime = System.currentTimeMillis();
        }
        // Selectable birth dates: between 60 and 18 years before the current time
        long[] range = new long[2];
        // For a reference in year Y, both bounds keep the reference's month, day and time of day,
        // in years Y-60 and Y-18.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.currentTime);
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.set(Calendar.YEAR, currentYear - 60);
        range[0] = calendar.getTimeInMillis();
        calendar.set(Calendar.YEAR, currentYear - 18);
        range[1] = calendar.getTimeInMillis();
        dialog.getDatePicker().setMinDate(range[0]);
        dialog.getDatePicker().setMaxDate(range[1]);
        dialog.show();
    }

    /**
     * Order matters here. The User is changed and the previous profile value captured before the
     * request starts. That lets UserUpdateCallback either copy the new value into profile or put
     * the old one back into the User.
     */
    public final void updateField(int field, Object value) {
        Object fieldValue = setFieldValue(field, value);
        LifecycleTransformer lifecycle = bindToLifecycle();
        UserUpdateCallback userUpdateCallback = new UserUpdateCallback(this, value, field, fieldValue);
        registerCallback(userUpdateCallback);
        ApiHelper.updateUser(lifecycle, userUpdateCallback);
    }

    /**
     * Writes value into the User only, and returns the profile's current value for that field,
     * which the caller keeps for an undo. profile itself is changed later by UserUpdateCallback.
     * An unknown field changes nothing and returns null, and a value of the wrong type throws
     * ClassCastException.
     */
    public final Object setFieldValue(int field, Object value) {
        switch (field) {
            case 1:
                String avatarUrl = this.profile.getAvatarUrl();
                this.user.setAvatarURL((String) value);
                return avatarUrl;
            case 2:
                String name = this.profile.getName();
                this.user.setName((String) value);
                return name;
            case 3:
                Object gender = this.profile.getGender();
                this.user.setGender((Integer) value);
                return gender;
            case 4:
                UserProfile.Birthday oldBirthday = this.profile.getBirthday();
                UserProfile.Birthday birthday = (UserProfile.Birthday) value;
                // A null birthday leaves the User's date of birth untouched, and an undo with no
                // earlier birthday behaves the same way.
                if (birthday != null) {
                    this.user.setDateOfBirth(birthday.toFormatedString());
                }
                return oldBirthday;
            case 5:
                String about = this.profile.getAbout();
                this.user.setAboutMe((String) value);
                return about;
            case 6:
                Object talent = this.profile.getTalent();
                this.user.setTalent((String) value);
                return talent;
            case 7:
                Object country = this.profile.getCountryCode();
                this.user.setCountryCode((String) value);
                return country;
            case 8:
                Object welcome = this.profile.getWelcome();
                this.user.setWelCome((String) value);
                return welcome;
            default:
                return null;
        }
    }

    @Override
    public final void onEditName() {
        // Request code 2 makes onActivityResult save the returned text as the name.
        MiTextEditActivity.start(getActivity(), 2, 2131886467, 33, ((UserProfileBinding) this.binding).signature.getText().toString(), getString(2131886467));
    }

    @Override
    public final void showAvatarPicker() {
        // AvatarSourceCallback opens the library or the camera, depending on the picked option.
        BottomSelectDialog bottomDialog = new BottomSelectDialog(getActivity(), 2, new AvatarSourceCallback(this));
        bottomDialog.show();
    }

    @Override
    public final void onEditAbout() {
        // Request code 3 makes onActivityResult save the returned text as the about text and also
        // pass it to the view model.
        MiTextEditActivity.start(getActivity(), 3, 2131886460, 150, ((UserProfileBinding) this.binding).nickname.getText().toString(), getString(2131886671));
    }

    @Override
    public final void showCountryPicker() {
        // The 1 matches the requestCode that onActivityResult handles as a country pick; the
        // picker shows the current country's name.
        Intent intent = new Intent(getActivity(), MiSelectCountryActivity.class);
        // Without a loaded profile, the picker receives a null country.
        intent.putExtra("country", this.profile == null ? null : CountryNameFormatter.getCountryName(this.profile.getCountryCode()));
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * Nothing resumes after a grant, so the user picks the avatar source again to continue.
     */
    @Override
    public final void onPermissionsGranted(int requestCode, List list) {
    }

    @Override
    public final void initViews() {
        // ViewModelProvider is scoped to this fragment, so the view model lasts as long as the
        // fragment does.
        this.viewModel = new ViewModelProvider(this).get(ViewModelHolder.class);
        this.helper = new ResourceHolder();
        ((UserProfileBinding) this.binding).toolbar.showTextConfirm();
        ((UserProfileBinding) this.binding).toolbar.setTextConfirmEnabled(false);
        ((UserProfileBinding) this.binding).toolbar.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm and back both just close the hosting activity. Each edit has already
                // been sent when it was made.
                if (ProfileEditFragment.this.getActivity() != null) {
                    ProfileEditFragment.this.getActivity().finish();
                }
            }
        });
        ((UserProfileBinding) this.binding).toolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ProfileEditFragment.this.getActivity() != null) {
                    ProfileEditFragment.this.getActivity().finish();
                }
            }
        });
        this.viewModel.profileInfo.observe(this, new MatchResultObserver(this, 1));
        this.viewModel.loading.observe(this, new BadgeObserver(this, 3));
        this.viewModel.fieldUpdate.observe(this, new FaChatObserver(this, 2));
        this.viewModel.loadProfile();
        LifecycleTransformer lifecycle = bindToLifecycle();
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public final void onFail(String error) {
                ProfileEditFragment.this.showLoadError();
            }

            @Override
            public final void onSuccess(Object result) {
                // The fetched User becomes the object that every later edit writes into.
                User user = (User) result;
                ProfileEditFragment.this.user = user;
                UserProfile convert = UserProfile.convert(user);
                ProfileEditFragment.this.profile = convert;
                // Empty values fall back only in profile, not in the User: the country to
                // DensityUtils' code, and about and welcome to string resources.
                if (TextUtils.isEmpty(convert.getCountryCode())) {
                    ProfileEditFragment.this.profile.setCountryCode(DensityUtils.getCountryCode());
                }
                if (TextUtils.isEmpty(ProfileEditFragment.this.profile.getAbout())) {
                    ProfileEditFragment.this.profile.setAbout(ProfileEditFragment.this.getString(2131886439));
                }
                if (TextUtils.isEmpty(ProfileEditFragment.this.profile.getWelcome())) {
                    ProfileEditFragment.this.profile.setWelcome(ProfileEditFragment.this.getString(2131886441));
                }
                // The rows show the profile, and show it again as a change is saved into it.
                ProfileEditFragment.this.binding.setProfile(ProfileEditFragment.this.profile);
            }
        };
        registerCallback(apiCallback);
        // Until this succeeds, user and profile stay null, and onActivityResult ignores text
        // results while profile is null.
        ApiHelper.requestCurrentUser(lifecycle, apiCallback);
        // The server time may arrive after the birthday picker has already opened with the device
        // clock.
        UserSession.getInstance().requestMainInfo(new ServerTimeCallback(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK, so a cancelled result changes nothing.
        if (resultCode != -1) {
            return;
        }
        // Request 17 handles the camera shot stored in photoFile. Its rotation is read from the
        // file before the loading indicator and the processing chain start.
        if (requestCode == 17) {
            File file = this.photoFile;
            if (file == null) {
                return;
            }
            this.photoDegree = UIHelper.getPhotoDegree(file.getAbsolutePath());
            showLoading();
            CallbackDispatcher dispatcher = new CallbackDispatcher(this, 26);
            RxUtils.subscribe(Observable.create(dispatcher), new SwitchCallback(this, 21), new chat.dispatch.CallbackDispatcher(this, 26));
        } else if (requestCode != 16) {
            // Request 6709 runs another chain bound to the fragment's lifecycle, and only while
            // photoFile is set.
            if (requestCode == 6709) {
                if (this.photoFile == null) {
                    return;
                }
                CallbackDispatcher2 dispatcher2 = new CallbackDispatcher2(this, 26);
                RxUtils.subscribeWithLifecycle(Observable.create(dispatcher2), bindToLifecycle(), new com.priretec.chat.module.chat.content.user.CallbackDispatcher(this, 25), new y_2(28));
            } else if (intent != null) {
                // Results for requests 6, 18 and 19 are ignored, as are all text results before
                // the profile has loaded.
                if (requestCode == 6 || requestCode == 19 || requestCode == 18) {
                    return;
                }
                if (this.profile == null) {
                    return;
                }
                ((UserProfileBinding) this.binding).toolbar.setTextConfirmEnabled(true);
                // Each request code maps to a field: 2 name, 3 about, 5 talent, 4 welcome, 1
                // country. Only name and about are also passed to the view model's saveField. An
                // unknown code only enables the confirm button.
                if (requestCode != 2) {
                    String extra = null;
                    if (requestCode != 3) {
                        if (requestCode == 5) {
                            updateField(6, intent.getStringExtra("text"));
                        } else if (requestCode == 4) {
                            updateField(8, intent.getStringExtra("text"));
                        } else if (requestCode == 1) {
                            // The first part before "|" is saved, so "AB|Name" saves "AB", and a
                            // value without "|" is saved whole. A missing extra throws
                            // NullPointerException.
                            String[] parts = intent.getStringExtra("country").split("\\|");
                            updateField(7, parts[0]);
                        }
                    } else {
                        String about = intent.getStringExtra("text");
                        updateField(5, about);
                        this.viewModel.saveField(null, null, 0, extra, about, 5);
                    }
                } else {
                    String name = intent.getStringExtra("text");
                    updateField(2, name);
                    this.viewModel.saveField(name, null, 0, null, null, 2);
                }
            }
        } else {
            // A library pick gets a new file in the external cache dir, named from the current
            // time. If creating the file fails, photoFile becomes null and no crop starts.
            File file2 = null;
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            try {
                file2 = File.createTempFile("JPEG_" + format + "_", ".jpg", getActivity().getExternalCacheDir());
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.photoFile = file2;
            // A null intent also skips the crop, since the picked image's Uri comes from the
            // intent.
            if (file2 != null && intent != null) {
                Uri data = intent.getData();
                Uri fromFile = Uri.fromFile(this.photoFile);
                int aspectY;
                if (this.cropSquare) {
                    aspectY = 3;
                } else {
                    aspectY = 4;
                }
                // The crop writes into photoFile with an aspect of 3 by aspectY.
                UIHelper.cropPhoto(data, fromFile, 3, aspectY, getActivity());
            }
        }
    }

    /** Forgets the picked photo once its path has been taken for the upload. */
    public final void resetPhotoState() {
        this.photoFile = null;
        this.photoDegree = 0;
    }

    /** The avatar upload's callback is held until the fragment is destroyed. */
    public final void setUploadCallback(ApiCallback uploadCallback) {
        registerCallback(uploadCallback);
    }

    @Override
    public final void onDestroyView() {
        // helper is null when initViews never ran, so the check avoids a crash on early
        // destruction.
        ResourceHolder helper = this.helper;
        if (helper != null) {
            helper.release();
        }
        super.onDestroyView();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that EasyPermissions can call back this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A denial changes nothing here.
     */
    @Override
    public final void onPermissionsDenied(int requestCode, List list) {
    }

    /** The signed-in user could not be loaded, so there is nothing to edit yet. */
    public final void showLoadError() {
        UIHelper.showToast(getString(R.string.network_error));
    }

    @Override
    public final int getLayoutId() {
        return 2131493210;
    }

    @Override
    public final void showGenderPicker() {
        // The chosen gender goes through GenderSelectCallback into updateField as field 3.
        BottomSelectDialog bottomDialog = new BottomSelectDialog(getActivity(), 1, new GenderSelectCallback(this));
        bottomDialog.show();
    }
}
