package com.garrotra.mobilepos.ui.ccwatchers

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Keeps a card number in groups of four digits ("4242 4242 4242 4242"); once all 16 digits are
 * in, the focus moves on to next, when there is one.
 */
class OtherCardTextWatcher(private val editText: CreditCardEditText?, private val next: View?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val digits = s.filter { it.isDigit() }.take(16)
        val grouped = digits.chunked(4).joinToString(" ")
        if (grouped != s.toString()) {
            editText?.removeTextChangedListener(this)
            s.replace(0, s.length, grouped)
            editText?.addTextChangedListener(this)
        }
        if (digits.length == 16) next?.requestFocus()
    }
}
