package com.garrotra.mobilepos.ui.ccwatchers

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The card number field: digits typed in groups of four, 19 characters with the spaces.
 */
class CreditCardEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = android.text.method.DigitsKeyListener.getInstance("0123456789 ")
        filters = arrayOf(InputFilter.LengthFilter(19))
    }
}
