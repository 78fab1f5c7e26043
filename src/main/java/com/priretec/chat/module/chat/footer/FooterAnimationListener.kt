/*
 * Relays ValueAnimator updates to one of five targets picked by typeCode: the chat footer, a
 * VideoCallFragment3 progress bar, the balance label of MatchSexFilterDialog, a BasicButtonLayout,
 * or, for any code other than 0 to 3, a VoiceLineReplayView. The two inline branches read
 * animatedValue as a Float, so their animators must produce floats.
 */
package com.priretec.chat.module.chat.footer

import android.animation.ValueAnimator
import app.videocall.VideoCallFragment3
import com.priretec.chat.module.match.fachat.MatchSexFilterDialog
import com.priretec.chat.ui.widgets.animtebtn.BasicButtonLayout
import com.priretec.chat.ui.widgets.recorder.VoiceLineReplayView

// Forwards animator updates to one of several targets, chosen by typeCode.
public class FooterAnimationListener(@JvmField val target: Any, @JvmField val typeCode: Int) :
  ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (typeCode) {
      TYPE_MESSAGE_CHAT_FOOTER ->
        MessageChatFooter.onDefaultAnimatorUpdate(target as MessageChatFooter, animation)
      TYPE_VIDEO_CALL_FRAGMENT -> {
        val fragment = target as VideoCallFragment3
        val animatedValue = animation.animatedValue as Float
        fragment.binding.progressLayout.progressView.setProgress(animatedValue)
      }
      TYPE_MATCH_SEX_FILTER -> {
        val dialog = target as MatchSexFilterDialog
        val floatValue = animation.animatedValue as Float
        // Both axes take the same value, so the label scales uniformly; for example, 1.2 enlarges
        // it by 20% around its pivot.
        dialog.mDataBinding.tvBalance.scaleX = floatValue
        dialog.mDataBinding.tvBalance.scaleY = floatValue
      }
      TYPE_BASIC_BUTTON_LAYOUT -> BasicButtonLayout.onAnimatorUpdate(target as BasicButtonLayout, animation)
      else -> VoiceLineReplayView.onAnimatorUpdate(target as VoiceLineReplayView, animation)
    }
  }

  private companion object {
    private const val TYPE_MESSAGE_CHAT_FOOTER = 0
    private const val TYPE_VIDEO_CALL_FRAGMENT = 1
    private const val TYPE_MATCH_SEX_FILTER = 2
    private const val TYPE_BASIC_BUTTON_LAYOUT = 3
  }
}
