/*
 * Drives the profile-completion screen, where the user sets a nickname and an avatar. initViews
 * wires the click and text listeners, attaches handlers to the view model's LiveData and asks it
 * to load the profile. ProfileInfoHandler then fills in the original values and statuses that
 * updateSaveButton compares against. A continue click either screens a changed nickname through
 * SensitiveWordCheck or saves at once through uploadProfile, and the loading and result updates
 * come back through the registered handlers.
 */
package app.profile.setup

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.x0_2
import androidx.lifecycle.ViewModelProvider
import com.priretec.chat.R
import app.analytics.EventReporter
import io.reactivex.Observable
import base.BaseFragment
import app.bootstrap.MultiCallback
import app.databinding.ProfileEditBinding
import app.ime.TaskDispatcher
import app.profile.viewmodel.ProfileSaveFailureCallback
import app.profile.viewmodel.ProfileSaveSuccessCallback
import app.profile.viewmodel.ViewModelHolder
import rxutil.RxUtils
import session.UserSession
import wordfilter.SensitiveWordCheck
import com.priretec.chat.module.chat.content.user.CallbackDispatcher
import com.priretec.chat.ui.widgets.ActionDialogFragment
import com.priretec.chat.utility.UIHelper
import java.io.File

class PerfectInfoFragment : BaseFragment<ProfileEditBinding>(), View.OnClickListener {

    companion object {
        /**
         * Default for both status fields until the profile is loaded.
         */
        const val STATUS_NONE = 0
    }

    /**
     * Set in initViews; onClick and uploadProfile depend on it being set first.
     */
    lateinit var viewModel: ViewModelHolder

    @JvmField
    var avatarFile: File? = null
    /** Rotation of the photo just taken, read before it is turned upright and cropped. */
    @JvmField
    var photoDegree: Int = 0
    var retryCount: Int = 0
    var newAvatarUrl: String? = null
    /**
     * Filled by ProfileInfoHandler; updateSaveButton treats a field as unchanged while it equals
     * these.
     */
    var originalNickname: String? = null
    var originalAvatarUrl: String? = null
    /**
     * Copied from the loaded profile. An avatar status of 2 or 3, or a nickname status of 2,
     * changes which fields updateSaveButton requires.
     */
    var avatarUrlStatus: Int = STATUS_NONE
    var nickNameStatus: Int = STATUS_NONE

    /**
     * Null when the view is not bound. Surrounding whitespace is removed, so padding alone does
     * not count as a change.
     */
    fun getNickname(): String? = binding?.inputField?.text?.toString()?.trim()

    override fun getLayoutId() = R.layout.fragment_complete_profile

    override fun initViews() {
        UIHelper.fixStatusBar(binding?.divider)
        viewModel = ViewModelProvider(this).get(ViewModelHolder::class.java)
            .also { vm ->
                binding?.hintText?.text = getString(R.string.dg_no_desc_group, 0)
                binding?.apply {
                    clearIcon.setOnClickListener(this@PerfectInfoFragment)
                    emojiIcon.setOnClickListener(this@PerfectInfoFragment)
                    titleText.setOnClickListener(this@PerfectInfoFragment)
                    inputField.addTextChangedListener(
                        NicknameTextWatcher(this, this@PerfectInfoFragment)
                    )
                }
                vm.profileInfo.observe(viewLifecycleOwner, ProfileInfoHandler(this))
                vm.uploadResult.observe(viewLifecycleOwner, UploadResultHandler(this))
                vm.loading.observe(viewLifecycleOwner, SaveStateHandler(this))
                vm.uploading.observe(viewLifecycleOwner, ProgressVisibilityHandler(this))
                // Called after the observers are attached, so the loaded profile reaches
                // ProfileInfoHandler.
                vm.loadProfile()
            }

        // Log page view
        val source = arguments?.getString("source") ?: ""
        val mode = arguments?.getString("mode")

        val avatarStatus = UserSession.getInstance().avatarUrlStatus
        val nickNameStatus = UserSession.getInstance().nickNameStatus
        // Reads the statuses from UserSession. For example, avatar 0 and nickname 0 give "both",
        // avatar 2 and nickname 0 give "name", avatar 0 and nickname 2 give "photo", and avatar 3
        // and nickname 2 give an empty state.
        val state = when {
            avatarStatus != 2 &&
                    avatarStatus != 3 &&
                    nickNameStatus != 2 -> "both"
            avatarStatus == 2 ||
                    avatarStatus == 3 ->
                if (nickNameStatus != 2) "name" else ""
            nickNameStatus == 2 -> "photo"
            else -> ""
        }

        val params = x0_2.f(
            "source", source,
            "state", state
        )
        // mode is sent only when present and non-empty, while source falls back to an empty
        // string.
        if (!mode.isNullOrEmpty()) {
            params.put("mode", mode)
        }
        EventReporter.sendEvent("event_perfect_photo_page", params)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clear_icon -> {
                goBack()

                // Log click return
                EventReporter.logPerfectPhotoClick("return")
            }

            // Opens a bottom dialog built from the settings_privacy layout with its clear_text
            // label replaced; MultiCallback receives the dialog's events together with this
            // fragment.
            R.id.emoji_icon -> {
                context?.let { ctx -> 
                    View
                        .inflate(ctx, R.layout.settings_privacy, null)
                        .apply {
                            findViewById<TextView>(R.id.clear_text)?.setText(R.string.dg_send_image)
                        }.let { view -> 
                        ActionDialogFragment.newInstance().apply { 
                            listener = MultiCallback(5, view, this@PerfectInfoFragment) 
                            show(this@PerfectInfoFragment.requireFragmentManager(), "BottomSelectDialog")
                        }
                    }
                }

                // Log click upload
                EventReporter.logPerfectPhotoClick("upload")
            }

            R.id.title_text -> {
                // A non-blank nickname that differs from originalNickname goes through
                // SensitiveWordCheck on an Rx Observable with view-model dispatchers. Otherwise
                // the profile is saved at once with no nickname and the current newAvatarUrl.
                getNickname()?.takeIf { nickname ->
                    nickname.isNotBlank() && nickname != originalNickname
                }?.run { SensitiveWordCheck(this) }?.let { request -> 
                    RxUtils.subscribe(
                        Observable.create(request), 
                        CallbackDispatcher(viewModel, 26), 
                        TaskDispatcher(viewModel, 19)
                    )
                } ?: uploadProfile(nickName = null, avatar = newAvatarUrl)
              
                // Log click continue
                EventReporter.logPerfectPhotoClick("continue")
            }
        }
    }

    fun reloadData() {
        // A photo that could not be prepared: the loading goes and the saved profile is shown again.
        hideLoading()
        viewModel.loadProfile()
    }

    fun updateSaveButton() {
        val nickName = getNickname()
        val nickNameMatches: Boolean = (nickName == originalNickname)
        val avatarMatches = newAvatarUrl ==originalAvatarUrl

        // With avatar status 2 or 3, only a new non-blank nickname matters. With nickname status
        // 2, a non-blank nickname and a changed non-blank avatar are needed. Otherwise both must
        // be non-blank and both changed, so a new avatar with the old nickname leaves the button
        // disabled.
        binding?.titleText?.isEnabled = when {
            avatarUrlStatus == 2 || 
            avatarUrlStatus == 3 ->
                !nickName.isNullOrBlank() && !nickNameMatches
            nickNameStatus == 2 ->
                !newAvatarUrl.isNullOrBlank() && 
                    !nickName.isNullOrBlank() && !avatarMatches
            else -> !newAvatarUrl.isNullOrBlank() &&
                    !nickName.isNullOrBlank() && 
                    !(avatarMatches || nickNameMatches) 
        }
    }
    fun uploadProfile(
        nickName: String?, 
        avatar: String?
    ) {
        viewModel.run { 
            // Setting loading first lets SaveStateHandler show the loading state before the save
            // request starts; the outcome reaches the view model through the two callbacks.
            loading.setValue(true)
            repository.saveProfile(
                nickName, 
                avatar, 
                0, 
                null, 
                null,  
                ProfileSaveSuccessCallback(viewModel),
                ProfileSaveFailureCallback(viewModel))
    }
 }
}
