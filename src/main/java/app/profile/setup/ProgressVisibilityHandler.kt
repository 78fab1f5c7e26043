/*
 * Observes the uploading flag: true starts a save with the current nickname and newAvatarUrl, and
 * false shows the counter text.
 */
package app.profile.setup

import android.view.View

class ProgressVisibilityHandler(
    private val fragment: PerfectInfoFragment
) : (Boolean) -> Unit {

    override fun invoke(isUploading: Boolean) {
        if (isUploading) {
            fragment.uploadProfile(fragment.getNickname(), fragment.newAvatarUrl)
        } else {
            fragment.binding?.counterText?.visibility = View.VISIBLE
        }
    }
}
