/*
 * Applies a loaded profile to PerfectInfoFragment. It shows the avatar, records the original
 * avatar URL, nickname and both statuses for later comparison, and locks parts of the form
 * according to status. A null response changes nothing.
 */
package app.profile.setup

import android.view.View
import androidx.appcompat.app.z_2
import com.priretec.chat.module.api.protocol.nano.VCProto

class ProfileInfoHandler(
    private val fragment: PerfectInfoFragment
) : (VCProto.GetManualPersonalInfoV2Response?) -> Unit {

    override fun invoke(response: VCProto.GetManualPersonalInfoV2Response?) {
        response?.let { info ->
            z_2.V(fragment.binding?.emojiIcon, info.avatarUrl)
            fragment.originalAvatarUrl = info.avatarUrl
            fragment.originalNickname = info.nickName
            fragment.avatarUrlStatus = info.avatarUrlStatus
            fragment.nickNameStatus = info.nickNameStatus

            when {
                // Disable avatar clicks and hide the icon for these statuses
                info.avatarUrlStatus == 2 || 
                info.avatarUrlStatus == 3 -> {
                    fragment.binding?.emojiIcon?.setOnClickListener(null)
                    fragment.binding?.backIcon?.visibility = View.GONE
                }
            }

            // With nickname status 2, the saved nickname is shown and cannot be edited by touch.
            // Any other status clears the field for fresh input, which also fires
            // NicknameTextWatcher.
            when (info.nickNameStatus) {
                2 -> {
                    fragment.binding?.inputField?.isFocusableInTouchMode = false
                    fragment.binding?.inputField?.setText(info.nickName)
                }
                else -> {
                    fragment.binding?.inputField?.isFocusableInTouchMode = true
                    fragment.binding?.inputField?.setText("")
                }
            }
        }
    }
}
