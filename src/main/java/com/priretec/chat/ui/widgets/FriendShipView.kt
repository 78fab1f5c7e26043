/*
 * A frame layout that shows the friend relationship with one user as an icon, an animated label
 * and an accept button. Callers set the profile and the click listener, then push changes through
 * updateFriendRelationship, which redraws only when the value differs. Set the profile first,
 * because the label reads the name only at redraw time. Clicks on the view and on the button both
 * reach the same listener.
 */
package com.priretec.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.BaseButtonBinding
import com.priretec.chat.R
import com.priretec.chat.model.FriendRelationship
import com.priretec.chat.model.UserProfile
import java.util.concurrent.TimeUnit

class FriendShipView : FrameLayout {
  private lateinit var mBinding: BaseButtonBinding

  /**
   * Starts as UNKNOWN, so the first layout shows the add icon with the label and button hidden.
   */
  private var mFriendRelationship = FriendRelationship.UNKNOWN
  private var mUserProfile: UserProfile? = null
  /**
   * True only right after a change to FRIEND from a state other than NON_FRIEND or UNKNOWN; it
   * decides whether the friend state plays the confirmation label.
   */
  private var mAgreedFriend: Boolean = false
  private var mClickListener: View.OnClickListener? = null

  constructor(context: Context) : super(context) {
    initView()
  }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    initView()
  }

  private fun initView() {
    setOnClickListener { mClickListener?.onClick(this) }
    setBackgroundResource(R.drawable.bg_button_secondary)

    // Inflated with attachToRoot true so the content sits inside this frame; mBinding must exist
    // before updateRelationUI runs.
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_friend_content, this, true)
    updateRelationUI()
  }

  private fun updateRelationUI() {
    when (mFriendRelationship) {
      FriendRelationship.NON_FRIEND -> {
        updateRelationUIByNone()
      }
      FriendRelationship.FRIEND -> {
        updateRelationUIByFriend()
      }
      FriendRelationship.RECEIVE_FRIEND_REQUEST -> {
        updateRelationUIByReceive()
      }
      FriendRelationship.SEND_FRIEND -> {
        updateRelationUIBySend()
      }
      FriendRelationship.UNKNOWN -> {
        updateRelationUIByNone()
      }
      // A request the user could not pay for leaves the add state.
      FriendRelationship.FRIEND_COINS_FAIL -> {
        updateRelationUIByNone()
      }
    }
  }

  private fun updateRelationUIByNone() {
    mBinding.icon.setImageResource(R.drawable.ic_person_add)
    mBinding.label.visibility = View.GONE
    mBinding.button.visibility = View.GONE
  }

  private fun updateRelationUIByFriend() {
    // Example: SEND_FRIEND to FRIEND sets the flag, so the label shows the now-friends text, then
    // fades and shrinks after a two-second delay. NON_FRIEND to FRIEND skips this, and the label
    // keeps its earlier visibility.
    if (mAgreedFriend) {
      mBinding.label.text = resources.getString(R.string.now_you_friend_with, mUserProfile?.name ?: "")
      mBinding.label.animate()
        .alpha(0f)
        .scaleX(0f)
        .setDuration(400)
        .setStartDelay(TimeUnit.SECONDS.toMillis(2))
        .setListener(object: AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            // Hides the label once faded; alpha and scaleX stay at zero until the send or receive
            // state resets them.
            mBinding.label.visibility = View.GONE
          }
        })
        .start()
    }

    mBinding.icon.setImageResource(R.drawable.ic_done_all)
    mBinding.button.visibility = View.GONE
  }

  private fun updateRelationUIBySend() {
    mBinding.icon.setImageResource(R.drawable.ic_person_add_disabled)
    mBinding.label.visibility = View.VISIBLE
    // Starts from zero scale and alpha so the label grows in over 400 ms; setListener(null) drops
    // any hide listener left from the friend animation.
    mBinding.label.scaleX = 0f
    mBinding.label.alpha = 0f
    mBinding.label.text = resources.getString(R.string.already_send_request_to, mUserProfile?.name ?: "")
    mBinding.label.animate()
      .scaleX(1f)
      .alpha(1f)
      .setDuration(400)
      .setStartDelay(0)
      .setListener(null)
      .start()
    mBinding.button.visibility = View.GONE
  }

  private fun updateRelationUIByReceive() {
    mBinding.icon.setImageResource(R.drawable.ic_notifications)
    mBinding.label.visibility = View.VISIBLE
    mBinding.label.scaleX = 0f
    mBinding.label.alpha = 0f
    mBinding.label.text = resources.getString(R.string.is_waiting_to_approve, mUserProfile?.name ?: "")
    mBinding.label.animate()
      .scaleX(1f)
      .alpha(1f)
      .setDuration(400)
      .setStartDelay(0)
      .setListener(null)
      .start()
    mBinding.button.visibility = View.VISIBLE
    // Button clicks pass the button view to the listener, while whole-view clicks pass this view.
    mBinding.button.setOnClickListener { mClickListener?.onClick(it) }
  }

  fun setClickEvent(listener: View.OnClickListener) {
    mClickListener = listener
  }

  fun setUserProfile(mUserProfile: UserProfile?) {
    this.mUserProfile = mUserProfile
  }

  fun updateFriendRelationship(relationship: FriendRelationship) {
    val oldRelationship = mFriendRelationship
    // Repeating the current relationship is ignored, so the label animation does not restart.
    if (oldRelationship != relationship) {
      // only a pending request that turns into a friendship counts as agreed
      mAgreedFriend = relationship == FriendRelationship.FRIEND && (oldRelationship != FriendRelationship.NON_FRIEND && oldRelationship != FriendRelationship.UNKNOWN)
      mFriendRelationship = relationship
      updateRelationUI()
    }
  }

  companion object {
    /** A click on the view itself: told to the listener set with setClickEvent, as this view. */
    @JvmStatic
    fun handleInitClick(view: FriendShipView, clicked: View) {
      view.mClickListener?.onClick(view)
    }
  }
}
