/*
 * A plain AppCompatTextView subclass that adds no behavior.
 */
package com.rentebex.commom

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class MGradientBtn(context: Context) : AppCompatTextView(context) {}
