/*
 * Keeps a shared guest count in step with a text field, writing 0 when the field is empty and the
 * parsed integer otherwise.
 */
package com.garrotra.mobilepos.ui.new_order

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class CustomerGuestCountTextWatcher(private val noOfGuest: Ref.IntRef) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        noOfGuest.element = if (s.isNullOrEmpty()) 0 else s.toString().toInt()
    }

}
