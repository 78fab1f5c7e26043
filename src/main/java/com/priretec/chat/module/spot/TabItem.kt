/*
 * Wraps a tab state as a list item for the spot tab layout. It reports changed content when the
 * key, title or selection differs, and draws the title bold when selected and medium weight
 * otherwise.
 */
package com.priretec.chat.module.spot

import android.graphics.Typeface
import androidx.databinding.ViewDataBinding
import app.databinding.TabItemBinding
import tab.TabState
import adapter.BindingItem
import com.priretec.chat.R

class TabItem(val tabState: TabState?) : BindingItem() {
  override fun getLayoutId(): Int {
    return R.layout.spot_tab_item
  }

  override fun areContentsTheSame(other: Any?): Boolean {
    // Selection is compared as well, so a change in selected state alone marks the item as
    // changed.
    return other is TabItem && tabState?.tabInfo?.key == other.tabState?.tabInfo?.key && tabState?.tabInfo?.title == other.tabState?.tabInfo?.title && tabState?.selected == other.tabState?.selected
  }

  override fun release() {
  }

  override fun bindView(binding: ViewDataBinding) {
    val tabBinding = binding as TabItemBinding
    // With a null tabState, bindView leaves the title typeface untouched and sets no text here.
    tabState?.let {
      if (it.selected) {
        tabBinding.tabTitle.typeface = Typeface.create("sans-serif", Typeface.BOLD)
      } else {
        tabBinding.tabTitle.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
      }
    }
  }
}
