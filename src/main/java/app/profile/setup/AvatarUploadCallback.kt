/*
 * Handles the result of an avatar upload for PerfectInfoFragment. Success stores the returned URL
 * and shows the local image, and failure shows a toast. Both hide the input layout and report the
 * outcome.
 */
package app.profile.setup

import android.view.View
import androidx.appcompat.app.z_2
import com.priretec.chat.module.api.ApiCallback
import com.priretec.chat.utility.UIHelper
import com.priretec.chat.R
import app.analytics.EventReporter
import upload.UploadResult

class AvatarUploadCallback(
    private val fragment: PerfectInfoFragment,
    private val localUri: String
) : ApiCallback<UploadResult> {

    override fun onSuccess(response: UploadResult) {
        // Set before updateSaveButton runs, because that check compares newAvatarUrl with
        // originalAvatarUrl.
        fragment.newAvatarUrl = response.url

        z_2.V(
            fragment.binding?.emojiIcon, 
            localUri
        )

        fragment.binding?.inputLayout?.visibility = View.GONE
        fragment.updateSaveButton()

        // Log upload success
        EventReporter.logPerfectPhotoUploadResult("success", null)
    }

    override fun onFail(reason: String) {
        fragment.binding?.inputLayout?.visibility = View.GONE
        UIHelper.showToast(
            fragment.resources.getString(R.string.send_failed)
        )

        // Log upload failure
        EventReporter.logPerfectPhotoUploadResult("failed", reason)
    }
}
