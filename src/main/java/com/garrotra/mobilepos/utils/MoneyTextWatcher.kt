/*
 * Reformats an EditText as a two-decimal amount after each edit, so each typed digit shifts the
 * value one place to the left. afterTextChanged strips separators and symbols through
 * parseToBigDecimal, writes back the grouped form and moves the cursor to the end.
 */
package com.garrotra.mobilepos.utils

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class MoneyTextWatcher : TextWatcher {

    /**
     * Held weakly so the watcher does not keep the view alive; once the view is gone,
     * afterTextChanged does nothing.
     */
    private val editTextWeakReference: WeakReference<EditText>
    private val locale: Locale

    constructor(editText: EditText, locale: Locale?) {
        editTextWeakReference = WeakReference(editText)
        this.locale = locale ?: Locale.getDefault()
    }

    constructor(editText: EditText) {
        editTextWeakReference = WeakReference(editText)
        locale = Locale.getDefault()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val editText = editTextWeakReference.get() ?: return
        // Detaches itself first because setText would otherwise call this watcher again and
        // recurse; it is re-added once the cursor has moved.
        editText.removeTextChangedListener(this)
        val parsed = parseToBigDecimal(editable.toString(), locale)
        // Zero or below shows "0.00"; typing 4 after "1.23" gives "1.234", which parses to 12.34
        // and is shown as "12.34".
        val formatted = if (parsed > BigDecimal.ZERO) DecimalFormat("###,###,##0.00").format(parsed) else "0.00"
        Log.e("formattedformatted", "formatted $formatted parsed $parsed editable $editable")
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)
    }

    private fun parseToBigDecimal(value: String, locale: Locale): BigDecimal {
        // Character class of the currency symbol, commas, dots, whitespace and the default format's
        // grouping and decimal separators. All are stripped to leave raw digits.
        val symbols = DecimalFormatSymbols.getInstance()
        val replaceable = String.format("[%s,.\\s\\x{%x}\\x{%x}]",
            NumberFormat.getCurrencyInstance(locale).currency.symbol,
            symbols.groupingSeparator.code, symbols.decimalSeparator.code)
        val cleanString = value.replace(replaceable.toRegex(), "")
        // The remaining digits are read as cents: "1234" becomes 1234.00 divided by 100 with floor
        // rounding, giving 12.34, and an empty string gives 0.
        return if (cleanString == "") BigDecimal(0)
        else BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR).divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
    }
}
