/*
 * Runs the random video-match screen: it starts a match request, shows the radar and connecting
 * card, dials or accepts the matched call, switches to the conversation layout, and returns to the
 * home panel when the match ends. Most methods first check matchState (NORMAL, MATCHING,
 * CONNECTING, CONVERSATION), and startMatch, resetMatch and stopMatch pass the next state to
 * matchState.q. Timeouts are delayed messages on the fragment handler, handled in handleMessage:
 * 1006 sends a request, 1005 and 1008 are the match timeout and the auto rematch, and 1009, 1010
 * and 1011 bound the connecting stage. Each stage removes the messages of the stage it ends.
 * onMediaConnected starts the price countdown and hangup-button timers, which resetMatch,
 * stopMatch and onDestroy tear down again.
 */
package com.priretec.chat.module.match.fachat

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import accounts.AccountResultHandler
import analytics.Tracker
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.c1_2
import androidx.appcompat.widget.x0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import appdata.AppConfig
import appdata.CoinManager
import appdata.PriceManager
import bindings.ConnectingBinding
import bindings.HomeActivityBinding
import bindings.MatchingBinding
import bindings.ToastBinding
import callcore.CallEngine
import callcore.CallUtils
import callcore.MatchState
import callcore.MiniWindowCloser
import callcore.RechargeBubble
import cleanup.CleanupTask
import co.chatsdk.xmpp.webrtc.xmpp.Call
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager
import com.google.gson.Gson
import com.priretec.chat.MiApp
import com.priretec.chat.R
import com.priretec.chat.model.FriendRelationship
import com.priretec.chat.model.UserProfile
import com.priretec.chat.module.activities.view.ChatEntryView
import com.priretec.chat.module.api.ApiProvider
import com.priretec.chat.module.api.RequestParams
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment
import com.priretec.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment
import com.priretec.chat.module.bi.ui.coinstore.RechargeListener
import com.priretec.chat.module.dialog.CallEndDialog
import com.priretec.chat.module.home.HomeActivity
import com.priretec.chat.module.live.present.LivePresenter
import com.priretec.chat.module.match.fachat.MatchLivePresenter
import com.priretec.chat.module.live.view.AbsWidgetView
import com.priretec.chat.module.live.view.CountDownView
import com.priretec.chat.module.live.view.LiveView
import com.priretec.chat.module.mlkit.module.record.model.RecordInfo
import com.priretec.chat.ui.widgets.BaseDialog
import com.priretec.chat.ui.widgets.LBEToast
import com.priretec.chat.ui.widgets.video.ExoVideoView
import com.priretec.chat.ui.widgets.video.VideoPlayer
import com.priretec.chat.utility.AnimatorUtils
import com.priretec.chat.utility.AppUtils
import com.priretec.chat.utility.ResultCallback
import com.priretec.chat.utility.UIHelper
import configtasks.ConfigRefreshTask
import constants.AccountActions
import constants.Permissions
import db.EntranceClickListener
import db.EntranceListener
import dialogcallbacks.DialogCallback
import dispatch.MessageDispatcher
import entries.EntryView
import entrymodel.EntryType
import events.MatchEvent
import homestate.HomeState
import imageloading.BitmapTarget
import matchproto.MatchResult
import matchtasks.MatchResultHandler
import matchview.ConnectingController
import matchview.HomePanel
import miniwindow.AvatarTarget
import miniwindow.MiniWindowHelper
import nearby.NearbyVideo
import permissions.PermissionHelper
import prefs.Preferences
import qualitytasks.QualitySampler
import rechargetasks.RechargeTask
import rxhelpers.ErrorConsumer
import stateobservers.StateObserver
import uitasks.DelayedTask
import videobase.BaseCallFragment
import videobase.BaseVideoChatFragment
import videobase.MatchBackPressStrategy
import videobase.RobotBackgroundCallback
import xmppevents.EventFilter
import xmppevents.EventType
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

class FaChatMatchFragment : BaseVideoChatFragment(), MessageDispatcher.Listener, VideoPlayer.OnCompletionListener,
    VideoPlayer.OnPreparedListener, VideoPlayer.OnErrorListener, MatchRequester.Callback {

    /**
     * Supplies the avatar view placed in miniAvatarContainer while connecting. It is set in
     * initViews and used with !!, so the lifecycle callbacks that touch it must not run before
     * initViews.
     */
    @JvmField
    var miniWindowHelper: MiniWindowHelper? = null
    /**
     * Created in onActivityCreated and registered on the activity with priority 1000. onDestroy
     * unregisters it inside a try block.
     */
    @JvmField
    var nextMatchReceiver: BroadcastReceiver? = null
    /**
     * Confirmation dialog shown on back press while MATCHING or on the back button. It is
     * dismissed when a match result arrives or the call is accepted, and stopMatch clears it.
     */
    @JvmField
    var quitDialog: QuitMatchDialog? = null
    /**
     * Wall-clock time of the last onUpdateIce. The connect-result logs report now minus this value
     * as the ping, and report 0 while it is still 0; for example, ICE at 10 000 and media at 10
     * 800 gives 800.
     */
    @JvmField
    var connectStartTime: Long = 0
    /**
     * Milliseconds from callStartTime to onUpdateIce. When it is 0 or less, the logs fall back to
     * the time elapsed since callStartTime. resetMatch zeroes it for the next match.
     */
    @JvmField
    var iceUpdateDuration: Long = 0
    /**
     * Set each time message 1006 actually sends a request; matchDuration measures from it. Until
     * the first request it stays 0, so matchDuration then returns the raw current time.
     */
    @JvmField
    var matchStartTime: Long = 0
    /**
     * Media id taken from an auto-accept match result. onPrepared sends it with sendRMidCheck once
     * the robot video is ready.
     */
    @JvmField
    var robotMediaId: String? = null
    /**
     * Idle home panel with the match and gender buttons. initViews creates it and stopMatch
     * attaches it again to matchPanelContainer.
     */
    @JvmField
    var homePanel: HomePanel? = null
    /**
     * Holds the radar scene binding, the connecting card binding, its own handler and the progress
     * animator. initViews creates it and onDestroy clears its handler and animator.
     */
    @JvmField
    var connectingController: ConnectingController? = null
    /**
     * Created in onActivityCreated. Message 1006 and message 1008 use it with !!, and stopMatch
     * and onDestroy send matchCancel only when it exists.
     */
    @JvmField
    var matchRequester: MatchRequester? = null
    @JvmField
    var loadingAnimator: Animator? = null
    /**
     * Pending account query for a goddess target. It is disposed before a new query starts, in
     * resetMatch and in onDestroy, so at most one query is in flight.
     */
    @JvmField
    var accountRequest: Disposable? = null

    //同性10s提示 dialog
    @JvmField
    var flashDialog: FlashChatDialog? = null
    /**
     * Set when showFlashDialog shows the dialog. switchToFlash logs the absolute difference from
     * now as the time the user took to decide.
     */
    @JvmField
    var flashDialogShowTime: Long = 0
    /**
     * Set by startFlashChat and reported by isFlashChat. Every new match request and every stop
     * caused by a failed recharge resets it to false.
     */
    @JvmField
    var flashChat = false
    @JvmField
    var autoMatching = false
    /**
     * Provides freeMatchCount, matchCount and status. It is set in initViews through
     * ViewModelProvider, so it lives as long as the fragment's ViewModel store.
     */
    @JvmField
    var matchViewModel: MatchViewModel? = null
    /**
     * elapsedRealtime of the last match click that was accepted. Clicks less than 2000 ms after it
     * are passed only to super.onClick.
     */
    @JvmField
    var lastClickTime: Long = 0
    /**
     * Observer of the goddess price interval. resetMatch and onDestroy dispose it when it is not
     * already disposed.
     */
    @JvmField
    var priceCountdownSubscription: PriceCountdownObserver? = null
    /**
     * Observer of the hangup-button interval started in onMediaConnected. It is disposed alongside
     * the price countdown.
     */
    @JvmField
    var hangupSubscription: HangupButtonObserver? = null
    /**
     * Kept so showMatchFilterDialog can tell whether a filter dialog is already showing and not
     * open a second one.
     */
    @JvmField
    var matchFilterDialog: MatchFilterDialog? = null
    /**
     * Fade-out of the home tab bar. It is built once, the first time hideHomeTabs runs, and reused
     * after that.
     */
    @JvmField
    var tabBarFadeAnimator: ObjectAnimator? = null
    /**
     * Kept so showRematchDialog returns early while a previous rematch dialog is still showing.
     */
    @JvmField
    var rematchDialog: RematchDialog? = null
    /**
     * True from onStop until onStart. While it is true, resetMatch does not return to the matching
     * view and onLayoutReady posts nothing.
     */
    @JvmField
    var isStopped = false
    /**
     * Makes onLayoutReady post its task only once. onPause and toggleMiniVideo(true) clear it, so
     * the task runs again after the next layout.
     */
    @JvmField
    var miniWindowShown = false
    /**
     * Added to Preferences in initViews when the terms have not been agreed yet. onStop removes
     * it.
     */
    @JvmField
    val termsListener = FragmentCallbacks(this)
    /**
     * Start point for the load times that onPrepared and onError report for the robot video.
     */
    @JvmField
    var videoLoadStartTime: Long = 0L
    @JvmField
    var robotVideoUrl: String = ""

    /**
     * Registered with LocalBroadcastManager in initViews for both the handle_match_result and
     * ring_answer actions, but it acts only on ring_answer. While connecting or in conversation it
     * logs the call and calls endCall(false), so no next match follows. The handle_match_result
     * broadcast sent by onMatchConnecting reaches it and is ignored.
     */
    @JvmField
    val ringAnswerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && TextUtils.equals(intent.action, "com.priretec.chat.ring_answer")) {
                if (matchState.value == MatchState.CONNECTING || matchState.value == MatchState.CONVERSATION) {
                    val currentCall = call
                    val bundle = Tracker.newParams()
                    // With no current call the event is still logged, but only with the base
                    // parameters.
                    if (currentCall != null) {
                        bundle.put("phone_source", currentCall.gPhoneType)
                        bundle.put("call_sid", currentCall.sid)
                        bundle.put("callee_jid", currentCall.callee)
                        bundle.put("caller_jid", currentCall.caller)
                        bundle.put("call_type", currentCall.callType.toString())
                    }
                    Tracker.logEvent("event_goddess_auto_answer_to_hangup", bundle)
                    endCall(false)
                }
            }
        }
    }

    /**
     * Listener for the dialogs shown before dialing. Every outcome except accept skips the match
     * with its own reason, and accept dials the call.
     */
    @JvmField
    val matchDialogListener = MatchDialogListener()
    /**
     * Listener for the accept step of an incoming match. Every outcome except accept ends the call
     * with next set to true; accept prepares the engine, sends the accept and starts the call.
     */
    @JvmField
    val matchConnectListener = MatchConnectListener()

    /**
     * 拨号统一监听器
     */
    inner class MatchDialogListener : MatchDialogs.Listener {
        override fun onCancel() {
            skipMatch("cancel")
        }

        override fun onNext() {
            skipMatch("click next")
        }

        override fun onBlock() {
            skipMatch("block")
        }

        override fun onWaitTimeout() {
            skipMatch("wait time out")
        }

        // Compares the call's caller with z_2.s().entityID. The result is passed to dialCall as
        // its flag, so the p2p call is only sent out when the two match.
        override fun onAccept() {
            val currentCall = call
            if (currentCall != null) {
                val isEntityCaller =
                    TextUtils.equals(currentCall.caller, androidx.appcompat.app.z_2.s().entityID)
                dialCall(call, isEntityCaller)
            }
        }
    }

    /**
     * 接听拨号统一控制Listener
     */
    inner class MatchConnectListener : MatchDialogs.Listener {
        override fun onCancel() {
            endCall(true)
        }

        override fun onNext() {
            endCall(true)
        }

        override fun onBlock() {
            endCall(true)
        }

        override fun onWaitTimeout() {
            endCall(true)
        }

        /**
         * 点击接听按钮
         */
        override fun onAccept() {
            if (call != null) {
                CallEngine.INSTANCE.prepareCall()
                if (call != null) {
                    XMPPCallManager.shared().sendCallAccept(call.sid)
                }
                startCall()
            }
        }
    }

    /**
     * Only free-call users get freeTimeEnded set and a free-call-end log with "system" as the
     * ending party. Every user, free or not, then has the match skipped with the reason "free
     * timeout".
     */
    override fun onFreeTimeOver() {
        if (AppConfig.getInstance().isFreeCallUser()) {
            freeTimeEnded = true
            val uProfile = targetProfile
            uProfile?.genderStr
            val remoteJid = remoteJid()
            val elapsed = CallUtils.elapsedSince(presenter.startTime)
            val info = callInfo
            val type = matchType
            val source = matchSource
            val freeCall = isFreeCall()
            val currentCall = call
            Tracker.logFreeCallEnd(
                remoteJid,
                "system",
                elapsed,
                info,
                type,
                source,
                freeCall,
                if (currentCall == null) "" else currentCall.phoneSource
            )
        }
        skipMatch("free timeout")
    }

    /**
     * Always resets straight back to MATCHING first. Only the "by_terminate" reason also shows a
     * custom toast naming the target and posts a runnable 2000 ms later.
     */
    override fun onRemoteOffline(reason: String) {
        resetMatch(true)
        if ("by_terminate" == reason) {
            // Returns early on an invalid activity, because requireActivity below would throw.
            if (!UIHelper.isValidActivity(activity)) {
                return
            }
            val resources = MiApp.instance.resources
            val uProfile = targetProfile
            // Falls back to an empty name when no target profile is loaded yet.
            val msg = resources.getString(2131886682, if (uProfile != null) uProfile.name else "")
            val hostActivity = requireActivity()
            val view = DataBindingUtil.bind<ToastBinding>(
                LayoutInflater.from(hostActivity).inflate(2131493448, null)
            )!!
            view.setMessage(msg)
            val toast = Toast(hostActivity)
            toast.view = view.root
            toast.setGravity(17, 0, 0)
            toast.duration = 2000
            toast.show()
            handler.postDelayed(androidx.activity.b_2(this, 14), 2000L)
        }
    }

    /**
     * Stores the profile on the controller. If the connecting card is already inflated it is bound
     * right away; otherwise the bindProfile call in onMatchConnecting picks it up later.
     */
    override fun onTargetProfile(profile: UserProfile) {
        super.onTargetProfile(profile)
        val controller = connectingController!!
        controller.profile = profile
        if (controller.cardBinding != null) {
            controller.bindProfile()
        }
    }

    /**
     * Replaces the connecting-display timeout (1011, armed in onMatchResult) with the connect
     * timeout 1009 at 15 s. onMediaConnected and skipMatch remove 1009 again.
     */
    override fun onMatchConnecting() {
        super.onMatchConnecting()
        handler.removeMessages(1011)
        val messageHandler = handler
        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1009), 15000L)
        windowMode = BaseCallFragment.WindowMode.FULL
        applyWindowMode(windowMode)
        // The connecting card is built only when no dialogFragment is set; with a dialog present
        // the radar scene stays as it is.
        if (dialogFragment == null) {
            val controller = connectingController!!
            val region = matchRequester!!.region
            // The radar fades out over 300 ms while the new card slides from -200 to 0 over the
            // same 300 ms.
            controller.radarBinding.root.animate().alpha(0f).setDuration(300L).start()
            val inflater = LayoutInflater.from(controller.context)
            val container: FrameLayout = controller.sceneBinding.container
            controller.cardBinding = DataBindingUtil.inflate<ConnectingBinding>(inflater, 2131493316, container, true)
            controller.cardBinding.cardLayout.translationY = -200f
            controller.cardBinding.cardLayout.animate().setDuration(300L).translationY(0f).start()
            controller.cardBinding.progressView.visibility = View.VISIBLE
            controller.cardBinding.progressView.showInnerPadding()
            controller.cardBinding.progressView.changeProgressBg(2131232469)
            // Runnables posted on the controller's handler are dropped in onDestroy by
            // removeCallbacksAndMessages(null).
            val controllerHandler = controller.handler
            controllerHandler.postDelayed(androidx.activity.b_2(controller, 16), 300L)
            controller.bindProfile()
            val response = AppConfig.getInstance().getMainInfo()
            // The region label shows only when main info enables it and the requester has a
            // non-empty region. Otherwise it is set to GONE explicitly on the newly inflated card.
            if (response != null && response.enableShowMatchRegion && !TextUtils.isEmpty(region)) {
                controller.cardBinding.regionText.text = region
                controller.cardBinding.regionText.visibility = View.VISIBLE
            } else {
                controller.cardBinding.regionText.visibility = View.GONE
            }
            controller.cardBinding.closeButton.setOnClickListener(com.facebook.login.e_2(controller, 20))
            controllerHandler.postDelayed(androidx.appcompat.app.i_2(controller, 14), 5000L)
            // The animator is created once and reused. It runs from 0 to 0.8 over 5000 ms, leaving
            // the rest of the bar for onMediaConnected, which ends it and jumps to 0.98.
            if (controller.progressAnimator == null) {
                controller.progressAnimator = ValueAnimator.ofFloat(0f, 0.8f)
                controller.progressAnimator.duration = 5000L
                controller.progressAnimator.addUpdateListener(ProgressUpdateListener(controller, 2))
                controller.progressAnimator.interpolator = AccelerateDecelerateInterpolator()
            }
            controller.progressAnimator.start()
            binding.remoteVideoContainer.visibility = View.GONE
            // The avatar view is added only when it has no parent, because ViewGroup.addView
            // throws for a child that already has a parent. resetMatch detaches it again.
            if (matchState.value == MatchState.CONNECTING || matchState.value == MatchState.MATCHING) {
                val helper = miniWindowHelper!!
                val flFloatMiniVideoCanvas: ViewGroup = binding.miniAvatarContainer
                val uProfile = targetProfile
                val avatarUrl = if (uProfile == null) "" else AppConfig.avatarOf(uProfile)
                if (UIHelper.isValidActivity(helper.activity)) {
                    val imageView = helper.avatarView
                    imageView.setImageResource(2131232457)
                    androidx.appcompat.app.z_2.S(helper.activity, avatarUrl, AvatarTarget(helper))
                    if (imageView.parent == null) {
                        flFloatMiniVideoCanvas.addView(imageView)
                    }
                }
            }
        }
        // Sent on every connecting transition, whether or not the card was built.
        if (UIHelper.isValidActivity(activity)) {
            LocalBroadcastManager.getInstance(requireActivity())
                .sendBroadcast(Intent("com.priretec.chat.handle_match_result"))
        }
        // match_time is matchDuration, so it measures from the request that message 1006 last
        // sent.
        val remoteJid = remoteJid()
        val type = matchType
        val robot = isRobot
        val alive = isAlive
        val duration = matchDuration()
        val bundle = Tracker.newParams()
        bundle.put("target_jid", remoteJid)
        bundle.put("is_goddess", UIHelper.isAnchor(remoteJid))
        bundle.put("match_type", type)
        bundle.put("is_robot", robot)
        bundle.put("is_alive", alive)
        bundle.put("friend_state", if (UIHelper.isFriend(remoteJid)) "friend" else "noFriend")
        bundle.put("match_time", duration)
        Tracker.logEvent("event_matching_videochat_connect", bundle)
    }

    /**
     * Runs both from the call stack and from onPrepared for robot video. It acts only in
     * CONNECTING with a valid activity, so a second call after the state has moved on does
     * nothing.
     */
    override fun onMediaConnected() {
        if (matchState.value == MatchState.CONNECTING && UIHelper.isValidActivity(activity)) {
            awaitingMedia.set(false)
            val controller = connectingController
            if (controller != null && controller.cardBinding != null) {
                // Ending the animator and hiding the close button stops the user from cancelling
                // once media is flowing.
                val animator = controller.progressAnimator
                if (animator != null) {
                    animator.end()
                    controller.cardBinding.closeButton.visibility = View.GONE
                    controller.cardBinding.progressView.setProgress(0.98f)
                }
            }
            // Decrements the cached remaining-match count locally, never below zero: 3 becomes 2,
            // and 0 stays 0. resetMatch later refreshes the view model from the server.
            val dataReply = matchViewModel!!.matchCount.value
            Objects.toString(dataReply)
            if (dataReply != null) {
                var count = dataReply.surplusCount
                if (count > 0) {
                    count--
                    dataReply.surplusCount = count
                }
            }
            // Makes the status-bar spacer as tall as the inset when the control layout's top
            // padding is smaller than the inset.
            val decorViewTopMargin = UIHelper.getInsetStatusBarHeight(activity)
            if (binding.bottomBar.controlLayout.paddingTop < decorViewTopMargin) {
                val params = binding.bottomBar.statusBarSpace.layoutParams
                params.height = decorViewTopMargin
                binding.bottomBar.statusBarSpace.layoutParams = params
            }
            super.onMediaConnected()
            // Same ping and ICE fallback computation as in skipMatch and onCallError, but logged
            // with success set to true and an empty reason.
            val mAdjustPing = if (connectStartTime > 0L) System.currentTimeMillis() - connectStartTime else 0L
            val mTotalTime = System.currentTimeMillis() - callStartTime
            val iceDuration = iceUpdateDuration
            Tracker.logConnectResult(
                mTotalTime,
                if (iceDuration <= 0L) System.currentTimeMillis() - callStartTime else iceDuration,
                mAdjustPing,
                remoteJid(),
                matchType,
                true,
                "",
                isRobot,
                isAlive
            )
            // The connection has succeeded, so both connect timeouts are dropped before the
            // conversation tasks are posted.
            handler.removeMessages(1009)
            handler.removeMessages(1010)
            callSource = "match"
            presenter.report = callReport()
            handler.postDelayed(DelayedTask(1), 1500L)
            handler.postDelayed(MediaConnectedTask(this, 0), 200L)
            removeConnectingView()
            val dialog = dialogFragment
            if (dialog != null && dialog.isAdded) {
                dialogFragment.dismissAllowingStateLoss()
                dialogFragment = null
            }
            // Queries the account only when arguments exist and the remote user is a goddess. The
            // previous query is disposed first, and AccountResultHandler receives the result.
            if (arguments != null && AppConfig.isGoddess(remoteJid())) {
                val request = accountRequest
                if (request != null) {
                    request?.dispose()
                }
                accountRequest = rj.i_2.D(
                    ApiProvider.requestAccountService(
                        RequestParams.create()
                            .put("targetJid", arrayOf(remoteJid()))
                            .put("action", Integer.valueOf(AccountActions.ACTION_QUERY))
                    ),
                    AccountResultHandler(this, 16), ErrorConsumer()
                )
            }
            // For goddess targets, the live tag is shown with a background that depends on
            // religion mode, and a price interval starts. Observable.interval emits its first tick
            // only after one full period, which is remainingTime seconds or 20 by default, and
            // then once every period.
            if (AppConfig.isGoddess(targetJid)) {
                binding.bottomBar.liveTagView.visibility = View.VISIBLE
                if (AppUtils.isReligionMode()) {
                    binding.bottomBar.liveTagView.setBackgroundResource(2131232745)
                } else {
                    binding.bottomBar.liveTagView.setBackgroundResource(2131232744)
                }
                val info = AppConfig.matchInfo()
                val countdown = Observable.interval((if (info != null) info.remainingTime else 20).toLong(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val observer = PriceCountdownObserver(this)
                countdown.subscribe(observer)
                priceCountdownSubscription = observer
            } else {
                binding.bottomBar.liveTagView.visibility = View.GONE
            }
            // The hangup button becomes visible but disabled. Its interval, userShowHangupTimes
            // seconds or 6 by default, feeds HangupButtonObserver on the main thread.
            binding.bottomBar.switchCameraView.visibility = View.GONE
            binding.bottomBar.beautyView.visibility = View.GONE
            binding.bottomBar.hangupView.visibility = View.VISIBLE
            binding.bottomBar.hangupView.setOnClickListener(this)
            val response = AppConfig.getInstance().getVeegoInfo()
            val hangupTimer = Observable.interval(
                (if (response != null) response.userShowHangupTimes else 6).toLong(),
                TimeUnit.SECONDS
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val hangupObserver = HangupButtonObserver(this)
            hangupTimer.subscribe(hangupObserver)
            hangupSubscription = hangupObserver
            binding.bottomBar.hangupView.isEnabled = false
            // The enter effect plays only for goddess targets and only when effects are not
            // disabled.
            if (AppConfig.isGoddess(targetJid) && !AppConfig.isEffectDisabled()) {
                CallUtils.playEnterEffect(targetJid, UIHelper.getRoot(context), matchSource)
            }
        }
    }

    /**
     * Tears down the current match. With next true and the fragment started it returns to the
     * matching view; otherwise it hides the widgets, calls stopMatch and stops the presenter. The
     * timers, robot video and mini avatar are released on both paths.
     */
    override fun resetMatch(next: Boolean) {
        super.resetMatch(next)
        val state = matchState
        state.q(if (next) MatchState.MATCHING else MatchState.NORMAL)
        val request = accountRequest
        if (request != null) {
            request?.dispose()
        }
        val viewModel = matchViewModel
        if (viewModel != null) {
            viewModel.refresh()
        }
        windowMode = BaseCallFragment.WindowMode.FULL
        // Clears the robot, alive and fake-background flags so the next match starts without them.
        isRobot = false
        isAlive = false
        useFakeBackground = false
        handler.removeMessages(1011)
        handler.removeMessages(1009)
        handler.removeMessages(1010)
        applyWindowMode(windowMode)
        // The avatar must leave its parent here so onMatchConnecting can add it again.
        // MiniViewResetTask follows 200 ms later.
        val avatarView: View = miniWindowHelper!!.avatarView
        if (avatarView.parent is ViewGroup) {
            (avatarView.parent as ViewGroup).removeView(avatarView)
        }
        handler.postDelayed(MiniViewResetTask(this), 200L)
        // The listeners are cleared before release, so the released player can no longer reach
        // onPrepared, onCompletion or onError.
        val videoView: ExoVideoView? = binding.robotVideoView
        if (videoView != null) {
            videoView.setOnPreparedListener(null)
            binding.robotVideoView.setOnCompletionListener(null)
            binding.robotVideoView.setOnErrorListener(null)
            binding.robotVideoView.release()
            binding.robotVideoView.visibility = View.GONE
        }
        val countdown = priceCountdownSubscription
        if (countdown != null && !countdown.isDisposed) {
            priceCountdownSubscription!!.dispose()
        }
        val hangup = hangupSubscription
        if (hangup != null && !hangup.isDisposed) {
            hangupSubscription!!.dispose()
        }
        // goNext keeps next unless matchState reads NORMAL at this point. A stopped fragment also
        // takes the home path even when next is true.
        val goNext = if (state.value == MatchState.NORMAL) false else next
        binding.bottomBar.friendView.updateFriendRelationship(FriendRelationship.UNKNOWN)
        binding.bottomBar.hangupView.visibility = View.GONE
        if (goNext && !isStopped) {
            binding.remoteVideoContainer.visibility = View.GONE
            showMatchingView()
            val livePresenter = presenter
            // Removing message 2 stops the chain of minute ticks that MatchPresenter schedules for
            // itself, so the old match is no longer charged.
            if (livePresenter is MatchLivePresenter) {
                livePresenter.handler.removeMessages(2)
            }
            // After a started call the end dialog gets the first chance to show. The rematch tip
            // listener is set only when that dialog is not shown, and it is always set when no
            // call started.
            if (callStarted) {
                if (!CallEndDialog.Holder.INSTANCE.showIfNeeded(activity, DialogCallback(this, 2))) {
                    AppConfig.getInstance().setRematchListener(RematchTipsCallback(this))
                }
            } else {
                AppConfig.getInstance().setRematchListener(RematchTipsCallback(this))
            }
        } else {
            AppConfig.getInstance().setRematchListener(null)
            hideWidget(binding.bottomBar.giftWidget)
            hideWidget(binding.bottomBar.chatWidget)
            hideWidget(binding.bottomBar.propWidget)
            hideWidget(binding.bottomBar.entryWidget)
            handler.postDelayed(CallEndTask(this), 200L)
            stopMatch("videoOver", "manual_quit")
            val livePresenter = presenter
            if (livePresenter != null) {
                livePresenter.stop()
            }
        }
        // Zeroes the ICE timing so the next match's connect logs do not reuse this match's values.
        connectStartTime = 0L
        iceUpdateDuration = 0L
        if (resetPending) {
            resetPending = false
        }
        val dialog: BaseDialog? = flashDialog
        if (dialog != null) {
            dialog.dismiss()
        }
        // Refreshes the config 2 s later through ConfigRefreshTask. Errors go to
        // Functions.ON_ERROR_MISSING.
        val config = AppConfig.getInstance()
        Observable.just("")
            .delay(2L, TimeUnit.SECONDS)
            .subscribe(ConfigRefreshTask(config, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }

    /**
     * Ignored outside CONVERSATION. The click listener is cleared so tapping the countdown does
     * nothing.
     */
    override fun startCountDown(millis: Long) {
        if (matchState.value == MatchState.CONVERSATION) {
            binding.countDownView.start(millis)
            binding.countDownView.setOnClickListener(null)
        }
    }

    override fun onMiniMode() {}

    override fun createEntranceListener(): EntranceListener {
        return object : EntranceClickListener {
            override fun onShown() {}

            override fun bottomOffset(): Int {
                return 0
            }

            /**
             * The click is logged even when no prop matches the name, but the entrance opens only
             * for a prop that was found.
             */
            override fun onEntranceClick(name: String) {
                val prop = CallUtils.findProp(name)
                Tracker.logPropClick(prop, "video", remoteJid())
                if (prop != null) {
                    openPropEntrance(prop, "activity_entrance")
                }
            }

            /**
             * Outside conversation the bottom bar found by findBottomBar is hidden and removed
             * from its parent. Exceptions are printed rather than thrown.
             */
            override fun onHidden() {
                if (matchState.value != MatchState.CONVERSATION) {
                    val view = findBottomBar()
                    if (view != null) {
                        view.visibility = View.GONE
                        try {
                            if (view.parent != null) {
                                (view.parent as ViewGroup).removeView(view)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * With true, which onStop uses in NORMAL, the mini avatar is detached and engine message 1003
     * is restarted for 1500 ms if mini video remains. With false, which onStart uses, the layout
     * and window mode are reapplied and the presenter resumes.
     */
    fun toggleMiniVideo(isReuseViewParent: Boolean) {
        if (isReuseViewParent) {
            miniWindowShown = false
            miniWindowHelper!!.detach(binding.miniAvatarContainer)
            binding.miniVideoContainer.tag = null
            if (binding.miniVideoContainer.childCount > 0 && matchState.value == MatchState.NORMAL) {
                val engineHandler = CallEngine.INSTANCE.handler
                // Removing any pending 1003 first keeps at most one on the engine handler, so
                // repeated calls only restart the delay.
                if (engineHandler.hasMessages(1003)) {
                    engineHandler.removeMessages(1003)
                }
                engineHandler.sendMessageDelayed(engineHandler.obtainMessage(1003), 1500)
            }
        } else {
            binding.root.forceLayout()
            binding.root.requestLayout()
            applyWindowMode(windowMode)
            val livePresenter = presenter
            if (livePresenter != null) {
                livePresenter.resume()
            }
        }
    }

    /**
     * 这是只是复位UI界面，上报匹配，关闭弹窗都在这个方法里调用s
     */
    fun stopMatch(type: String, skipType: String) {
        // The stop is logged only if the state was still MATCHING before it is reset to NORMAL.
        val state = matchState
        if (state.value == MatchState.MATCHING) {
            Tracker.logMatchStop(
                false,
                matchDuration(),
                targetJid,
                matchType,
                type,
                false, false, state.value.toString()
            )
        }
        state.q(MatchState.NORMAL)
        val app = MiApp.instance
        val strategy = backPressStrategy
        // The app-wide back-press strategy is cleared only if it is this fragment's, so one
        // installed by another screen is left alone.
        if (app.backPressStrategy == strategy) {
            app.backPressStrategy = null
        }
        isRobot = false
        isAlive = false
        val monitor = qualityMonitor
        if (monitor != null) {
            monitor.stop()
        }
        removeConnectingView()
        if (binding.miniAvatarContainer.childCount > 0) {
            binding.miniAvatarContainer.removeAllViews()
        }
        binding.bottomBar.hangupView.visibility = View.GONE
        windowMode = BaseCallFragment.WindowMode.HOME
        switchWindowMode(windowMode)
        if (TextUtils.equals(type, "exit")) {
            binding.remoteVideoContainer.removeAllViews()
        }
        homePanel!!.attach(binding.matchPanelContainer)
        // Removes every connecting, timeout and request message, so nothing left in the queue can
        // restart matching after the stop.
        handler.removeMessages(1011)
        handler.removeMessages(1009)
        handler.removeMessages(1010)
        handler.removeMessages(1006)
        handler.removeMessages(1005)
        handler.removeMessages(1008)
        binding.guideLayout.root.visibility = View.GONE
        val hostActivity = activity
        // Restores the tab bar that hideHomeTabs faded. The !! throws if the activity has no
        // HomeActivityBinding.
        if (hostActivity is HomeActivity) {
            hostActivity.setTabsVisible(true)
            val activityBinding = hostActivity.dataBinding
            (if (activityBinding != null) (activityBinding as HomeActivityBinding).tabBar else null)!!.alpha = 1f
            HomeState.getInstance().tabsVisible = true
        }
        // Restores the value that hideHomeTabs set, which is 8 there and 0 here.
        NearbyVideo.visibility = 0
        val entryManager = NearbyVideo.entryManager
        val view = if (entryManager != null) entryManager.find(EntryType.ENTRY_TYPE_MAIN) else null
        if (view != null) {
            view.show()
        }
        // Clears the four window flags that startMatch set.
        if (UIHelper.isValidActivity(activity) && requireActivity().window != null) {
            requireActivity().window
                .clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            requireActivity().window
                .clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            requireActivity().window
                .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            requireActivity().window
                .clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        // The server is told about the cancel with skipType, but only once a requester exists.
        if (matchRequester != null) {
            androidx.appcompat.app.z_2.J().matchCancel(skipType).subscribe(rj.i_2())
        }
        val dialog: BaseDialog? = quitDialog
        if (dialog != null) {
            dialog.dismiss()
            quitDialog = null
        }
        val time = matchDuration()
        val bundle = x0_2.f("match_type", matchType, "source", type)
        bundle.put("match_time", time)
        Tracker.logEvent("event_matching_process_stop", bundle)
        // After a started call with a goddess, a rematch dialog is offered, with
        // RematchDismissListener as its dismiss listener.
        if (callStarted && AppConfig.isGoddess(targetJid)) {
            showRematchDialog(RematchDismissListener(this))
        }
    }

    /**
     * Returns milliseconds since the last request; for example, a request at 50 000 and a call at
     * 53 200 gives 3200.
     */
    fun matchDuration(): Long {
        return System.currentTimeMillis() - matchStartTime
    }

    /**
     * Uses the inner MatchPresenter, whose minute tick decides when to show the recharge bubble.
     */
    override fun createPresenter(): LivePresenter {
        return MatchPresenter(activity, this)
    }

    /**
     * 查找BottomBar，通过子控件 ChatEntryView 查找
     */
    fun findBottomBar(): View? {
        // Searches only the direct children of the root. It returns the first ConstraintLayout
        // that has a ChatEntryView as a direct child, or null when there is none or the scan
        // throws.
        val root = binding.root
        if ((root as ViewGroup?) == null) {
            return null
        }
        try {
            val childCount = (root as ViewGroup).childCount
            for (i in 0 until childCount) {
                val child: View = (binding.root as ViewGroup).getChildAt(i)
                if (child is ConstraintLayout) {
                    var j = 0
                    while (j < child.childCount) {
                        if (child.getChildAt(j) is ChatEntryView) {
                            return child
                        }
                        j++
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    //是否是匹配到的机器人
    override fun isRobotMatch(): Boolean {
        return isRobot
    }

    /**
     * Only visible widgets are hidden. WidgetHiddenTask is posted 200 ms after the hide callback
     * fires, with the callback object as its argument.
     */
    fun hideWidget(view: AbsWidgetView) {
        if (view.visibility == View.VISIBLE) {
            view.hideView(object : ResultCallback {
                override fun onResult(result: Any?) {
                    handler.postDelayed(WidgetHiddenTask(this), 200L)
                }
            })
        }
    }

    override fun pageName(): String {
        return "matching"
    }

    /**
     * Shows or hides six views together: the match panel follows one visibility and the other five
     * follow the opposite one.
     */
    fun showConversationViews(isConversationScene: Boolean) {
        binding.matchPanelContainer.visibility = if (isConversationScene) View.GONE else View.VISIBLE
        binding.bottomBar.chatPanel.visibility = if (isConversationScene) View.VISIBLE else View.GONE
        binding.remoteVideoContainer.visibility = if (isConversationScene) View.VISIBLE else View.GONE
        binding.conversationMask.visibility = if (isConversationScene) View.VISIBLE else View.GONE
        binding.bottomBar.topToolbar.visibility = if (isConversationScene) View.VISIBLE else View.GONE
        binding.bottomBar.actionLayout.visibility = if (isConversationScene) View.VISIBLE else View.GONE
    }

    override fun currentMatchType(): String {
        return matchType
    }

    /**
     * In CONVERSATION with a dialog added, the panel is cleared at once. In CONVERSATION without a
     * dialog, the card fades upward over 400 ms and ConnectingViewTask runs at 600 ms. In any
     * other state the scene is hidden and the panel cleared at once. Both immediate paths stop the
     * radar and print errors from stopAnim.
     */
    fun removeConnectingView() {
        if (matchState.value == MatchState.CONVERSATION) {
            val dialog = dialogFragment
            if (dialog != null && dialog.isAdded) {
                binding.matchPanelContainer.removeAllViews()
                //停止动画
                val controller = connectingController!!
                try {
                    controller.radarBinding.radarView.stopAnim()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val card = connectingController!!.cardBinding
                if (card != null) {
                    card.cardLayout.animate().alpha(0f).translationY(-200f).setDuration(400L).start()
                }
                handler.postDelayed(ConnectingViewTask(this, 1), 600L)
            }
        } else {
            val sceneBinding: ViewDataBinding? = connectingController!!.sceneBinding
            if (sceneBinding != null) {
                sceneBinding.root.visibility = View.GONE
            }
            binding.matchPanelContainer.removeAllViews()
            //停止动画
            val controller = connectingController!!
            try {
                controller.radarBinding.radarView.stopAnim()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fades the tab bar from 1 to 0 over 800 ms. MatchTransitionListener hides the tabs only when
     * the fade ends, and the entry view is hidden at once.
     */
    fun hideHomeTabs() {
        val hostActivity = activity
        var view: EntryView? = null
        if (hostActivity is HomeActivity) {
            if (tabBarFadeAnimator == null) {
                val activityBinding = hostActivity.dataBinding
                tabBarFadeAnimator = AnimatorUtils.fade(
                    if (activityBinding != null) (activityBinding as HomeActivityBinding).tabBar else null,
                    800,
                    AccelerateDecelerateInterpolator(),
                    MatchTransitionListener(hostActivity),
                    1f,
                    0f
                )
            }
            AnimatorUtils.prepare(tabBarFadeAnimator).start()
        }
        NearbyVideo.visibility = 8
        val entryManager = NearbyVideo.entryManager
        if (entryManager != null) {
            view = entryManager.find(EntryType.ENTRY_TYPE_MAIN)
        }
        if (view != null) {
            view.hide()
        }
    }

    /**
     * True only when match info exists, its accept step is enabled and the target jid is
     * non-empty.
     */
    fun shouldShowAcceptStep(): Boolean {
        val response = AppConfig.matchInfo()
        if (response != null) {
            response.isShowAcceptStep.toString()
        }
        val mid = targetJid
        return response != null && response.isShowAcceptStep && !TextUtils.isEmpty(mid)
    }

    /**
     * Arms message 1011 for 15 s and records the robot and alive flags, then takes one of three
     * paths. An auto-accepted match enters connecting at once and accepts after acceptDelay. A
     * remote auto-accept with the accept step enabled fetches the card first. Any other result is
     * dialed directly.
     */
    fun onMatchResult(
        state: MatchResult,
        newCall: Call?,
        isAutoAccept: Boolean,
        isRemoteAutoAccept: Boolean
    ) {
        val dialog: BaseDialog? = quitDialog
        if (dialog != null && dialog.isShowing()) {
            quitDialog!!.dismiss()
        }
        val messageHandler = handler
        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1011), 15000L)
        var delayTime = 0
        isRobot = state.targetType == MatchResult.TargetType.robot
        isAlive = state.alive
        // The quality monitor is set up only for alive matches. JSON that fails to parse leaves
        // the record null, which later makes onPrepared skip sampling.
        if (isAlive) {
            val monitor = qualityMonitor
            if (monitor != null) {
                val json = state.recordJson
                var entry: RecordInfo? = null
                try {
                    entry = Gson().fromJson(json, RecordInfo::class.java)
                } catch (e: Exception) {
                }
                Gson().toJson(entry)
                val alive = isAlive
                monitor.record = entry
                monitor.enabled = alive
            }
        }
        // The call is replaced before updateTarget, so listeners and log calls made after this
        // point see the new call.
        call = newCall
        updateTarget(state.jid)
        // acceptDelay is parsed as milliseconds, and a non-numeric value falls back to 0. For
        // example, "1500" posts AutoAcceptTask 1500 ms after onMatchConnecting.
        if (isAutoAccept) {
            robotMediaId = state.mediaId
            try {
                delayTime = Integer.valueOf(state.acceptDelay)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            onMatchConnecting()
            val jid = state.jid
            val sid = state.sid
            handler.postDelayed(AutoAcceptTask(this, jid, sid), delayTime.toLong())
        } else if (isRemoteAutoAccept && shouldShowAcceptStep()) {
            ApiProvider.requestCardInfo(lifecycleProvider(), targetJid, CardInfoCallback(this, true))
        } else {
            // newCall must be non-null on this path, or the !! throws.
            dialCall(newCall!!, isRemoteAutoAccept)
        }
    }

    /**
     * The dialog text uses the coins required for the type. mAnchorName doubles as the trigger
     * that onDismiss checks for "match_button".
     */
    fun showRechargeDialog(type: String?, mAnchorName: String?) {
        val str1 = getString(2131887042, MatchModeManager.requiredCoins(type))
        val dialog = LiveRechargeDialogFragment.newInstance(
            targetJid,
            mAnchorName,
            null,
            "match",
            null,
            null,
            str1,
            sourceRoot(),
            sourcePage()
        )
        dialog.show(childFragmentManager, "tag_video_chat")
        dialog.rechargeListener = object : RechargeListener {
            override fun onRechargeResult(success: Boolean) {
                // While MATCHING, a successful recharge resumes the request through message 1006
                // and a failed one stops the match. Outside MATCHING, only a success starts a new
                // match and logs the recharge with the current balance.
                if (matchState.value == MatchState.MATCHING) {
                    if (success) {
                        val messageHandler = handler
                        messageHandler.sendMessage(messageHandler.obtainMessage(1006, "match_screen"))
                    } else {
                        callStarted = false
                        flashChat = false
                        stopMatch("videoOver", "Insufficient_coins")
                    }
                } else if (success) {
                    startMatch("match_screen")
                    CoinManager.getInstance()
                    Tracker.logRechargeMatch(CoinManager.balance().toInt(), type)
                }
            }

            // Dismissing during MATCHING stops the match with "pay" as the source when the trigger
            // was the match button, and "videoOver" otherwise.
            override fun onDismiss() {
                if (matchState.value == MatchState.MATCHING) {
                    callStarted = false
                    flashChat = false
                    stopMatch(
                        if (TextUtils.equals(mAnchorName, "match_button")) "pay" else "videoOver",
                        "Insufficient_coins"
                    )
                }
            }
        }
        LBEToast.makeText(context, 2131886297, 0).show()
    }

    /**
     * Posts its task once per visible, started period, as miniWindowShown guards.
     */
    override fun onLayoutReady() {
        super.onLayoutReady()
        if (!miniWindowShown && !isHidden && !isStopped) {
            miniWindowShown = true
            handler.post(c1_2(this, 13))
        }
    }

    /**
     * 判断用户是否有能力进行匹配
     *
     * @return true表示无法进行
     */
    fun checkCoinsInsufficient(matchType: String?, type: String?): Boolean {
        // Returns false, meaning matching may go ahead, when the activity is invalid or free
        // matches remain. Otherwise the result is true only when there is no free match and the
        // balance is short. For example, a cost of 10 with a balance of 5 posts RechargeTask after
        // 200 ms and returns true.
        if (!UIHelper.isValidActivity(activity)) {
            return false
        }
        val viewModel = matchViewModel
        if (viewModel != null && viewModel.freeMatchCount() > 0) {
            return false
        }
        val coins = MatchModeManager.requiredCoins(matchType)
        val isPayable = !(if (AppConfig.getInstance().hasFreeMatch()) true else CallUtils.hasEnoughCoins(coins))
        if (isPayable) {
            handler.postDelayed(RechargeTask(2, this, matchType, type), 200L)
        }
        return isPayable
    }

    /**
     * Returns early without a context or while a rematch dialog is already showing. Otherwise it
     * builds a new dialog each time and replaces the stored one.
     */
    fun showRematchDialog(dismissListener: DialogInterface.OnDismissListener?) {
        if (context == null) {
            return
        }
        val current: BaseDialog? = rematchDialog
        if (current != null && current.isShowing()) {
            return
        }
        val dialog = RematchDialog(requireContext())
        rematchDialog = dialog
        dialog.targetJid = targetJid
        dialog.modeInfo = matchModeManager.modeInfo()
        val uProfile = targetProfile
        if (uProfile != null) {
            uProfile.avatarUrl
        }
        val shown = rematchDialog!!
        shown.dismissListener = dismissListener
        shown.show()
    }

    /**
     * Each call inflates a new matching scene into the panel. When an older scene existed,
     * CleanupTask is posted on the controller handler after 1 s. The new root starts INVISIBLE,
     * and ConnectingViewTask follows 200 ms later.
     */
    fun showMatchingView() {
        val controller = connectingController!!
        controller.profile = null
        val layout: FrameLayout = binding.matchPanelContainer
        val thumbView = controller.sceneBinding
        controller.sceneBinding = DataBindingUtil.inflate<MatchingBinding>(
            LayoutInflater.from(controller.context),
            2131493317,
            layout,
            true
        )
        controller.sceneBinding.root.visibility = View.INVISIBLE
        if (thumbView != null) {
            controller.handler.postDelayed(CleanupTask(4), 1000L)
        }
        handler.postDelayed(ConnectingViewTask(this, 0), 200L)
        val scene: ViewDataBinding? = connectingController!!.sceneBinding
        (if (scene != null) scene.root else null)!!.post(androidx.activity.g_2(this, 15))
    }

    /**
     * Works only when the fragment is added, the state is NORMAL and no filter dialog is showing.
     * A non-null type overwrites matchType and sets the panel to mode 2 before the dialog opens.
     */
    fun showMatchFilterDialog(type: String?) {
        if (isAdded) {
            if (matchState.value == MatchState.NORMAL) {
                val dialog = matchFilterDialog
                if (dialog == null || !(dialog.dialog != null && dialog.dialog!!.isShowing)) {
                    if (type != null) {
                        matchType = type
                        homePanel!!.setMode(2)
                    }
                    MatchFilterDialog.GENDER_ICONS
                    matchFilterDialog = MatchFilterDialog.Launcher.show(
                        parentFragmentManager, matchType, matchViewModel!!.freeMatchCount(), false,
                        FragmentCallbacks(this)
                    )
                }
            }
        }
    }

    override fun isAliveMatch(): Boolean {
        return isAlive
    }

    /**
     * A disconnect in any state other than NORMAL ends the call without a next match. A reconnect
     * refreshes the counts only when no free matches remain and tab 256 is current.
     */
    override fun onConnectionEvent(event: EventType) {
        if (event == EventType.Disconnected && matchState.value != MatchState.NORMAL) {
            endCall(false)
        } else if (event == EventType.Connected && matchViewModel!!.freeMatchCount() == 0
            && activity is HomeActivity && (activity as HomeActivity).tabController.currentTab == 256
        ) {
            matchViewModel!!.refresh()
        }
    }

    /**
     * The home panel is attached before its click listeners are set, because its binding can be
     * null until it is attached. The status observer is registered only after the terms are
     * agreed; until then termsListener waits on Preferences.
     */
    override fun initViews() {
        super.initViews()
        binding.topBar.visibility = View.GONE
        binding.guideLayout.root.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.matchPanelContainer.removeAllViews()
        windowMode = BaseCallFragment.WindowMode.HOME
        homePanel = HomePanel()
        homePanel!!.attach(binding.matchPanelContainer)
        val panel = homePanel!!
        val panelBinding = panel.binding
        if (panelBinding != null) {
            panelBinding.matchButton.setOnClickListener(this)
            panel.binding.genderButton.setOnClickListener(this)
            panel.binding.matchAnimation.setOnClickListener(this)
        }
        connectingController = ConnectingController(context)
        connectingController!!.listener = this
        // matchState is observed with the fragment as owner here and with viewLifecycleOwner in
        // onActivityCreated, so both observers receive each change.
        matchState.observe(this, StateObserver(this, 1))
        if (UIHelper.isValidActivity(activity)) {
            val filter = IntentFilter("com.priretec.chat.handle_match_result")
            filter.addAction("com.priretec.chat.ring_answer")
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(ringAnswerReceiver, filter)
        }
        miniWindowHelper = MiniWindowHelper(activity)
        matchViewModel = ViewModelProvider(this).get(MatchViewModel::class.java)
        if (Preferences.getInstance().getBoolean("agreed_to_terms_of_service")) {
            matchViewModel!!.status.observe(this, MatchStatusObserver(this, 0))
            if (activity is HomeActivity && (activity as HomeActivity).tabController.currentTab == 256) {
                matchViewModel!!.refresh()
            }
        } else {
            Preferences.getInstance().addListener(termsListener)
        }
    }

    /**
     * The reason is stored in callExtras, where onCallError reads it. A cancel is sent only before
     * the call has started. A failed connect result is logged only before it started, so a skip
     * during conversation logs nothing here.
     */
    fun skipMatch(s: String) {
        callExtras.put("skip_reason", s)
        if (call != null && !callStarted) {
            XMPPCallManager.shared().sendCallCancel(call.sid)
        }
        val mAdjustPing = if (connectStartTime > 0L) System.currentTimeMillis() - connectStartTime else 0L
        if (!callStarted) {
            val mTotalTime = System.currentTimeMillis() - callStartTime
            val iceDuration = iceUpdateDuration
            Tracker.logConnectResult(
                mTotalTime,
                if (iceDuration <= 0L) System.currentTimeMillis() - callStartTime else iceDuration,
                mAdjustPing,
                remoteJid(),
                matchType,
                false,
                s,
                isRobot,
                isAlive
            )
        }
        // Both connect timeouts are removed so neither one fires a second skip after this call
        // ends.
        handler.removeMessages(1009)
        handler.removeMessages(1010)
        binding.remoteVideoContainer.visibility = View.GONE
        endCall(true)
    }

    /**
     * Aborts with a toast when there is no network, and returns when checkCoinsInsufficient is
     * true, which has already queued the recharge flow. Otherwise the state is set before message
     * 1006 is queued, because 1006 goes ahead only in MATCHING.
     */
    fun startMatch(eventTrigger: String) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            LBEToast.makeText(activity, 2131886886, 0).show()
            return
        }
        if (checkCoinsInsufficient(matchType, eventTrigger)) return

        matchState.q(MatchState.MATCHING)

        //禁止截图
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Adds show-when-locked, keep-screen-on and turn-screen-on to the existing flags.
        // stopMatch clears these three along with FLAG_SECURE.
        val params: WindowManager.LayoutParams = requireActivity().window.attributes
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        requireActivity().window.attributes = params

        // The strategy is created once and installed app-wide, so back presses reach this fragment
        // while matching.
        if (backPressStrategy == null) {
            backPressStrategy = MatchBackPressStrategy(this)
        }
        MiApp.instance.backPressStrategy = backPressStrategy
        showMatchingView()
        val messageHandler = handler
        // Queued without delay but handled later by handleMessage, which checks the state and
        // coins again before requesting.
        messageHandler.sendMessage(messageHandler.obtainMessage(1006, eventTrigger))
        val matchEvent = MatchEvent("match")
        matchEvent.matchType = matchType
        val tracker = eventTracker
        if (tracker != null) {
            tracker.track(matchEvent)
        }
        //取消其他dialog
        val dialog = dialogFragment
        if (dialog != null && dialog.isAdded) {
            dialogFragment.dismissAllowingStateLoss()
            dialogFragment = null
        }
        androidx.activity.result.c_2.m("match_type", matchType, "event_random_match_click")
    }

    /**
     * The fragment always becomes the call listener, but only a true flag prepares the engine,
     * sends the p2p call and starts it. With false, only the listener is attached.
     */
    fun dialCall(call: Call, isRemoteAutoAccept: Boolean) {
        call.setCallListener(this)
        call.sourceType
        if (isRemoteAutoAccept) {
            CallEngine.INSTANCE.prepareCall()
            call.setSpecialCall(AppConfig.getInstance().hasFreeMatch())
            XMPPCallManager.shared().sendP2pCall(call)
            startCall()
        }
    }

    override fun isCallStarted(): Boolean {
        return callStarted
    }

    /**
     * Prices the flash mode with PriceManager.priceOf(2, targetJid). When the user cannot afford
     * it, a coin store opens, and only a successful recharge while a call exists switches; every
     * other outcome skips the match. An affordable switch with no call does nothing.
     */
    fun switchToFlash(isAutoPay: Boolean) {
        val isEnough = CallUtils.canAfford(PriceManager.getInstance().priceOf(2, targetJid))
        val opportunity = if (isAutoPay) "auto" else "manual"
        if (!isEnough) {
            val dialog = CoinStoreFragment.newInstance("matching", targetJid, sourceRoot(), sourcePage())
            dialog.show(childFragmentManager, "CoinStoreFragment")
            dialog.rechargeListener = object : RechargeListener {
                override fun onRechargeResult(success: Boolean) {
                    if (success) {
                        if (call != null) {
                            XMPPCallManager.shared().sendMatchToFlash(call.sid)
                            matchModeManager.setMode(2)
                            startFlashChat()
                            Tracker.logFlashSwitch(
                                "success",
                                "",
                                targetJid,
                                opportunity,
                                Math.abs(System.currentTimeMillis() - flashDialogShowTime)
                            )
                            // Return here, or the code below would skip the match that was just
                            // switched.
                            return
                        }
                    }
                    skipMatch("recharge failed")
                    Tracker.logFlashSwitch(
                        "failed",
                        "recharge failed",
                        targetJid,
                        opportunity,
                        Math.abs(System.currentTimeMillis() - flashDialogShowTime)
                    )
                }

                override fun onDismiss() {
                    skipMatch("recharge failed")
                    Tracker.logFlashSwitch(
                        "failed",
                        "recharge failed",
                        targetJid,
                        opportunity,
                        Math.abs(System.currentTimeMillis() - flashDialogShowTime)
                    )
                }
            }
        } else if (call != null) {
            XMPPCallManager.shared().sendMatchToFlash(call.sid)
            matchModeManager.setMode(2)
            startFlashChat()
            Tracker.logFlashSwitch(
                "success",
                "",
                targetJid,
                opportunity,
                Math.abs(System.currentTimeMillis() - flashDialogShowTime)
            )
        }
    }

    /**
     * Returns true for every message, including codes it does not handle.
     */
    override fun handleMessage(message: Message): Boolean {
        val state = matchState
        val friend = "friend"
        when (message.what) {
            // Only logs. It does not end the request; message 1008 handles rematching.
            1005 -> {
                //匹配超时
                if (state.value != MatchState.NORMAL) {
                    Tracker.logSimple("event_match_over_time")
                }
                Tracker.logSingle("event_matching_time_out_skip_guide", "match_type", matchType)
            }

            1006 -> {
                // 开始匹配
                val latestMatchSource = message.obj as String?
                val matchTime = System.currentTimeMillis()
                val type = matchType
                val isCoinEnough: Boolean
                // coins_enough is logged as true when the activity is invalid or a free match
                // exists, without looking at the balance.
                if (UIHelper.isValidActivity(activity)) {
                    val coins = requiredCoins()
                    isCoinEnough = if (!AppConfig.getInstance().hasFreeMatch()) {
                        CallUtils.hasEnoughCoins(coins)
                    } else {
                        true
                    }
                } else {
                    isCoinEnough = true
                }
                val infoBundle = x0_2.f("match_type", type, "source", latestMatchSource)
                infoBundle.put("match_time", matchTime)
                infoBundle.put("coins_enough", isCoinEnough)
                Tracker.logEvent("event_matching_process_page", infoBundle)
                // checkCoinsInsufficient may post the recharge flow as a side effect, even though
                // its result here only gates the request.
                if (state.value == MatchState.MATCHING && UIHelper.isValidActivity(activity)
                    && !checkCoinsInsufficient(matchType, latestMatchSource)
                ) {
                    callStarted = false
                    flashChat = false
                    // Each timer is removed before it is re-armed, so only one is pending. For a
                    // request at t=0, the match timeout logs at 15 s and the auto rematch fires at
                    // 20 s unless stopMatch removes them first.
                    handler.removeMessages(1011)
                    matchStartTime = System.currentTimeMillis()
                    handler.removeMessages(1005)
                    val timeoutHandler = handler
                    timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(1005), 15000L)
                    //自动匹配下一个
                    handler.removeMessages(1008)
                    val autoMatchHandler = handler
                    autoMatchHandler.sendMessageDelayed(autoMatchHandler.obtainMessage(1008), 20000L)
                    val requester = matchRequester!!
                    requester.targetGender = matchType
                    requester.startTime = System.currentTimeMillis()
                    val gUser = androidx.appcompat.app.z_2.s()
                    val matchData = requester.trackParams
                    matchData.put("user_gender", if (gUser != null) gUser.genderStr else "")
                    matchData.put("user_country", if (gUser != null) gUser.countryCode else "")
                    matchData.put("target_gender", requester.targetGender)
                    val build = Tracker.newParams()
                    build.put("user_time", AppUtils.formatTime(System.currentTimeMillis()))
                    if (matchData != null) {
                        build.putAll(matchData)
                    }
                    Tracker.logEvent("event_start_match", build)
                    // The result subscription is created once and reused by later requests.
                    // onDestroy disposes it.
                    if (requester.resultSubscription == null) {
                        val source = androidx.appcompat.app.z_2.y().sourceOnMain()
                        val filter = EventFilter(EventType.MatchResult)
                        requester.resultSubscription = source.filter(filter)
                            .subscribe(MatchResultHandler(requester, 17), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                    }
                    requester.requestMatch()
                    // Mode 3 is the value that MatchPresenter.onMinuteTick treats as unfiltered.
                    matchModeManager.setMode(3)
                }
            }

            // Re-arms itself for another 20 s each time coins allow, so auto rematching repeats
            // until stopMatch removes 1008. When coins run short it is not re-armed.
            1008 -> {
                // 自动匹配下一个
                handler.removeMessages(1011)
                handler.removeMessages(1008)
                if (!checkCoinsInsufficient(matchType, matchSource)) {
                    val autoMatchHandler = handler
                    autoMatchHandler.sendMessageDelayed(autoMatchHandler.obtainMessage(1008), 20000L)
                    Tracker.logSimple("event_auto_match")
                    connectingController!!.profile = null
                    callStarted = false
                    flashChat = false
                    matchRequester!!.requestMatch()
                }
            }

            // Skips with time_out_auto_skip, a reason onCallError checks so it does not log the
            // same failure a second time.
            1009 -> {
                //接通超时
                val targetJid = remoteJid()
                val robot = isRobot
                val type = matchType
                val alive = isAlive
                val infoBundle = x0_2.f("target_jid", targetJid, "match_type", type)
                infoBundle.put("is_goddess", UIHelper.isAnchor(targetJid))
                infoBundle.put("is_robot", robot)
                infoBundle.put("friend_state", if (!UIHelper.isFriend(targetJid)) "noFriend" else friend)
                infoBundle.put("is_alive", alive)
                Tracker.logEvent("event_match_connect_time_out_skip", infoBundle)
                skipMatch("time_out_auto_skip")
            }

            // Armed by onUpdateIce once ICE has started. It fires when video does not follow
            // within 15 s.
            1010 -> {
                //接起后接通视频超时
                val targetJid = remoteJid()
                val robot = isRobot
                val type = matchType
                val alive = isAlive
                val infoBundle = x0_2.f("target_jid", targetJid, "match_type", type)
                infoBundle.put("is_goddess", UIHelper.isAnchor(targetJid))
                infoBundle.put("is_robot", robot)
                infoBundle.put("is_alive", alive)
                infoBundle.put("friend_state", if (!UIHelper.isFriend(targetJid)) "noFriend" else friend)
                Tracker.logEvent("event_match_goddess_connect_time_out_skip", infoBundle)
                skipMatch("match_goddess_connect_time_out_auto_skip")
            }

            // Skips any pending call, then replaces a queued 1006 with one that runs at once, so a
            // fresh request follows immediately.
            1011 -> {
                //连接展示超时，重新匹配
                Tracker.logSimple("event_connecting_show_time_out")
                if (call != null) {
                    skipMatch("time out")
                }
                handler.removeMessages(1006)
                handler.sendEmptyMessage(1006)
            }

            else -> {}
        }
        return true
    }

    override fun isMatchPage(): Boolean {
        return true
    }

    /**
     * videoStartTime is set only if it is still 0, so a later switch keeps the first start time.
     * The minute tick is restarted with elapsedRealtime as its base and the next tick one minute
     * away.
     */
    fun startFlashChat() {
        flashChat = true
        if (callStats().videoStartTime == 0L) {
            callStats().videoStartTime = System.currentTimeMillis()
        }
        callStats().setCallType(2)
        val livePresenter = presenter
        val presenterHandler = livePresenter.handler
        presenterHandler.removeMessages(2)
        livePresenter.startTime = SystemClock.elapsedRealtime()
        presenterHandler.sendEmptyMessageDelayed(2, TimeUnit.MINUTES.toMillis(1L))
        //闪照标记
        val currentCall = call
        if (currentCall != null) {
            currentCall.setSourceType("flash_video")
        }
        // Free-call users get a countdown of userFreeCallTime seconds, or 60 by default, converted
        // to milliseconds: 60 becomes 60 000.
        if (AppConfig.getInstance().isFreeCallUser()) {
            val countDown: CountDownView = binding.countDownView
            val mainInfo = AppConfig.getInstance().mainInfoResponse
            countDown.start(((if (mainInfo == null) 60 else mainInfo.userFreeCallTime) * 1000).toLong())
        }
    }

    override fun onSceneReset() {
    }

    /**
     * isProhibitBubble is true for a goddess in mode 2. The bubble shows when no tip has been
     * shown yet or that flag is true, and setting presenter.enabled to false stops the branch of
     * onMinuteTick that shows the bubble.
     */
    override fun showRechargeBubble(jumpType: Int) {
        if (!UIHelper.isValidActivity(activity)) return
        val mode = matchModeManager.mode.value
        val isProhibitBubble = AppConfig.isGoddess(targetJid) && mode != null && mode == 2
        if (!isTipShown || isProhibitBubble) {
            presenter.enabled = false
            RechargeBubble.show(
                jumpType,
                activity,
                remoteJid(),
                targetName(),
                bubbleAnchor,
                tipsExtra()
            )
        }
    }

    /**
     * The receiver is registered with priority 1000. The dispatcher's list is created on first
     * use, and onDestroy sets it back to null once empty. matchRequester is created here, so
     * handleMessage's !! relies on this running first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        nextMatchReceiver = NextMatchReceiver(this)
        if (UIHelper.isValidActivity(activity)) {
            val filter = IntentFilter("com.fachat.rtc_next_match")
            filter.priority = 1000
            requireActivity().registerReceiver(nextMatchReceiver, filter)
        }
        val dispatcher = MessageDispatcher.Holder.INSTANCE
        if (dispatcher.listeners == null) {
            dispatcher.listeners = ArrayList()
        }
        dispatcher.listeners.add(this)
        matchRequester = MatchRequester(this)
        matchState.observe(viewLifecycleOwner, MatchStateObserver(this, 0))
    }

    /**
     * NORMAL leaves the back press to the caller. MATCHING asks for confirmation. CONNECTING and
     * CONVERSATION consume it without acting, and any other state goes to super.
     */
    override fun onBackPressed(): Boolean {
        val state = matchState
        if (state.value == MatchState.NORMAL) return false
        if (state.value == MatchState.MATCHING) {
            quitDialog = QuitMatchDialog(context, com.facebook.login.e_2(this, 16))
            quitDialog!!.show()
            return true
        }
        return if (state.value != MatchState.CONVERSATION && state.value != MatchState.CONNECTING) {
            super.onBackPressed()
        } else true
    }

    /**
     * A failed connect is logged only while CONNECTING, and not when the stored reason is
     * time_out_auto_skip or skip. The reason is then emptied so it cannot affect the next call's
     * error.
     */
    override fun onCallError(peerJid: String, code: String, callId: String, type: Long) {
        val extras = callExtras
        val skipReason = extras["skip_reason"]
        val timeOutOrSkip = TextUtils.equals(extras["skip_reason"], "time_out_auto_skip")
                || TextUtils.equals(extras["skip_reason"], "skip")
        if (matchState.value == MatchState.CONNECTING && !timeOutOrSkip) {
            val mAdjustPing = if (connectStartTime > 0L) System.currentTimeMillis() - connectStartTime else 0L
            val mTotalTime = System.currentTimeMillis() - callStartTime
            val iceDuration = iceUpdateDuration
            Tracker.logConnectResult(
                mTotalTime,
                if (iceDuration <= 0L) System.currentTimeMillis() - callStartTime else iceDuration,
                mAdjustPing,
                remoteJid(),
                matchType,
                false,
                code,
                isRobot,
                isAlive
            )
        }
        extras.put("skip_reason", "")
        super.onCallError(peerJid, code, callId, type)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Debounced at 2000 ms. For example, a last click at 10 000 and a new one at 11 500
            // only reaches super.onClick. The click must then pass checkLimit, run in a
            // HomeActivity and have video-call permissions, or it requests them instead.
            R.id.io_try_again, R.id.iv_next -> {
                val currentClickTime = SystemClock.elapsedRealtime()
                if (currentClickTime - lastClickTime < 2000L) {
                    super.onClick(v)
                    return
                }
                lastClickTime = currentClickTime
                if (AppConfig.getInstance().checkLimit(activity, "match", "match")) {
                    return
                }
                if (activity is HomeActivity) {
                    val type = matchType
                    val infoBundle = Tracker.newParams()
                    infoBundle.put("match_type", type)
                    Tracker.logEvent("event_match_click", infoBundle)
                    val hostActivity = activity
                    val permissions: Array<String> = Permissions.VIDEO_CALL
                    if (!PermissionHelper.hasPermissions(hostActivity, permissions)) {
                        PermissionHelper.requestPermissions(activity, null, 0, permissions)
                    } else {
                        startMatch("match_button")
                    }
                }
            }

            R.id.tv_skip_match -> {
                val matchGoddessJid = remoteJid()
                val robot = isRobot
                val alive = isAlive
                val mt = matchType
                val infoBundle = Tracker.newParams()
                infoBundle.put("target_jid", matchGoddessJid)
                infoBundle.put("is_goddess", UIHelper.isAnchor(matchGoddessJid))
                infoBundle.put("is_robot", robot)
                infoBundle.put("is_alive", alive)
                infoBundle.put("match_type", mt)
                Tracker.logEvent("event_matching_success_skip", infoBundle)
                skipMatch("skip")
            }

            R.id.iv_back -> {
                quitDialog = QuitMatchDialog(context, com.facebook.login.e_2(this, 16))
                quitDialog!!.show()
            }

            R.id.ll_next_match, R.id.tv_change_to_hy -> showMatchFilterDialog(null)
            R.id.ll_flash_chat -> switchToFlash(false)
            R.id.io_skip -> skipMatch("auto cancel")
            else -> {}
        }
        // Every click still reaches super.onClick, including those handled above.
        super.onClick(v)
    }

    /**
     * Reaching the end of the robot video resets the match and moves on to the next one.
     */
    override fun onCompletion(player: VideoPlayer) {
        resetMatch(true)
    }

    /**
     * Releases everything the match set up: the receivers, the engine, the requester subscription
     * and callback, the controller's handler and animator, both interval observers, the dispatcher
     * entry and the account query.
     */
    override fun onDestroy() {
        super.onDestroy()
        val helper = miniWindowHelper
        if (helper != null) {
            helper.activity = null
        }
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the call sits inside a try block.
        try {
            if (activity != null) {
                requireActivity().unregisterReceiver(nextMatchReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        releaseResources()
        CallEngine.INSTANCE.release()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(ringAnswerReceiver)
        if (matchRequester != null) {
            androidx.appcompat.app.z_2.J().matchCancel("manual_quit").subscribe(rj.i_2())
            val requester = matchRequester!!
            val subscription = requester.resultSubscription
            if (subscription != null && !subscription.isDisposed) {
                requester.resultSubscription?.dispose()
                requester.resultSubscription = null
            }
            if (requester.callback != null) {
                requester.callback = null
            }
        }
        val controller = connectingController
        if (controller != null) {
            controller.handler.removeCallbacksAndMessages(null)
            val radar = controller.radarBinding
            if (radar != null) {
                radar.radarView.stopAnim()
            }
            val animator = controller.progressAnimator
            if (animator != null) {
                animator.removeAllUpdateListeners()
                controller.progressAnimator = null
            }
        }
        val countdown = priceCountdownSubscription
        if (countdown != null && !countdown.isDisposed) {
            priceCountdownSubscription!!.dispose()
        }
        val hangup = hangupSubscription
        if (hangup != null && !hangup.isDisposed) {
            hangupSubscription!!.dispose()
        }
        // The fragment is removed from the shared listener list, and the list is set back to null
        // once it is empty, matching the lazy creation in onActivityCreated.
        val dispatcher = MessageDispatcher.Holder.INSTANCE
        val listeners = dispatcher.listeners
        if (listeners != null) {
            listeners.remove(this)
            if (dispatcher.listeners.size == 0) {
                dispatcher.listeners = null
            }
        }
        val request = accountRequest
        if (request != null) {
            request?.dispose()
        }
    }

    /**
     * Logs a failed robot video load with the time since videoLoadStartTime and the player's
     * message. No reset happens here.
     */
    override fun onError(player: VideoPlayer, ex: String) {
        val loadTime = System.currentTimeMillis() - videoLoadStartTime
        val url = robotVideoUrl
        val jid = targetJid
        val alive = isAlive
        val bundle = Tracker.newParams()
        bundle.put("load_time", loadTime)
        bundle.put("video_url", url)
        bundle.put("result", false)
        bundle.put("target_jid", jid)
        bundle.put("attributionErrorMsg", ex)
        bundle.put("is_alive", alive)
        bundle.put("friend_state", if (UIHelper.isFriend(jid)) "friend" else "noFriend")
        Tracker.logEvent("event_match_robot_load_result", bundle)
    }

    /**
     * Detaches the mini avatar and pauses the panel animation. Clearing miniWindowShown lets
     * onLayoutReady post again.
     */
    override fun onPause() {
        super.onPause()
        miniWindowShown = false
        miniWindowHelper!!.detach(binding.miniAvatarContainer)
        val panel = homePanel
        if (panel != null) {
            panel.binding.matchAnimation.pauseAnimation()
        }
    }

    /**
     * Ignored outside CONNECTING. A ready robot video counts as connected media, so it calls
     * onMediaConnected and confirms the media id with sendRMidCheck.
     */
    override fun onPrepared(player: VideoPlayer) {
        if (matchState.value != MatchState.CONNECTING) return
        if (binding.robotVideoView != null) {
            onMediaConnected()
            if (call != null) {
                XMPPCallManager.shared().sendRMidCheck(call, robotMediaId)
            }
            Tracker.logRobotVideoLoad(true, System.currentTimeMillis() - videoLoadStartTime, robotVideoUrl, targetJid, isAlive)
            // For alive matches with a parsed record, the monitor is stopped and then sampled
            // every 500 ms on the main thread through QualitySampler, with the task stored on the
            // monitor.
            if (isAlive) {
                val monitor = qualityMonitor
                if (monitor != null) {
                    val realityView = binding
                    monitor.stop()
                    if (monitor.record != null && monitor.enabled) {
                        monitor.binding = realityView
                        monitor.startTime = connectedTime
                        realityView.robotVideoView.duration
                        val ticks = Observable.interval(500L, 500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                        val sampler = QualitySampler(1, monitor, realityView)
                        monitor.task = ticks.map(sampler)
                            .subscribe(com.facebook.login.k_2(10, monitor, this), com.facebook.s_2(20), Functions.EMPTY_ACTION)
                    }
                }
            }
        } else {
            Tracker.logRobotVideoLoad(false, System.currentTimeMillis() - videoLoadStartTime, robotVideoUrl, targetJid, isAlive)
        }
    }

    /**
     * The remote container is emptied when idle. The matchCount observer is removed before it is
     * added, so repeated resumes do not stack observers.
     */
    override fun onResume() {
        super.onResume()
        Tracker.logSimple("event_random_page_show")
        if (matchState.value == MatchState.NORMAL) {
            binding.remoteVideoContainer.removeAllViews()
        }
        val panel = homePanel
        if (panel != null) {
            panel.binding.matchAnimation.resumeAnimation()
        }
        if (UIHelper.isValidActivity(activity)) {
            val viewModel = matchViewModel
            if (viewModel != null) {
                viewModel.matchCount.removeObservers(this)
                viewModel.matchCount.observe(this, MatchCountObserver(this, 0))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        isStopped = false
        if (matchState.value == MatchState.NORMAL) {
            toggleMiniVideo(false)
        }
    }

    /**
     * Does full cleanup only when not in conversation and no call exists; otherwise only
     * super.onStop runs. isStopped is set first so that resetMatch, if triggered, takes the home
     * path.
     */
    override fun onStop() {
        isStopped = true
        val state = matchState
        if (state.value == MatchState.NORMAL) {
            toggleMiniVideo(true)
        }
        if (state.value != MatchState.CONVERSATION && call == null) {
            super.onStop()
            Preferences.getInstance().removeListener(termsListener)
            val viewModel = matchViewModel
            if (viewModel != null) {
                val countRequest = viewModel.countRequest
                if (countRequest != null && !countRequest.isDisposed) {
                    viewModel.countRequest?.dispose()
                }
                val statusRequest = viewModel.statusRequest
                if (statusRequest != null && !statusRequest.isDisposed) {
                    viewModel.statusRequest?.dispose()
                }
            }
            // An ongoing match request is stopped with "stop" as the reason.
            if (state.value == MatchState.MATCHING) {
                stopMatch("stop", "manual_quit")
            } else if (state.value == MatchState.NORMAL) {
                //只有小窗使用的控制
                binding.miniVideoContainer.tag = null
                // Repeats the 1003 reschedule from toggleMiniVideo(true). The remove-then-send
                // pattern keeps a single pending message with a new 1500 ms delay.
                if (binding.miniVideoContainer.childCount > 0) {
                    val engineHandler = CallEngine.INSTANCE.handler
                    if (engineHandler.hasMessages(1003)) {
                        engineHandler.removeMessages(1003)
                    }
                    engineHandler.sendMessageDelayed(engineHandler.obtainMessage(1003), 1500)
                }
                val engine = CallEngine.INSTANCE
                val miniWindow = engine.miniWindow
                if (miniWindow != null) {
                    miniWindow.closeListener = MiniWindowCloser(engine)
                }
            }
            return
        }
        super.onStop()
    }

    /**
     * Swaps the connect timeout 1009 for the video timeout 1010 at 15 s. For example, a
     * callStartTime of 1000 and ICE at 3500 give an iceUpdateDuration of 2500.
     */
    override fun onUpdateIce(peerId: String) {
        Objects.toString(call)
        super.onUpdateIce(peerId)
        handler.removeMessages(1009)
        val messageHandler = handler
        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1010), 15000L)
        iceUpdateDuration = System.currentTimeMillis() - callStartTime
        connectStartTime = System.currentTimeMillis()
    }

    /**
     * For fake-background robot matches, local preview stops and a full-size image view is added
     * at once to the remote container in FULL mode, or to the mini container otherwise. The
     * blurred anchor avatar fills it once loaded, and RobotBackgroundCallback is posted.
     */
    override fun setupRemoteView(state: BaseCallFragment.WindowMode) {
        // 机器人视频使用主播头像作背景
        if (useFakeBackground && UIHelper.isValidActivity(activity)) {
            val fragmentBinding = binding
            var container: ViewGroup = fragmentBinding.remoteVideoContainer
            if (state != BaseCallFragment.WindowMode.FULL) {
                container = fragmentBinding.miniVideoContainer
            }
            CallEngine.INSTANCE.stopLocalPreview()
            val ivFullBg = ImageView(requireActivity())
            ivFullBg.scaleType = ImageView.ScaleType.CENTER_CROP
            var layoutParams = ivFullBg.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(0, 0)
            }
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            ivFullBg.layoutParams = layoutParams
            androidx.appcompat.app.z_2.S(
                activity,
                CallUtils.anchorAvatarUrl(),
                object : BitmapTarget<Bitmap> {
                    override fun onLoaded(bm: Bitmap) {
                        CallUtils.setBlurBackground(ivFullBg, bm, bm)
                        CallUtils.postCallback(RobotBackgroundCallback(this@FaChatMatchFragment))
                    }
                })
            container.addView(ivFullBg)
        } else {
            super.setupRemoteView(state)
        }
    }

    /**
     * Always refreshes the counts. The match stops only when the message's jid is the current user
     * and its sid equals the current call's sid.
     */
    override fun onViolationMessage(msg: co.chatsdk.core.dao.Message) {
        val jid = msg.valueForKey("jid") as String?
        val callId = msg.valueForKey("sid") as String?
        val viewModel = matchViewModel
        if (viewModel != null) {
            viewModel.refresh()
        }
        if (!TextUtils.isEmpty(jid) && TextUtils.equals(jid, AppConfig.currentJid()) && TextUtils.equals(callId, callSid)) {
            stopMatch("violation", "resign_ctive")
        }
    }

    override fun isFlashChat(): Boolean {
        return flashChat
    }

    /**
     * Dismisses a showing quit dialog first. With the accept step enabled, the card is fetched and
     * CardInfoCallback gets false; otherwise the engine is prepared, the accept sent and the call
     * started.
     */
    override fun acceptCall() {
        val dialog: BaseDialog? = quitDialog
        if (dialog != null && dialog.isShowing()) {
            quitDialog!!.dismiss()
        }
        if (shouldShowAcceptStep()) {
            ApiProvider.requestCardInfo(lifecycleProvider(), targetJid, CardInfoCallback(this, false))
        } else {
            CallEngine.INSTANCE.prepareCall()
            if (call != null) {
                XMPPCallManager.shared().sendCallAccept(call.sid)
            }
            startCall()
        }
    }

    inner class MatchPresenter(activity: FragmentActivity?, view: LiveView) :
        MatchLivePresenter(activity, view) {
        /**
         * The charging branch runs only when enabled and past the free minutes, with a positive
         * filter price and a mode other than 3. For example, minute 3 shows the bubble and a 180
         * 000 ms countdown. The next tick is always scheduled, so the chain continues until
         * message 2 is removed.
         */
        override fun onMinuteTick() {
            if (enabled) {
                val mode = matchModeManager.mode.value
                val isFilter = mode != null && mode != 3
                val time = elapsedMinutes()
                if (!LivePresenter.isFreeMinute(time)) {
                    val response = AppConfig.getInstance().getMainInfo()
                    if (response != null && response.matchFilterPrice > 0 && isFilter) {
                        val liveView = this.view
                        liveView.showRechargeBubble(time)
                        liveView.startCountDown(TimeUnit.MINUTES.toMillis(time.toLong()))
                    }
                }
            }
            handler.sendEmptyMessageDelayed(2, TimeUnit.MINUTES.toMillis(1L))
        }
    }

    /**
     * Hides the tabs and records that in HomeState only when the fade ends. A cancelled fade
     * leaves the tabs as they are.
     */
    class MatchTransitionListener(@JvmField val homeActivity: HomeActivity) : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            val activity = homeActivity
            activity.setTabsVisible(false)
            HomeState.getInstance().tabsVisible = false
        }

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        /**
         * Creates the dialog once per fragment, with the fragment as its listener. Free-call users
         * see a fixed text. Other users get the formatted price text, where the first "@" becomes
         * an icon and the first occurrence of priceText is colored; for a text like "Use @ 10
         * coins", the icon covers index 4 and the color covers 6 to 14.
         */
        @JvmStatic
        fun showFlashDialog(fragment: FaChatMatchFragment) {
            if (fragment.flashDialog == null) {
                fragment.flashDialog = FlashChatDialog(fragment.context)
                fragment.flashDialog!!.listener = fragment
            }
            val dialog = fragment.flashDialog!!
            //文本信息，随价格变化
            val producePrice = PriceManager.getInstance().priceOf(2, fragment.targetJid)
            if (AppConfig.getInstance().isFreeCallUser()) {
                dialog.binding.priceText.setText(2131886728)
            } else {
                val context = dialog.ownerContext
                val priceText = context.resources.getString(2131886587, producePrice)
                val message = String.format(Locale.US, context.getString(2131886425), priceText)
                val builder = SpannableStringBuilder(message)
                val span = ImageSpan(context, 2131231951)
                val iconIndex = message.indexOf("@")
                builder.setSpan(span, iconIndex, iconIndex + 1, 33)
                val priceIndex = message.indexOf(priceText)
                val priceEnd = priceText.length + priceIndex
                builder.setSpan(
                    ForegroundColorSpan(context.resources.getColor(2131099790)),
                    priceIndex,
                    priceEnd,
                    33
                )
                dialog.binding.priceText.text = builder
            }
            val shownDialog = fragment.flashDialog!!
            shownDialog.targetJid = fragment.targetJid
            //主播Icon
            val mediumPhoto = CallUtils.anchorAvatarUrl()
            androidx.appcompat.app.z_2.R(shownDialog.binding.avatarView, mediumPhoto)
            fragment.flashDialog!!.show()
            // Recorded after show, so switchToFlash measures the user's decision time from the
            // moment the dialog appeared.
            fragment.flashDialogShowTime = System.currentTimeMillis()
            Tracker.logSingle("event_matching_flash_dialog_show", "target_jid", fragment.targetJid)
        }
    }
}
