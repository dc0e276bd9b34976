/*
 * Drives MoneyTextWatcher through real EditText edits under Robolectric. Typed digits are read as
 * pence and reformatted as a decimal amount with the locale's separators, and the cursor is left
 * at the end. The French case sets and restores the default locale around itself. It asks
 * DecimalFormatSymbols for the grouping character instead of writing one in.
 */
package com.garrotra.mobilepos.utils

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.DecimalFormatSymbols
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MoneyTextWatcherTest {

    private fun amountField(): EditText {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(MoneyTextWatcher(field, Locale.UK))
        return field
    }

    @Test
    fun typedDigitsAreReadAsPenceAndShiftLeft() {
        val field = amountField()
        // 1234 pence shows as 12.34; appending 5 makes 12345 pence, shown as 123.45.
        field.setText("1234")
        assertEquals("12.34", field.text.toString())
        field.append("5")
        assertEquals("123.45", field.text.toString())
        assertEquals(field.text.length, field.selectionEnd)
    }

    @Test
    fun amountsPastAThousandKeepGrowingWhereTheGroupingSeparatorIsASpace() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.FRANCE)
        try {
            val field = amountField()
            field.setText("123456")
            field.append("7")
            val group = DecimalFormatSymbols.getInstance(Locale.FRANCE).groupingSeparator
            // 1234567 pence formats as 12, the grouping character, then 345,67.
            assertEquals("12${group}345,67", field.text.toString())
        } finally {
            Locale.setDefault(before)
        }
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
