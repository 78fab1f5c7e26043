package app.anchor.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.priretec.chat.module.spot.SpotFragment

/** On the first spot card's show animation: the pass button takes clicks again once it ends. */
class EnterListenerImpl(private val fragment: SpotFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.btnPass.isClickable = true
    }
}
