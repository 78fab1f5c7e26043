/*
 * A picker that shows spot types in a four-column grid above the host screen and closes itself
 * with an animation. Tapping a new item stores its key and title in the SpotTypeHolder singleton,
 * marks a selection as pending, and refreshes the view model. When the adapter reports bound data,
 * SpotRefreshTrigger waits, then calls hideWithAnimation. Tapping the selected item again, or
 * tapping the footer, hides it without a change. hideWithAnimation slides the header up by its own
 * height. When that ends, it publishes whether the selection changed to the anchor view model,
 * removes the fragment and reports an analytics event. A single instance is kept in the companion
 * and reused until destroyed.
 */
package com.priretec.chat.module.spot

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.anchor.language.LanguageHolder as SpotTypeHolder
import ag.SpotViewModel
import app.analytics.EventReporter
import com.priretec.chat.R
import com.priretec.chat.module.home.HomeResultHandler
import com.priretec.chat.utility.AnimationColors
import oa.AdapterAttachListener
import adapter.DiffAdapter as GridItemAdapter
import adapter.BindingItem
import qa.ClickHandler
import app.databinding.HeaderListBinding
import app.anchor.spot.SpotCardViewModel as AnchorViewModel

class SpotFragment2 : Fragment(), ClickHandler {
    lateinit var mBinding: HeaderListBinding
    @JvmField
    var adapter: GridItemAdapter? = null
    lateinit var mViewModel: SpotViewModel
    /**
     * True from the moment a new item is tapped. While true, further taps are ignored, and
     * SpotRefreshTrigger uses it to decide whether to close after data binds.
     */
    var selecting = false
    lateinit var mAnchorViewModel: AnchorViewModel
    /**
     * True only after a different item than the current one was chosen. It decides which analytics
     * event is sent on close and the value given to refreshState.
     */
    var selectionChanged = false
    /**
     * Set by the first hideWithAnimation call so the animation and removal run once per view.
     */
    var hiding = false
    @JvmField
    val items = ArrayList<BindingItem>()

    /**
     * Binding clicks go through onItemClick with no item. Any view whose id is not rootViewLayout
     * is ignored there.
     */
    override fun onClick(view: View) {
        onItemClick(view, null)
    }

    /**
     * Handles a tap on a grid item. A repeat tap on the already selected key closes with no
     * change. A different item becomes the new selection and triggers a refresh that later leads
     * to an automatic close.
     */
    fun onItemClick(view: View, item: Any?) {
        if (view.id == R.id.rootViewLayout) {
            val tabItem = item as TabItem
            if (selecting) {
                return
            }
            // if the user clicks the same item, cancels the selection
            if (mViewModel.selectedTabData.value?.key == tabItem.tabState?.tabInfo?.key) {
                // For example, if the selected key is "a" and the user taps "a" again, the picker
                // closes with selectionChanged false and reports a cancel.
                selectionChanged = false
                hideWithAnimation()
                return
            }

            // The holder is created on first use with double-checked locking, so the key and title
            // writes below always find an instance.
            if (SpotTypeHolder.instance == null) {
                synchronized(SpotTypeHolder::class) {
                    if (SpotTypeHolder.instance == null) {
                        SpotTypeHolder.instance = SpotTypeHolder()
                    }
                }
            }
            if (SpotTypeHolder.instance != null) {
                SpotTypeHolder.instance!!.selectedKey = tabItem.tabState?.tabInfo?.key
            }
            if (SpotTypeHolder.instance == null) {
                synchronized(SpotTypeHolder::class) {
                    if (SpotTypeHolder.instance == null) {
                        SpotTypeHolder.instance = SpotTypeHolder()
                    }
                }
            }
            if (SpotTypeHolder.instance != null) {
                SpotTypeHolder.instance!!.selectedTitle = tabItem.tabState?.tabInfo?.title
            }
            // Set before refresh, so the data-bound callback that the refresh causes sees a
            // pending selection and schedules the close.
            selecting = true
            selectionChanged = true
            mViewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, 2131493205, container, false)
        mBinding.setClickHandler(this)

        mBinding.list.also {
            // Four columns. The same manager is given to the adapter along with the trigger that
            // is told when data has been bound.
            val layoutManager = GridLayoutManager(activity, 4)
            val dispatcher = SpotRefreshTrigger(this)
            it.setLayoutManager(layoutManager)
            adapter = GridItemAdapter(layoutManager, dispatcher)
            it.setAdapter(adapter)
            it.addOnAttachStateChangeListener(AdapterAttachListener(adapter!!, it))
        }

        // The flags start false for each new view.
        selectionChanged = false
        // getInstance returns the same object on later opens, so without this reset hiding would
        // still be true from the previous close and block every hide.
        selecting = false
        hiding = false
        // Both view models are scoped to the activity. They outlive this fragment's removal and
        // are shared with anything else in that activity that uses them.
        mViewModel = ViewModelProvider(activity!!).get(SpotViewModel::class.java)
        mViewModel.selectedTabData.observe(
            viewLifecycleOwner,
            HomeResultHandler(this, 5)
        )
        mAnchorViewModel = ViewModelProvider(activity!!).get(AnchorViewModel::class.java)

        mViewModel.refresh()
        mBinding.footer.setOnClickListener { hideWithAnimation() }

        // Reads the previous selection's key and title from the holder for the page-show event.
        // Both are null before any selection was made.
        var oldSelectedType:String? = null
        if (SpotTypeHolder.instance == null) {
            synchronized(SpotTypeHolder::class) {
                if (SpotTypeHolder.instance == null) {
                    SpotTypeHolder.instance = SpotTypeHolder()
                }
            }
        }
        if (SpotTypeHolder.instance != null) {
            oldSelectedType = SpotTypeHolder.instance!!.selectedKey
        }
        var type: String? = null
        if (SpotTypeHolder.instance == null) {
            synchronized(SpotTypeHolder::class) {
                if (SpotTypeHolder.instance == null) {
                    SpotTypeHolder.instance = SpotTypeHolder()
                }
            }
        }
        if (SpotTypeHolder.instance != null) {
            type = SpotTypeHolder.instance!!.selectedTitle
        }
        val map = EventReporter.buildBaseParams()
        map.put("sel_key", oldSelectedType)
        map.put("type", type)
        EventReporter.sendEvent("event_spot_screen_page_show", map)

        return mBinding.root
    }

    /**
     * Slides the header up and, when the animation ends, hands the result to the anchor view
     * model, removes this fragment and reports either a cancel or a type-click event.
     */
    fun hideWithAnimation() {
        // Runs once per view: the footer, a repeated tap and the selection's timer may all ask.
        if (hiding) {
            return
        }
        hiding = true
        val binding = mBinding
        val interpolator = LinearInterpolator()
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // Set before the fragment is removed, so observers of refreshState learn whether a
                // new type was chosen. A cancel publishes false.
                mAnchorViewModel.refreshState.value = selectionChanged
                // If the fragment is already detached, activity is null and no removal is
                // committed. The analytics event below is still sent.
                activity?.supportFragmentManager?.let {
                    it.beginTransaction().run {
                        remove(this@SpotFragment2)
                        commit()
                    }
                }
                var oldSelectedType :String? = null
                // The key and title sent are those in the holder at close time. After a new
                // selection they are the new ones, and after a cancel they are the unchanged
                // earlier ones.
                if (!selectionChanged) {
                    if (SpotTypeHolder.instance == null) {
                        synchronized(SpotTypeHolder::class) {
                            if (SpotTypeHolder.instance == null) {
                                SpotTypeHolder.instance = SpotTypeHolder()
                            }
                        }
                    }
                    if (SpotTypeHolder.instance != null) {
                        oldSelectedType = SpotTypeHolder.instance!!.selectedKey
                    }
                    var type: String? = null
                    if (SpotTypeHolder.instance == null) {
                        synchronized(SpotTypeHolder::class) {
                            if (SpotTypeHolder.instance == null) {
                                SpotTypeHolder.instance = SpotTypeHolder()
                            }
                        }
                    }
                    if (SpotTypeHolder.instance != null) {
                        type = SpotTypeHolder.instance!!.selectedTitle
                    }
                    val map = EventReporter.buildBaseParams()
                    map.put("sel_key", oldSelectedType)
                    map.put("type", type)
                    EventReporter.sendEvent("event_spot_screen_cancel_click", map)
                } else {
                    if (SpotTypeHolder.instance == null) {
                        synchronized(SpotTypeHolder::class) {
                            if (SpotTypeHolder.instance == null) {
                                SpotTypeHolder.instance = SpotTypeHolder()
                            }
                        }
                    }
                    if (SpotTypeHolder.instance != null) {
                        oldSelectedType = SpotTypeHolder.instance!!.selectedKey
                    }
                    var type: String? = null
                    if (SpotTypeHolder.instance == null) {
                        synchronized(SpotTypeHolder::class) {
                            if (SpotTypeHolder.instance == null) {
                                SpotTypeHolder.instance = SpotTypeHolder()
                            }
                        }
                    }
                    if (SpotTypeHolder.instance != null) {
                        type = SpotTypeHolder.instance!!.selectedTitle
                    }
                    val map = EventReporter.buildBaseParams()
                    map.put("sel_key", oldSelectedType)
                    map.put("type", type)
                    EventReporter.sendEvent("event_spot_screen_type_click", map)
                }
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        }
        // Runs from 0 to minus the header's height. For example, a header 120 pixels tall ends at
        // -120, just off its own top edge.
        val values = floatArrayOf(0f, 0f - mBinding.header.height)
        AnimationColors.together(
            AnimationColors.translationAnimator(binding.header, 300, interpolator, listener, *values)
        ).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared instance only if it still points at this fragment, so a newer instance
        // is never cleared by an older one being destroyed.
        if (instance === this) {
            instance = null
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: SpotFragment2? = null

        /** The region picker, made on first use and shown again on later opens until it is destroyed. */
        @JvmStatic
        fun getInstance(): SpotFragment2 {
            if (instance == null) {
                synchronized(SpotFragment2::class) {
                    if (instance == null) {
                        instance = SpotFragment2()
                    }
                }
            }
            return instance!!
        }
    }

}
