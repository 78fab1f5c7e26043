/*
 * Holds one beauty option's image resource and title, with equality based on all its fields.
 */
package com.priretec.chat.module.live.view

class BeautyItem(
  @JvmField val imageRes: Int,
  @JvmField val titleRes: String,
) {
  /**
   * Always 0, since it is a val with no other assignment, yet equals, hashCode and toString still
   * use it.
   */
  @JvmField val selectedIndex = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is BeautyItem) {
      return false
    }
    if (imageRes != other.imageRes) {
      return false
    }
    if (titleRes != other.titleRes) {
      return false
    }
    return selectedIndex == other.selectedIndex
  }

  /**
   * For imageRes 2 and a title hash of 5, the result is (2*31+5)*31+0 = 2077.
   */
  override fun hashCode(): Int = (imageRes * 31 + titleRes.hashCode()) * 31 + selectedIndex

  override fun toString(): String =
    "BeautyItem(imageRes=" + imageRes + ", titleRes=" + titleRes + ", selectedIndex=" + selectedIndex + ")"
}
