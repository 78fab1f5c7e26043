/*
 * Keeps the nickname hint and the fragment's save button in step with each edit. After every
 * change it writes the current length into the hint, re-checks the save button and hides the
 * counter text.
 */
package app.profile.setup

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.priretec.chat.R
import app.databinding.ProfileEditBinding

class NicknameTextWatcher(
    private val binding: ProfileEditBinding,
    private val fragment: PerfectInfoFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as length 0.
        binding.hintText.text = fragment.getString(
            R.string.dg_no_desc_group, 
            s?.length ?: 0
        )
        fragment.updateSaveButton()
        fragment.binding?.counterText?.visibility = View.GONE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
