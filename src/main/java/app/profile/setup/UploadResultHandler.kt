/*
 * Reacts to the profile save result. Success marks both statuses as 2 in the user session, leaves
 * the screen and reports success. Failure shows a short toast and reports a failed result.
 */
package app.profile.setup

import android.widget.Toast
import com.priretec.chat.R
import app.analytics.EventReporter
import com.priretec.chat.ui.widgets.LBEToast
import session.UserSession

class UploadResultHandler(
    private val fragment: PerfectInfoFragment
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            UserSession.getInstance().apply {
                avatarUrlStatus = 2
                nickNameStatus = 2
            }
            fragment.goBack()

            // Log upload success
            val params = EventReporter.buildBaseParams()
            params.put("data_upload_result", "success")
            // An empty reason is sent on success, so both events carry the same keys.
            params.put("data_upload_failed_reason", "")
            EventReporter.sendEvent("event_perfect_upload_result", params)
        } else {
            LBEToast
                .makeText(fragment.requireContext(), R.string.uploading_failed, Toast.LENGTH_SHORT)
                .show()

            // Log upload failure
            val params = EventReporter.buildBaseParams()
            params.put("data_upload_result", "failed")
            // The failure reason sent here is always no_network, since the Boolean carries no
            // other cause.
            params.put("data_upload_failed_reason", "no_network")
            EventReporter.sendEvent("event_perfect_upload_result", params)
        }
    }
}
