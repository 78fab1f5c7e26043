/*
 * Shows a full-screen dialog where the user picks a match gender (0 random, 1 male, 2 female). The
 * price is paid from the coin balance, or with one match when matchCount is positive.
 * onViewCreated reads the arguments written by Factory.newInstance, fills the price and balance
 * labels, and registers for account updates, which onDestroyView removes. A tap runs selectSex,
 * which checks the price and then either confirms through setSelectedSex or opens a recharge
 * dialog. setSelectedSex reports the choice to matchSelectListener and closes the dialog shortly
 * after.
 */
package com.priretec.chat.module.match.fachat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.analytics.EventReporter
import app.databinding.MatchSexFilterLayoutBinding
import app.videocall.BaseDialogFragment
import com.priretec.chat.module.api.protocol.nano.VCProto
import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener
import com.priretec.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment
import com.priretec.chat.utility.DensityUtils
import selection.MatchSelectListener
import session.AccountInfoListener
import session.UserSession
import app.call.CallStats

public class MatchSexFilterDialog : BaseDialogFragment<MatchSexFilterLayoutBinding>(), AccountInfoListener {
  /**
   * Assigned in onCreateView; every other member reads it, so none of them may run before the view
   * is inflated.
   */
  lateinit var mDataBinding: MatchSexFilterLayoutBinding

  /**
   * Set by Factory.newInstance rather than kept in the arguments, so a dialog built any other way
   * must assign it before an option is chosen.
   */
  lateinit var matchSelectListener: MatchSelectListener

  @JvmField var selectedSex: Int? = null

  @JvmField var matchCount = 0

  @JvmField var hideContent = false

  /**
   * Filled only when matchCount is 0 or less, and selectSex reads it only on that path.
   */
  lateinit var mGenderPriceMap: LinkedHashMap<Int, Int>

  override fun setupWindow() {
    super.setupWindow()
    dialog?.window?.setWindowAnimations(2131952072)
  }

  override fun onChange(newAccountInfo: VCProto.AccountInfo?) {
    val account = newAccountInfo?.userAccount
    // With a positive matchCount, the balance label shows the remaining match count, so gem
    // updates are ignored.
    if (account != null && matchCount <= 0) {
      mDataBinding.tvBalance.text = account.gemsBalance.toString()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    setupWindow()

    mDataBinding = DataBindingUtil.inflate(inflater, 2131493327, null, false)

    return mDataBinding.root
  }

  override fun onStart() {
    super.onStart()
    val dialog = dialog
    if (dialog != null) {
      dialog.window?.setLayout(-1, -1)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    UserSession.getInstance().removeAccountListener(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If the arguments lack the key, getInt yields 0, the random option; selectedSex stays null
    // only when arguments is null.
    selectedSex = arguments?.getInt(SELECTED)

    matchCount = arguments?.getInt(MATCH_COUNT) ?: 0

    hideContent = arguments?.getBoolean(HIDE_CONTENT, false) ?: false

    val index = selectedSex
    mDataBinding.setSelectedSex(index!!)

    if (matchCount > 0) {
      showMatchCountState()
    } else {
      // Show different prices
      val info = UserSession.getInstance().veegoInfo
      // Without session info, each paid price falls back to 5. When isMatchFree is true,
      // femalePrice becomes 0 and the free label replaces the price.
      val malePrice = if (info == null) 5 else info.matchMalePrice

      var femalePrice = 5
      val userSession = UserSession.getInstance()
      if (userSession.isMatchFree()) {
        femalePrice = 0
      } else {
        val sessionInfo = userSession.veegoInfo
        if (sessionInfo != null) {
          femalePrice = sessionInfo.matchFemalePrice
        }
      }
      // Maps each sex code to its price; random always costs 0.
      mGenderPriceMap = linkedMapOf(
        1 to malePrice,
        2 to femalePrice,
        0 to 0,
      )
      mDataBinding.maleOption.tvPrice.text = malePrice.toString()
      if (femalePrice > 0) {
        mDataBinding.femaleOption.tvFree.visibility = View.INVISIBLE
        mDataBinding.femaleOption.tvPrice.visibility = View.VISIBLE
        mDataBinding.femaleOption.tvPrice.text = femalePrice.toString()
        mDataBinding.femaleOption.ivPriceIcon.visibility = View.VISIBLE
      } else {
        mDataBinding.femaleOption.tvFree.visibility = View.VISIBLE
        mDataBinding.femaleOption.tvPrice.visibility = View.INVISIBLE
        mDataBinding.femaleOption.ivPriceIcon.visibility = View.INVISIBLE
      }
    }
    if (matchCount <= 0) {
      val info = UserSession.getInstance().getAccountInfo()
      mDataBinding.tvBalance.text = (if (info?.userAccount != null) info.userAccount.gemsBalance else 0L).toString()
    }
    UserSession.getInstance().addAccountListener(this)

    mDataBinding.root.setOnClickListener(ActionClickListener(this, 18))
    mDataBinding.femaleOption.root.setOnClickListener { selectSex(2) }
    mDataBinding.maleOption.root.setOnClickListener {
      selectSex(1) }
    mDataBinding.randomOption.root.setOnClickListener {
      selectSex(0) }
    mDataBinding.btnClose.setOnClickListener {
      dismiss() }
    if (hideContent) {
      // Hides the content and shifts it down by 42% of screen height, for example 840 px on a 2000
      // px screen; AnimatorUpdateDispatcher type 1 writes contentLayout.translationY from an
      // animator.
      val translationY = DensityUtils.getScreenHeight() * 0.42f
      mDataBinding.contentLayout.visibility = View.GONE
      mDataBinding.contentLayout.translationY = translationY
    }
    EventReporter.logRawEvent("event_match_screen_dialog_show")
  }

  // Show the selection
  fun setSelectedSex(sex: Int) {
    selectedSex = sex
    mDataBinding.setSelectedSex(selectedSex!!)
    // The second argument is the sexCodes key at position sex, which relies on insertion order: 2
    // gives "female" and 0 gives "random".
    matchSelectListener.onMatchSelected(selectedSex!!, sexCodes.keys.elementAt(sex))
    // The selection is rebound above, and the dialog closes 200 ms later; dismissAllowingStateLoss
    // does not throw if the host's state is already saved.
    mDataBinding.root.postDelayed({ dismissAllowingStateLoss() }, 200)
  }

  // Check if the user has enough coins
  fun selectSex(selectedSex: Int) {
    // Match-count mode skips the coin check, since each option is labelled with a cost of 1.
    if (matchCount > 0) {
      setSelectedSex(selectedSex)
    } else {
      val price = mGenderPriceMap[selectedSex]
      // A code other than 0, 1 or 2 has no price, so the tap is ignored.
      if (price != null) {
        if (CallStats.isCoinsEnough(price.toLong())) {
          setSelectedSex(selectedSex)
        } else if (isAdded()) {
          val source =
            if (selectedSex == 1 || selectedSex == 2) {
              "match_filter"
            } else {
              "match_other"
            }
          val dialog =
            LiveRechargeDialogFragment.newInstance(
              null,
              source,
              null,
              "match",
              null,
              null,
              getString(2131887042, mGenderPriceMap[selectedSex]),
              null,
              null
            )
          dialog.purchaseRecord = FaChatCoinStoreCallback(this, selectedSex)
          dialog.show(parentFragmentManager, "tag_video_chat")
        }
      }
    }
  }

  /**
   * Switches both options and the balance to match-count mode: each option shows a price of 1, and
   * the balance shows matchCount, for example 3.
   */
  fun showMatchCountState() {
    mDataBinding.femaleOption.tvFree.visibility = View.INVISIBLE
    mDataBinding.femaleOption.tvPrice.visibility = View.VISIBLE
    mDataBinding.femaleOption.ivPriceIcon.visibility = View.VISIBLE
    mDataBinding.maleOption.ivPriceIcon.setImageResource(2131232049)
    mDataBinding.femaleOption.ivPriceIcon.setImageResource(2131232049)
    mDataBinding.femaleOption.tvPrice.text = "1"
    mDataBinding.maleOption.tvPrice.text = "1"
    mDataBinding.tvTitle.setText(2131886726)
    mDataBinding.coinOnlyView.visibility = View.GONE
    mDataBinding.ivBalanceIcon.setImageResource(2131232049)
    mDataBinding.tvBalance.text = matchCount.toString()
  }

  override fun show(manager: FragmentManager, tag: String?) {
    val fragment = manager.findFragmentByTag(tag)
    // When a fragment with the same tag is already added, the dialog is not shown, so a second
    // copy cannot stack on top.
    if (fragment != null && fragment.isAdded) {
      // The dialog is currently displayed; skip show
    } else {
      super.show(manager, tag)
    }
  }

  object Factory {
    @JvmStatic
    fun newInstance(
      fragmentManager: FragmentManager,
      selected: String,
      matchCount: Int,
      hideContent: Boolean,
      matchSelectListener: MatchSelectListener,
    ): MatchSexFilterDialog {
      val dialog = MatchSexFilterDialog()
      val bundle = Bundle()
      // An unknown selected string adds no SELECTED entry, so onViewCreated falls back to 0, the
      // random option.
      sexCodes[selected]?.let { bundle.putInt(SELECTED, it) }
      bundle.putInt(MATCH_COUNT, matchCount)
      bundle.putBoolean(HIDE_CONTENT, hideContent)
      dialog.arguments = bundle
      dialog.matchSelectListener = matchSelectListener
      dialog.show(fragmentManager, "MatchSexFilter")
      return dialog
    }
  }

  public companion object {
    private const val SELECTED = "Selected"

    private const val MATCH_COUNT = "MatchCount"

    private const val HIDE_CONTENT = "HideContent"

    /**
     * The key order random, male, female matches codes 0, 1, 2, and setSelectedSex depends on it
     * to turn a code back into its name.
     */
    @JvmField
    val sexCodes: Map<String, Int> =
      mapOf(
        Pair("random", 0),
        Pair("male", 1),
        Pair("female", 2),
      )
  }
}
