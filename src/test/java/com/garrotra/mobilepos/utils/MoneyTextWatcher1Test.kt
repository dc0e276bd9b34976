package com.garrotra.mobilepos.utils

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MoneyTextWatcher1Test {

    private fun amountField(): EditText {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(MoneyTextWatcher1(field, Locale.UK))
        return field
    }

    @Test
    fun typedDigitsAreReadAsPenceAndShiftLeft() {
        val field = amountField()
        field.setText("1234")
        assertEquals("12.34", field.text.toString())
        field.append("5")
        assertEquals("123.45", field.text.toString())
        assertEquals(field.text.length, field.selectionEnd)
    }

    @Test
    fun emptyOrZeroShowsZero() {
        val field = amountField()
        field.setText("£0.00")
        assertEquals("0.00", field.text.toString())
        field.setText("")
        assertEquals("0.00", field.text.toString())
    }
}
