/*
 * Maps the view model's loading flag to the fragment's showLoading and hideLoading.
 */
package app.profile.setup

class SaveStateHandler(
    private val fragment: PerfectInfoFragment
) : (Boolean) -> Unit {

    override fun invoke(isSaving: Boolean) {
        when (isSaving) {
            true -> fragment.showLoading()
            else -> fragment.hideLoading()
        }
    }
}
