package app.anchor.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.priretec.chat.module.spot.SpotFragment

/**
 * On the first spot card's hide animation: the pass button takes no click while the cards go,
 * and once they are gone the page shows its loading state.
 */
class ExitListenerImpl(private val fragment: SpotFragment) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        fragment.binding.btnPass.isClickable = false
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.stateData.value = SpotFragment.State.LOADING
    }
}
