/*
 * Routes each ValueAnimator frame to the object held in target, choosing the handler by typeCode:
 * 0 goes to ChatEntryView, 1 moves the MatchSexFilterDialog content panel vertically, 2 goes to
 * BasicButtonLinearLayout, and any other code goes to VoiceLineReplayView.
 */
package com.priretec.chat.module.activities.view

import android.animation.ValueAnimator
import com.priretec.chat.module.match.fachat.MatchSexFilterDialog
import com.priretec.chat.ui.widgets.animtebtn.BasicButtonLinearLayout
import com.priretec.chat.ui.widgets.recorder.VoiceLineReplayView

// Forwards animator updates to one of several targets, chosen by typeCode.
public class AnimatorUpdateDispatcher(
  @JvmField val target: Any,
  @JvmField val typeCode: Int,
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (typeCode) {
      // target must be the type tied to typeCode, because each branch casts it without a check and
      // a mismatch throws ClassCastException.
      TYPE_CHAT_ENTRY -> ChatEntryView.onAnimatorUpdate(target as ChatEntryView, animation)
      TYPE_MATCH_FILTER -> {
        val dialog = target as MatchSexFilterDialog
        val floatValue = animation.animatedValue as Float
        dialog.mDataBinding.contentLayout.translationY = floatValue
      }
      TYPE_BASIC_BUTTON -> BasicButtonLinearLayout.onAnimatorUpdate(target as BasicButtonLinearLayout, animation)
      else -> VoiceLineReplayView.onReplayAnimatorUpdate(target as VoiceLineReplayView, animation)
    }
  }

  private companion object {
    private const val TYPE_CHAT_ENTRY = 0
    private const val TYPE_MATCH_FILTER = 1
    private const val TYPE_BASIC_BUTTON = 2
  }
}
