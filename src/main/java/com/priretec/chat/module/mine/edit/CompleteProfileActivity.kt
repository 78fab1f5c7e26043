/*
 * Hosts PerfectInfoFragment and forwards the launching intent's "source" and "mode" extras to it
 * as arguments. It also receives the activity results of the fragment's avatar flow and acts on
 * the fragment found by tag. Request 16 creates a temporary jpg file and hands the returned image
 * Uri to the crop helper with that file as the target. Request 17 reads the photo's rotation and
 * runs an Rx pipeline built on the fragment. Request 6709 shows the cropped file and uploads it.
 * Permission results go through EasyPermissions, which calls back into onPermissionsGranted and
 * onPermissionsDenied here.
 */
package com.priretec.chat.module.mine.edit

import io.reactivex.Observable
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.e0_2
import androidx.appcompat.app.z_2
import com.priretec.chat.R
import com.priretec.chat.base.MiVideoChatActivity
import com.priretec.chat.module.api.ApiHelper
import com.priretec.chat.module.chat.content.user.CallbackDispatcher
import com.priretec.chat.utility.UIHelper
import app.profile.setup.AvatarCropSource
import app.profile.setup.AvatarUploadCallback
import app.profile.setup.CropDoneConsumer
import app.profile.setup.PerfectInfoFragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import dialogs.PermissionDialog
import app.databinding.FrameBinding
import app.databinding.ProfileEditBinding
import pub.devrel.easypermissions.EasyPermissions
import rxutil.RxUtils

class CompleteProfileActivity : MiVideoChatActivity<FrameBinding?>(),
    EasyPermissions.PermissionCallbacks {
    override fun getLayoutId(): Int {
        return 2131492899
    }

    override fun init() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = e0_2.b(fragmentManager, fragmentManager)
        val handleMode = PerfectInfoFragment.STATUS_NONE
        // Either extra is null when the intent lacks it, and the null is stored in the bundle
        // unchanged.
        val source = intent.getStringExtra("source")
        val modeStr = intent.getStringExtra("mode")
        val signupFragment = PerfectInfoFragment()
        val bundle = Bundle()
        bundle.putString("source", source)
        bundle.putString("mode", modeStr)
        signupFragment.arguments = bundle
        // onActivityResult looks the fragment up by this tag, so the two strings must stay
        // identical or every avatar result is dropped.
        fragmentTransaction.add(R.id.contentLayout, signupFragment, "CompleteProfileFragment")
        // Commits even after the activity's state has been saved. In that case the added fragment
        // is not part of the saved state.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onPermissionsGranted(requestCode: Int, permissions: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, arrayList: MutableList<String>) {
        // A denial alone does nothing. The dialog appears only when at least one of the denied
        // permissions was permanently denied and the activity is still valid.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, arrayList) && UIHelper.isValidActivity(this)) {
            PermissionDialog.show(
                this, arrayList,
                ""
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored for every request code, so a stale avatarFile
        // from an earlier attempt is left as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val fragment = supportFragmentManager.findFragmentByTag("CompleteProfileFragment")
        // Also covers a null lookup, since null is not a PerfectInfoFragment.
        if (fragment !is PerfectInfoFragment) {
            return
        }
        when (requestCode) {
            16 -> {
                try {
                    val timeStamp =
                        SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                    // createTempFile adds random digits after this prefix and then ".jpg", so two
                    // calls in the same second still get distinct files.
                    val imageFileName = "JPEG_" + timeStamp + "_"
                    val storageDir =
                        fragment.context?.externalCacheDir
                    fragment.avatarFile = File.createTempFile(imageFileName, ".jpg", storageDir)
                } catch (exception: IOException) {
                    exception.printStackTrace()
                    // With avatarFile null, the check below skips cropping, and a later 17 or 6709
                    // result does nothing either.
                    fragment.avatarFile = null
                }
                if (fragment.avatarFile != null) {
                    val avatar = Uri.fromFile(fragment.avatarFile)
                    // The source is the Uri returned in data, which is null if the result carried
                    // none. The destination is the temporary file just created.
                    UIHelper.cropPhoto(
                        data?.data, avatar,
                        3, 3,
                        fragment.requireActivity()
                    )
                }
            }
            17 -> {
                if (fragment.avatarFile != null) {
                    // The rotation is read from the file before the pipeline starts, so the
                    // pipeline can use it through the fragment.
                    fragment.photoDegree =
                        UIHelper.getPhotoDegree(fragment.avatarFile!!.absolutePath)
                    fragment.showLoading()
                    RxUtils.subscribe(
                        Observable.create(AvatarCropSource(fragment)),
                        CropDoneConsumer(fragment),
                        CallbackDispatcher(fragment, 24)
                    )
                }
            }
            6709 -> {
                // avatar crop success
                if (UIHelper.isValidActivity(fragment.activity)) {
                    if (fragment.avatarFile != null && fragment.avatarFile!!.absolutePath != null) {
                        // A blank path is turned into null, so nothing is shown or uploaded for
                        // it.
                        val newAbsolutePath =
                            if (fragment.avatarFile!!.absolutePath.isBlank()) null else fragment.avatarFile!!.absolutePath
                        if (newAbsolutePath != null) {
                            (fragment.binding as ProfileEditBinding?)
                                ?.inputLayout?.visibility = View.VISIBLE
                            z_2.V(
                                (fragment.binding as ProfileEditBinding?)!!
                                    .sendIcon, newAbsolutePath
                            )
                            // Bound to the fragment's lifecycle. AvatarUploadCallback is given the
                            // same local path that was just shown.
                            ApiHelper.uploadFile(
                                File(newAbsolutePath),
                                fragment.bindToLifecycle<Any>(),
                                AvatarUploadCallback(fragment, newAbsolutePath), null
                            )
                        }
                    }
                } else {
                    // Runs only when the fragment's activity is no longer valid. It shows the
                    // string resource as a toast instead of uploading.
                    UIHelper.showToast(
                        fragment.resources.getString(
                            2131886893
                        )
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions, grantResults
        )
        // EasyPermissions works out granted and denied permissions from these arrays and calls
        // onPermissionsGranted or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions, grantResults, this
        )
    }

    companion object {
        const val INITIAL_MODE = 0
    }
}
