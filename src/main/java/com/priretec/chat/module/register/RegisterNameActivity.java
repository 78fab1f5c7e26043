/*
 * Nickname and avatar step of registration. Gender (default 1) and date of birth come from the
 * intent. The name is capped at 20 characters, and the confirm button is enabled only when the
 * trimmed name is non-empty. The current user is requested under a loading state. Avatar work
 * arrives through onActivityResult: request 16 creates a temporary JPEG and crops the picked image
 * into it, and requests 17 and 6709 each start a background task. photoFile links these branches.
 * The disposable is released in onDestroy, and permission results are also passed on to
 * EasyPermissions.
 */
package com.priretec.chat.module.register;

import io.reactivex.Observable;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;
import io.reactivex.disposables.CompositeDisposable;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import co.chatsdk.core.dao.User;

import com.google.android.material.textfield.c_2;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiErrorHandler;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.ui.widgets.ActionDialogFragment;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.databinding.RegisterNameBinding;
import app.dispatch2.EventCleanupTask;
import app.dispatch2.SwitchCallback;
import app.dispatch2.TaggedCallback;
import payment.CallbackAdapter;
import upload.PhotoUploader;
import com.facebook.y_2;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;


import register.NameClearOrCameraListener;
import register.PhotoPickClickListener;
import register.UserInfoCallback;

import rxutil.RxUtils;

public class RegisterNameActivity extends MiVideoChatActivity<RegisterNameBinding> implements EasyPermissions.PermissionCallbacks {

    public static final int DEFAULT_VALUE;

    public User currentUser;

    public String draftName;
    public int gender;

    public String dateOfBirth;
    public String nickname;
    /**
     * Set by the request-16 branch, and read by the 17 and 6709 branches, which return early while
     * it is null.
     */
    public File photoFile;
    public UserProfile profile;
    /**
     * Rotation that UIHelper.getPhotoDegree reads from photoFile in the request-17 branch.
     */
    public int photoDegree;
    /**
     * Created in init and disposed in onDestroy; it stays null if init never ran.
     */
    public CompositeDisposable disposable;
    public final PhotoUploader photoUploader = new PhotoUploader();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_register_name;
    }


    /**
     * Shows the bottom action dialog titled change_avatar; choices go to a TaggedCallback that
     * also holds the title view.
     */
    public final void showAvatarChooser() {
        View titleView = View.inflate(this, R.layout.bottom_select_view_title, null);
        TextView tv = titleView.findViewById(R.id.tv_tilte);
        tv.setText(R.string.change_avatar);

        ActionDialogFragment dialog = ActionDialogFragment.newInstance();
        dialog.listener = new TaggedCallback(9, this, titleView);
        dialog.show(getSupportFragmentManager(), "BottomSelectDialog");
    }

    @Override
    public final void init() {
        EventReporter.sendEvent("event_nickname_page_show", EventReporter.buildBaseParams());
        disposable = new CompositeDisposable();
        // A missing extra gives 1.
        gender = getIntent().getIntExtra("gender", 1);
        dateOfBirth = getIntent().getStringExtra("dateOfBirth");
        ((RegisterNameBinding) binding).confirmButton.setEnabled(false);
        ((RegisterNameBinding) binding).avatarView.setOnClickListener(new PhotoPickClickListener(this, 0));
        ((RegisterNameBinding) binding).doneButton.setEnabled(false);
        ((RegisterNameBinding) binding).nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        ((RegisterNameBinding) binding).nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                ((RegisterNameBinding) binding).doneButton.setEnabled(s.length() > 0);
                ((RegisterNameBinding) binding).clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);

                nickname = s.toString().trim();
                boolean enabled = !TextUtils.isEmpty(nickname);
                ((RegisterNameBinding) binding).confirmButton.setEnabled(enabled);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        ((RegisterNameBinding) binding).clearButton.setOnClickListener(new NameClearOrCameraListener(this, 0));
        ((RegisterNameBinding) binding).confirmButton.setOnClickListener(new c_2(this, 18));
        showLoading(true);
        ApiHelper.requestCurrentUser(bindToLifecycle(), new UserInfoCallback(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than -1 is ignored, for every request code.
        if (resultCode != -1) {
        } else if (requestCode == 17) {
            if (photoFile == null) {
                return;
            }
            // The rotation is read on the calling thread, before the task is subscribed.
            int photoDegree = UIHelper.getPhotoDegree(photoFile.getAbsolutePath());
            this.photoDegree = photoDegree;
            showLoading(true);
            CallbackAdapter task = new CallbackAdapter(this, 0);
            RxUtils.subscribe(Observable.create(task), new SwitchCallback(this, 23), new chat.dispatch.CallbackDispatcher(this, 29));
        } else if (requestCode == 16) {
            String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());
            // The prefix is "JPEG_", a yyyyMMdd_HHmmss stamp and an underscore; createTempFile
            // adds generated characters and ".jpg".
            String imgFileName = "JPEG_" + timeStamp + "_";
            File storageDir;
            try {
                // If getExternalCacheDir gives null, createTempFile uses the default temporary
                // directory.
                storageDir = File.createTempFile(imgFileName, ".jpg", getExternalCacheDir());
            } catch (IOException e) {
                e.printStackTrace();
                storageDir = null;
            }
            // photoFile is replaced even when creation failed. The null then makes this branch,
            // and any later 17 or 6709 result, return early.
            photoFile = storageDir;
            if (photoFile == null || data == null) {
                return;
            }
            // Crops the picked image at data.getData() into photoFile, passing this activity as
            // the context.
            UIHelper.cropPhoto(data.getData(), Uri.fromFile(photoFile), 3, 3, this);
        } else if (requestCode == 6709) {
            if (photoFile == null) {
                return;
            }
            // The time taken before the task starts goes to EventCleanupTask together with this
            // activity.
            long thumbTime = System.currentTimeMillis();
            showLoading(true);
            app.dispatch.CallbackDispatcher task = new app.dispatch.CallbackDispatcher(this, 25);
            // Unlike the request-17 subscription, this one is bound to the activity lifecycle.
            RxUtils.subscribeWithLifecycle(io.reactivex.Single.create(task).toObservable(), this.bindToLifecycle(), new EventCleanupTask(thumbTime, this), new y_2(0));
        }
    }

    /**
     * A grant needs no action here; onPermissionsDenied is empty too.
     */
    @Override
    public final void onPermissionsGranted(int requestCode, List permissions) {}

    @Override
    public final void onDestroy() {
        if (disposable != null) {
            // Disposing cancels every subscription that was added to it.
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first, so the activity's own permission handling still happens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Also forwards the results to EasyPermissions, with this activity as the callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List permissions) {
    }

}
