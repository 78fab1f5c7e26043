/*
 * An EditText whose two long-press entry points swallow a NullPointerException from the framework
 * and report the long click as handled by returning true; other exceptions still propagate.
 */
package com.priretec.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EditTextWorkAround : AppCompatEditText {
  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * 修改EditText的performLongClick(float x, float y)方法：
   * 长按时捕获并忽略抛出的空指针异常，此时返回 true
   */
  override fun performLongClick(x: Float, y: Float): Boolean {
    return try {
      // This inner return leaves the function directly, so only the catch branch supplies the try
      // expression's value.
      return super.performLongClick(x, y)
    } catch (ex: NullPointerException) {
      true
    }
  }

  /**
   * 修改EditText的performLongClick()方法：
   * 和 performLongClick(float x, float y) 一样， 忽略发生 null pointer exception的异常
   */
  override fun performLongClick(): Boolean {
    return try {
      return super.performLongClick()
    } catch (ex: NullPointerException) {
      true
    }
  }


}
