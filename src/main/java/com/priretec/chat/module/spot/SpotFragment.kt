/*
 * Shows up to four anchor cards from a grab list that is requested again and again, driven by the
 * State machine held in stateData. scheduleRefresh starts an Rx interval, and each tick sets
 * LISTOUT and fires the request. Results come back through the shared
 * SpotCardViewModel.anchorListState, which holds each one until two seconds after the request
 * started and then sets NORMAL or ERROR. The stateData observer animates the old cards out, picks
 * a single, double or grid layout, or falls back to the error view or to up to two recommended
 * anchors. bindCards fills the cached holders, while lifecycle and visibility callbacks stop the
 * refresh timer and start it again.
 */
package com.priretec.chat.module.spot

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.lottie.LottieAnimationView
import com.priretec.chat.MiApp
import com.priretec.chat.R
import com.priretec.chat.module.api.ApiProvider
import com.priretec.chat.module.api.protocol.nano.VCProto
import com.priretec.chat.module.home.HomeActivity
import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter
import com.priretec.chat.utility.UIHelper
import core.client.app.base.BaseBindingFragment
import app.databinding2.ActivityMainBinding
import app.analytics.EventReporter
import region.CountryNameFormatter as CountryCodeUtils
import session.UserSession
import com.priretec.chat.module.spot.SpotUserRepository as BlockListManager
import app.anchor.list.EnterListenerImpl
import app.anchor.list.ExitListenerImpl
import app.anchor.spot.AnchorListErrorConsumer
import app.anchor.spot.AnchorListGrabConsumer
import app.anchor.spot.SpotCardHolder
import app.anchor.spot.SpotCardViewModel
import app.anchor.spot.SpotLiveClickListener
import app.anchor.spot.SpotProfileClickListener
import app.anchor.language.LanguageHolder
import com.priretec.chat.utility.AnimationColors
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SpotFragment : BaseBindingFragment<ActivityMainBinding>() {
    /**
     * Assigned from binding.lottieLoading near the end of initObservers. It plays in LOADING and
     * is cancelled in NORMAL and ERROR.
     */
    lateinit var loadingView: LottieAnimationView
    /**
     * Created in initObservers before the first request is scheduled. Only the first holder of
     * each layout receives this and exitListener.
     */
    lateinit var enterListener: Animator.AnimatorListener
    lateinit var exitListener: Animator.AnimatorListener
    /**
     * Fades recommendTitle from alpha 1 to 0 over 350 ms. It joins the LISTOUT hide set only while
     * recommendContent is visible.
     */
    lateinit var fadeOutAnimator: ObjectAnimator
    lateinit var fadeInAnimator: ObjectAnimator
    lateinit var viewModel: SpotCardViewModel
    /**
     * The single running refresh subscription, where null means nothing is scheduled.
     * scheduleRefresh builds one only while this is null, so a new delay needs disposeTimer first.
     */
    var refreshTimer: Disposable? = null
    /**
     * Delays delivery of a result until the two-second window ends. Each new result or a LISTOUT
     * disposes the pending one, so a stale result cannot land later.
     */
    private var holdTimer: Disposable? = null
    /**
     * Last result taken from anchorListState. NORMAL reads it with a non-null assertion, and ERROR
     * checks it for null and for its status.
     */
    var grabResponse: VCProto.AnchorListGrabResponse? = null

    // Card holders cached by the hash code of their card view
    val cardHolders = HashMap<Int, SpotCardHolder>()
    /**
     * Holders currently on screen, in layout order. bindCards gives index i the anchor infos[i],
     * and the hide and show animators follow the same order.
     */
    val cards = ArrayList<SpotCardHolder>()
    /**
     * Reset on every LISTOUT. It serves as the start of the two-second hold in the result observer
     * and as the base for the remaining delay in scheduleRefresh; before the first request it
     * holds the construction time.
     */
    var requestStartTime: Long = System.currentTimeMillis()


    /**
     * Drives every visibility change on the screen. A value set from inside its own observer, as
     * in LISTOUT to LOADING, is delivered to that same observer again.
     */
    val stateData = MutableLiveData<State>()

    /**
     * LISTOUT hides the old cards before a request, LOADING waits with nothing to hide, NORMAL
     * shows anchors, and ERROR covers failures and empty lists.
     */
    enum class State {
        LISTOUT,
        LOADING,
        NORMAL,
        ERROR
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_spot
    }

    override fun initObservers() {
        super.initObservers()

        // Scoped to the activity, so AnchorListGrabConsumer and AnchorListErrorConsumer, built
        // with this same instance, feed the observers below.
        viewModel = ViewModelProvider(activity!!).get(SpotCardViewModel::class.java)
        viewModel.anchorListState.observe(viewLifecycleOwner, { x ->
            // The new state is shown no earlier than two seconds after the request started
            if (x != null && x.status == 1 && x.anchorInfo.isNotEmpty()) {
                // For example, a result arriving 500 ms after the request waits another 1500 ms,
                // while one arriving after 2500 ms applies at once.
                val passed = System.currentTimeMillis() - requestStartTime
                if (passed < 2000) {
                    // Dropping any earlier held result keeps it from overwriting this newer one
                    // when its timer fires.
                    holdTimer?.dispose()
                    holdTimer = Observable.timer(
                        2000 - passed,
                        TimeUnit.MILLISECONDS
                    ).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        grabResponse = x
                        stateData.value = State.NORMAL
                    }
                } else {
                    grabResponse = x
                    stateData.value = State.NORMAL
                }
            } else {
                val passed = System.currentTimeMillis() - requestStartTime
                if (passed < 2000) {
                    holdTimer?.dispose()
                    holdTimer = Observable.timer(
                        2000 - passed,
                        TimeUnit.MILLISECONDS
                    ).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        grabResponse = x
                        stateData.value = State.ERROR
                    }
                } else {
                    grabResponse = x
                    stateData.value = State.ERROR
                }
            }

        })

        // Hides the cover that the filter button shows while SpotFragment2 is open, then schedules
        // with the force flag the ViewModel supplies.
        viewModel.refreshState.observe(viewLifecycleOwner, {
            binding.filterCover.visibility = View.GONE
            scheduleRefresh(it, "filter")
        })

        // A true change forces a new request, so newly blocked users drop out of the cards.
        BlockListManager.getInstance().changes.observe(viewLifecycleOwner, {
            if (it) {
                scheduleRefresh(true, "block")
            }
        })

        stateData.observe(viewLifecycleOwner, { state ->
            binding.lottieLoading.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
            // LISTOUT leaves spotContent and recommendContent as they are, so the hide animation
            // can still run on whichever is showing.
            if (state != State.LISTOUT) {
                binding.spotContent.visibility = if (state == State.NORMAL) View.VISIBLE else View.GONE
            }
            // ERROR leaves errorView, recommendContent and btnPass to its own branch, which
            // decides between the error view and recommendations.
            if (state != State.ERROR) {
                binding.errorView.visibility = View.GONE
                if (state != State.LISTOUT) {
                    binding.recommendContent.visibility = View.GONE
                }
                binding.btnPass.visibility = View.VISIBLE
            }
            // The pass button is enabled only in NORMAL. The recommendation path in ERROR enables
            // it again afterwards.
            binding.btnPass.isEnabled = state == State.NORMAL
            when (state) {
                State.LISTOUT -> {
                    // Cancels a result still held from the previous request and opens a new
                    // two-second window for the request that is about to be sent.
                    holdTimer?.dispose()
                    requestStartTime = System.currentTimeMillis()
                    // Animate the shown cards out, or fall back to the loading state
                    if (cards.size > 0
                        && (binding.spotContent.visibility == View.VISIBLE || binding.recommendContent.visibility == View.VISIBLE)
                    ) {
                        // For example, three cards with recommendations visible give 3*2+1 = 7
                        // slots: 0 to 5 take each card's two hide animators and slot 6 takes
                        // fadeOutAnimator. Without recommendations the count is 6.
                        val animatorCount = cards.size * 2 + if (binding.recommendContent.visibility == View.VISIBLE) 1 else 0
                        val animators = arrayOfNulls< ObjectAnimator>(animatorCount)
                        for (i in cards.indices) {
                            animators[2 * i] = cards[i].hideAnimators[0]
                            animators[2 * i + 1] = cards[i].hideAnimators[1]
                        }
                        if (animatorCount > cards.size * 2) {
                            animators[animatorCount - 1] = fadeOutAnimator
                        }
                        AnimationColors.together(*animators).start()
                    } else {
                        // With nothing on screen to hide, the spinner state follows at once.
                        stateData.value = State.LOADING
                    }
                }
                State.LOADING -> {
                    loadingView.playAnimation()
                }
                State.NORMAL -> {
                    loadingView.cancelAnimation()

                    val blockListManager = BlockListManager.getInstance()
                    // NORMAL is only set together with a non-null grabResponse from
                    // anchorListState, so the assertion holds for those paths.
                    val anchorInfo = grabResponse!!.anchorInfo
                    // Blocked jids are removed before the first four are taken. For example, six
                    // anchors with one blocked keep the first four of the remaining five. If every
                    // anchor is blocked the count is zero, no branch below matches and cards stays
                    // empty.
                    val tmp = anchorInfo.filter { info ->
                        !blockListManager.containsUser(info.jid)
                    }.take(4)
                    val infos = tmp.toTypedArray()
                    val anchorCount = infos.size
                    // The list is rebuilt for the chosen layout, so the bindCards and animator
                    // indices match this response only.
                    cards.clear()
                    binding.itemSingle.toString()
                    when (anchorCount) {
                        1 -> {
                            binding.layoutSingle.visibility = View.VISIBLE
                            binding.layoutDouble.visibility = View.GONE
                            binding.layoutGrid.visibility = View.GONE
                            binding.cardGridFourth.visibility = View.GONE
                            // Holders are created once per card view and reused on later
                            // refreshes, keyed by the view's hash code.
                            if (!cardHolders.containsKey(binding.cardSingle.hashCode())) {
                                cardHolders[binding.cardSingle.hashCode()] =
                                    SpotCardHolder(binding.itemSingle, binding.cardSingle, enterListener, exitListener)
                            }
                            cards.add(cardHolders[binding.cardSingle.hashCode()]!!)
                            bindCards(infos)
                        }
                        2 -> {
                            binding.layoutSingle.visibility = View.GONE
                            binding.layoutDouble.visibility = View.VISIBLE
                            binding.layoutGrid.visibility = View.GONE
                            binding.cardGridFourth.visibility = View.GONE
                            if (!cardHolders.containsKey(binding.cardDoubleFirst.hashCode())) {
                                cardHolders[binding.cardDoubleFirst.hashCode()] =
                                    SpotCardHolder(binding.itemDoubleFirst, binding.cardDoubleFirst, enterListener, exitListener)
                            }

                            if (!cardHolders.containsKey(binding.cardDoubleSecond.hashCode())) {
                                cardHolders[binding.cardDoubleSecond.hashCode()] =
                                    SpotCardHolder(binding.itemDoubleSecond, binding.cardDoubleSecond)
                            }
                            cards.add(cardHolders[binding.cardDoubleFirst.hashCode()]!!)
                            cards.add(cardHolders[binding.cardDoubleSecond.hashCode()]!!)
                            bindCards(infos)
                        }
                        3 -> {
                            binding.layoutSingle.visibility = View.GONE
                            binding.layoutDouble.visibility = View.GONE
                            binding.layoutGrid.visibility = View.VISIBLE
                            // With three anchors the fourth grid cell is INVISIBLE rather than
                            // GONE, so it keeps its space and the other three stay in their grid
                            // positions.
                            binding.cardGridFourth.visibility = View.INVISIBLE
                            if (!cardHolders.containsKey(binding.cardGridFirst.hashCode())) {
                                cardHolders[binding.cardGridFirst.hashCode()] =
                                    SpotCardHolder(binding.itemGridFirst, binding.cardGridFirst, enterListener, exitListener)
                            }
                            if (!cardHolders.containsKey(binding.cardGridSecond.hashCode())) {
                                cardHolders[binding.cardGridSecond.hashCode()] =
                                    SpotCardHolder(binding.itemGridSecond, binding.cardGridSecond)
                            }
                            if (!cardHolders.containsKey(binding.cardGridThird.hashCode())) {
                                cardHolders[binding.cardGridThird.hashCode()] =
                                    SpotCardHolder(binding.itemGridThird, binding.cardGridThird)
                            }
                            cards.add(cardHolders[binding.cardGridFirst.hashCode()]!!)
                            cards.add(cardHolders[binding.cardGridSecond.hashCode()]!!)
                            cards.add(cardHolders[binding.cardGridThird.hashCode()]!!)
                            bindCards(infos)
                        }
                        4 -> {
                            binding.layoutSingle.visibility = View.GONE
                            binding.layoutDouble.visibility = View.GONE
                            binding.layoutGrid.visibility = View.VISIBLE
                            binding.cardGridFourth.visibility = View.VISIBLE
                            if (!cardHolders.containsKey(binding.cardGridFirst.hashCode())) {
                                cardHolders[binding.cardGridFirst.hashCode()] =
                                    SpotCardHolder(binding.itemGridFirst, binding.cardGridFirst, enterListener, exitListener)
                            }
                            if (!cardHolders.containsKey(binding.cardGridSecond.hashCode())) {
                                cardHolders[binding.cardGridSecond.hashCode()] =
                                    SpotCardHolder(binding.itemGridSecond, binding.cardGridSecond)
                            }
                            if (!cardHolders.containsKey(binding.cardGridThird.hashCode())) {
                                cardHolders[binding.cardGridThird.hashCode()] =
                                    SpotCardHolder(binding.itemGridThird, binding.cardGridThird)
                            }
                            if (!cardHolders.containsKey(binding.cardGridFourth.hashCode())) {
                                cardHolders[binding.cardGridFourth.hashCode()] =
                                    SpotCardHolder(binding.itemGridFourth, binding.cardGridFourth)
                            }
                            cards.add(cardHolders[binding.cardGridFirst.hashCode()]!!)
                            cards.add(cardHolders[binding.cardGridSecond.hashCode()]!!)
                            cards.add(cardHolders[binding.cardGridThird.hashCode()]!!)
                            cards.add(cardHolders[binding.cardGridFourth.hashCode()]!!)
                            bindCards(infos)
                        }
                    }
                    // Runs after bindCards, so the cards animate in already carrying the new
                    // content.
                    startCardAnimations()
                    // When the fragment is not the page the user sees, periodic requests stop
                    // after this result. setUserVisibleHint starts them again.
                    if (!userVisibleHint) {
                        disposeTimer()
                    }
                }
                State.ERROR -> {
                    loadingView.cancelAnimation()
                    // Stops the periodic timer. scheduleRefresh treats ERROR like a forced call,
                    // so the next retry, resume or display requests at once.
                    disposeTimer()
                    // A missing response or a status other than 1 shows the generic error with a
                    // retry button. A status of 1 with an empty anchor list goes on to
                    // recommendations.
                    if (grabResponse == null || grabResponse!!.status != 1) {
                        binding.errorView.visibility = View.VISIBLE
                        binding.btnPass.visibility = View.GONE
                        binding.errorView.setDetailText(resources.getString(R.string.error_app_error))
                        binding.errorView.setTryText(resources.getString(R.string.error_app_try))
                        binding.errorView.setType(1)
                        // Retry forces an immediate request and reports the click with type retry.
                        binding.errorView.setDelegate {
                            scheduleRefresh(true, "retry")
                            val params = EventReporter.buildBaseParams()
                            params["type"] = "retry"
                            EventReporter.sendEvent(
                                "event_spot_empty_page_click",
                                params
                            )
                        }
                        val params = EventReporter.buildBaseParams()
                        params["type"] = "wrong"
                        EventReporter.sendEvent("event_spot_empty_page_show", params)
                    } else {
                        // Recommendations go through the same block filter, capped at two.
                        val recommendedAnchors = grabResponse!!.recommendedAnchors
                        val blockListManager = BlockListManager.getInstance()
                        val tmp = recommendedAnchors.filter { info ->
                            !blockListManager.containsUser(info.jid)
                        }.take(2)
                        val infos = tmp.toTypedArray()
                        // If no recommendation survives, the error view switches to type 3 and its
                        // button opens HomeActivity with 0 instead of retrying.
                        if (infos.isEmpty()) {
                            binding.errorView.visibility = View.VISIBLE
                            binding.btnPass.visibility = View.GONE
                            binding.errorView.setDetailText(
                                resources.getString(R.string.err_string_2) + "\n" + resources.getString(
                                    R.string.err_string_3
                                )
                            )
                            binding.errorView.setTryText(resources.getString(R.string.err_string_1))
                            binding.errorView.setType(3)
                            binding.errorView.setDelegate {

                                HomeActivity.start(activity, 0)
                                val params = EventReporter.buildBaseParams()
                                params["type"] = "go"
                                EventReporter.sendEvent(
                                    "event_spot_empty_page_click",
                                    params
                                )

                            }

                            val params = EventReporter.buildBaseParams()
                            params["type"] = "empty"
                            EventReporter.sendEvent("event_spot_empty_page_show", params)
                        } else {
                            binding.recommendTip.setDetailText(resources.getString(R.string.err_string_2))
                            binding.recommendTip.setRetryVisibility(View.GONE)
                            binding.recommendTip.setType(3)
                            binding.recommendContent.visibility = View.VISIBLE
                            // Overrides the disabled state set above for ERROR, so pass can
                            // request a fresh list from the recommendation screen.
                            binding.btnPass.isEnabled = true
                            val anchorCount = infos.size
                            cards.clear()
                            when (anchorCount) {
                                1 -> {
                                    binding.cardRecommendFirst.visibility = View.VISIBLE
                                    // A single recommendation keeps the second slot INVISIBLE so
                                    // the first keeps its position.
                                    binding.cardRecommendSecond.visibility = View.INVISIBLE
                                    if (!cardHolders.containsKey(binding.cardRecommendFirst.hashCode())) {
                                        cardHolders[binding.cardRecommendFirst.hashCode()] =
                                            SpotCardHolder(
                                                binding.itemRecommendFirst,
                                                binding.cardRecommendFirst,
                                                enterListener,
                                                exitListener
                                            )
                                    }
                                    cards.add(cardHolders[binding.cardRecommendFirst.hashCode()]!!)
                                    bindCards(infos)
                                }
                                2 -> {
                                    binding.cardRecommendFirst.visibility = View.VISIBLE
                                    binding.cardRecommendSecond.visibility = View.VISIBLE
                                    if (!cardHolders.containsKey(binding.cardRecommendFirst.hashCode())) {
                                        cardHolders[binding.cardRecommendFirst.hashCode()] =
                                            SpotCardHolder(
                                                binding.itemRecommendFirst,
                                                binding.cardRecommendFirst,
                                                enterListener,
                                                exitListener
                                            )
                                    }
                                    if (!cardHolders.containsKey(binding.cardRecommendSecond.hashCode())) {
                                        cardHolders[binding.cardRecommendSecond.hashCode()] =
                                            SpotCardHolder(binding.itemRecommendSecond, binding.cardRecommendSecond)
                                    }
                                    cards.add(cardHolders[binding.cardRecommendFirst.hashCode()]!!)
                                    cards.add(cardHolders[binding.cardRecommendSecond.hashCode()]!!)
                                    bindCards(infos)
                                }
                            }
                            // recommendContent is visible at this point, so startCardAnimations
                            // also fades the title in.
                            startCardAnimations()
                        }
                    }
                }
            }
        })
        // These are set after the observers are registered. That is enough, because the first
        // state change only arrives from the timer scheduled below, which emits later on the main
        // thread.
        loadingView = binding.lottieLoading
        fadeOutAnimator = AnimationColors.fadeAnimator(binding.recommendTitle, 350, AccelerateDecelerateInterpolator(), null, 1f, 0f)
        fadeInAnimator = AnimationColors.fadeAnimator(binding.recommendTitle, 350, AccelerateDecelerateInterpolator(), null, 0f, 1f)
        // Pass discards the current cards through an immediate forced request.
        binding.btnPass.setOnClickListener { view: View ->
            scheduleRefresh(true, "pass")
            EventReporter.logRawEvent("event_spot_pass_click")
        }

        loadingView.setAnimation(R.raw.loading_spot)

        // Dims the button while pressed. On release it stops the timer, swaps fr_home to
        // SpotFragment2 with a fade-in, and shows filterCover until refreshState hides it.
        // Returning false leaves the event unconsumed.
        binding.btnFilter.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.btnFilter.alpha = 0.3f
            } else if (event.action == MotionEvent.ACTION_CANCEL) {
                binding.btnFilter.alpha = 1f
            } else if (event.action == MotionEvent.ACTION_UP) {
                binding.btnFilter.alpha = 1f
                disposeTimer()
                val newInstance = SpotFragment2.getInstance()
                val fragmentManager = activity!!.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.fade_in, 0)
                transaction.replace(R.id.fr_home, newInstance, null)
                transaction.commit()
                binding.filterCover.visibility = View.VISIBLE

                EventReporter.logRawEvent("event_spot_screen_click")

            }
            false
        }

        // Shows the selected region title. scheduleRefresh updates it again on each forced call.
        binding.tvRegion.text = LanguageHolder.getInstance().selectedTitle

        // Must be assigned before any holder is built, which happens only after the first request
        // below returns.
        enterListener = EnterListenerImpl(this@SpotFragment)
        exitListener = ExitListenerImpl(this@SpotFragment)
        // The first request is forced, so it fires with no delay.
        scheduleRefresh(true, "init")
        // Makes each broadcast of this action refresh the shown holders. The receiver is
        // unregistered in onDestroyView.
        if (context != null) {
            LocalBroadcastManager.getInstance(context!!).registerReceiver(refreshReceiver, IntentFilter("com.priretec.chat.UPDATE_FREE_CALL"))
        }
    }

    // Animates the bound cards in, plus the recommendation title when it is shown
    fun startCardAnimations() {
        // Built the same way as the LISTOUT hide set. For example, two recommendation cards give
        // 2*2+1 = 5 animators, with fadeInAnimator last.
        val animatorCount = cards.size * 2 + if (binding.recommendContent.visibility == View.VISIBLE) 1 else 0
        val animators = arrayOfNulls< ObjectAnimator>(animatorCount)
        for (i in cards.indices) {
            animators[2 * i] = cards[i].showAnimators[0]
            animators[2 * i + 1] = cards[i].showAnimators[1]
        }
        if (animatorCount > cards.size * 2) {
            animators[animatorCount - 1] = fadeInAnimator
        }
        AnimationColors.together(*animators).start()
    }

    /**
     * Setting the field back to null is what allows scheduleRefresh to create a new timer.
     */
    fun disposeTimer() {
        if (refreshTimer != null) {
            refreshTimer!!.dispose()
            refreshTimer = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Keeps a held result from writing stateData after the view is gone.
        holdTimer?.dispose()
        if (context != null){
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(refreshReceiver)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Stops periodic requests while paused. onResume restarts them only if the page is
        // visible.
        disposeTimer()
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            // This call is not forced, so the remaining part of the interval since the last
            // request is kept.
            scheduleRefresh(false, "resume")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    @SuppressLint("CheckResult")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            scheduleRefresh(false, "display")
            val region = LanguageHolder.getInstance().selectedKey
            val regionLabel = LanguageHolder.getInstance().selectedTitle
            val params = EventReporter.buildBaseParams()
            params["sel_key"] = region
            params["type"] = regionLabel
            EventReporter.sendEvent(
                "event_spot_page_show",
                params
            )
        } else {
            disposeTimer()
        }
    }

    // Starts the periodic list request; a forced call or an error state requests at once
    fun scheduleRefresh(force: Boolean, source: String) {
        // The interval comes from the session's grabDataRefreshTime in seconds and defaults to 20
        // s. For example, 15 gives 15000 ms, and 0 or a missing config keeps 20000.
        val config = UserSession.getInstance().mainInfo
        var interval = 20 * 1000
        if (config != null && config.grabDataRefreshTime > 0) {
            interval = config.grabDataRefreshTime * 1000
        }

        // True for a forced call or while the screen is in ERROR. Either way the request is sent
        // without waiting.
        val fuck = stateData.value == State.ERROR || force
        val delay: Long

        if (fuck) {
            binding.tvRegion.text = LanguageHolder.getInstance().selectedTitle
            disposeTimer()
            delay = 0L
        } else {
            // For example, an interval of 20000 with 12000 ms passed gives a delay of 8000, and
            // 25000 ms passed gives 0.
            val passed = System.currentTimeMillis() - requestStartTime
            delay = if (passed < interval) {
                interval - passed
            } else {
                0
            }
        }
        // While a timer already runs, a call that is not forced changes nothing. Every tick
        // reports the source of the call that created the timer.
        if (refreshTimer == null) {
            refreshTimer = Observable.interval(
                delay,
                interval.toLong(),
                TimeUnit.MILLISECONDS
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Each tick hides the current cards and resets requestStartTime, then requests the
                // list for the selected region key, which is asserted non-null. The consumers push
                // the result or the error into viewModel.
                stateData.value = State.LISTOUT
                val selKey = LanguageHolder.getInstance().selectedKey!!
                ImageBindingAdapter.subscribe(
                    ApiProvider.requestAnchorGrabList(selKey),
                    AnchorListGrabConsumer(viewModel),
                    AnchorListErrorConsumer(viewModel)
                )
                val params = EventReporter.buildBaseParams()
                params["source"] = source
                EventReporter.sendEvent("event_spot_auto_pass", params)
            }
        }
    }

    /**
     * Binds infos[i] to cards[i] for each shown holder. infos must hold at least cards.size
     * entries, which the callers ensure by adding one holder per anchor.
     */
    fun bindCards(infos: Array<VCProto.AnchorInfo>) {
        for (i in cards.indices) {
            if (infos[i] == null) {
                continue
            }
            cards[i].anchorInfo = infos[i]
            val holder = cards.get(i)
            holder.binding.idSpotTvAnchorCountry.text =
                CountryCodeUtils.getCountryName(holder.anchorInfo!!.vcard.countryCode)

            // For a user in the anchor role, the status always shows the livestreaming text and
            // style, whatever the anchor's status is.
            if (UserSession.isAnchor()) {
                holder.binding.idSpotTvStatus.visibility = View.VISIBLE
                holder.binding.idSpotTvStatus.setText(R.string.livestreaming)
                holder.binding.idSpotTvStatus.setBackgroundResource(R.drawable.circle_blueish_minimum_livestreaming)
                holder.binding.idSpotTvStatus.setTextColor(Color.parseColor("#FF35E72A"))
            } else if (holder.anchorInfo!!.status == 0) {
                holder.binding.spotClStatus.visibility = View.INVISIBLE
            } else if (holder.anchorInfo!!.status == 2) {
                holder.binding.spotClStatus.visibility = View.VISIBLE
                holder.binding.idSpotTvStatus.setText(R.string.inprivate)
                holder.binding.ivStatus.setImageResource(R.drawable.img_spot_busy_1)
                holder.binding.idSpotTvStatus.setTextColor(Color.parseColor("#FFFF8A00"))
            } else {
                holder.binding.spotClStatus.visibility = View.VISIBLE
                holder.binding.idSpotTvStatus.setText(R.string.livestreaming)
                holder.binding.ivStatus.setImageResource(R.drawable.img_spot_live_1)
                holder.binding.idSpotTvStatus.setTextColor(Color.parseColor("#FF65F212"))
            }
            // Gender 2 selects the female background and icon, and every other value selects the
            // male ones.
            holder.binding.llGender.setBackgroundResource(
                if (holder.anchorInfo!!.vcard.gender == 2) R.drawable.circle_minimum_solid_fe90b0 else R.drawable.circle_sky_minimum_solid_8c8cba
            )
            holder.binding.ivGender.setImageResource(
                if (holder.anchorInfo!!.vcard.gender == 2) R.drawable.icon_tag_female_2 else R.drawable.icon_tag_male_2
            )
            var age: Int =
                UIHelper.getAge(holder.anchorInfo!!.vcard.dateOfBirth)
            // An age of zero or less, or above 99, is shown as 18. For example, 0 or 120 both
            // display 18.
            if (age <= 0 || age > 99) {
                age = 18
            }
            holder.binding.idSpotTvAge.text =
                age.toString()

            holder.binding.idSpotTvNickname.text = holder.anchorInfo!!.vcard.nickName
            // The price line appears only for a positive price and a viewer who is not an anchor.
            // INVISIBLE keeps its space in the layout.
            if (holder.anchorInfo!!.privateChatPrice > 0
                && !UserSession.isAnchor()
            ) {
                holder.binding.llContent.visibility = View.VISIBLE
                holder.binding.tvGems.text = MiApp.instance.getString(
                    R.string.private_call_2,
                    holder.anchorInfo!!.privateChatPrice
                )
            } else {
                holder.binding.llContent.visibility = View.INVISIBLE
            }
            // The click listeners take the holder, so they act on whatever anchor it carries at
            // click time.
            holder.binding.btnLive.setOnClickListener(
                SpotLiveClickListener(
                    holder
                )
            )
            holder.binding.ivAvatar.setOnClickListener(
                SpotProfileClickListener(
                    holder
                )
            )
            holder.refresh()
            val anchorInfoCardHolder = cards.get(i)
            val albums = anchorInfoCardHolder.anchorInfo!!.vcard.albums
            // Show a random album photo, else the avatar
            if (albums != null && !albums.isEmpty()) {
                // Picks any album entry, so with three photos the index is 0 to 2 and the image
                // can change on each rebind.
                val index = albums.indices.random()
                ImageBindingAdapter.loadImage(
                    anchorInfoCardHolder.binding.ivAvatar,
                    anchorInfoCardHolder.anchorInfo!!.vcard.albums[index],
                    R.drawable.default_image,
                    R.drawable.default_image
                )
            } else {
                val avatarUrl = anchorInfoCardHolder.anchorInfo!!.vcard.avatarUrl
                // With no albums and no avatar URL, the default image is set directly.
                if (avatarUrl != null) {
                    ImageBindingAdapter.loadImage(
                        anchorInfoCardHolder.binding.ivAvatar,
                        avatarUrl,
                        R.drawable.default_image,
                        R.drawable.default_image
                    )
                } else {
                    anchorInfoCardHolder.binding.ivAvatar.setImageResource(R.drawable.default_image)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SpotFragment {
            // The fragment carries an empty argument bundle.
            val args = Bundle()
            val fragment = SpotFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Refreshes every card when the free call state changes
    val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Only the holders currently in cards are refreshed. Cached holders that are off screen
        // are left alone.
        override fun onReceive(context: Context, intent: Intent) {
            cards.forEach {
                it.refresh()
            }
        }
    }
}
