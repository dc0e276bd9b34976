/*
 * Watches the cash amount field and, after each edit, splits the typed amount into the part that
 * covers the remaining balance and any extra above it. Results go into shared Ref holders, which
 * the caller also holds, so it sees the new values without a callback. After recomputing, it
 * passes the paying amount to NewOrder.setChangeAmount. It then updates the quick amount buttons
 * through NewOrder, either recording a matching preset or clearing the selection.
 */
package com.garrotra.mobilepos.ui.new_order

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.Validators
import kotlin.jvm.internal.Ref

class AmountSelectionTextWatcher(
    private val payingAmount: Ref.FloatRef,
    private val etCashAmount: EditText,
    private val extraAmountGratitude: Ref.FloatRef,
    private val actualPaymentAmount: Ref.FloatRef,
    private val orderTotal: Float,
    private val paidAmount: Float,
    private val newOrder: NewOrder,
    private val fullamount: Ref.ObjectRef<String>,
    private val btn5: TextView,
    private val btn10: TextView,
    private val btn15: TextView,
    private val btn20: TextView,
    private val btn25: TextView,
    private val btnCartCheckout: Button,
    private val selectedAmount: Ref.FloatRef
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Reset first so a cleared field leaves the paying, applied and extra amounts at zero.
        payingAmount.element = 0f
        actualPaymentAmount.element = 0f
        // Pound signs and commas are stripped, so formatted input such as "£1,250" parses as 1250.
        val temp = etCashAmount.text.toString().replace("[£,]".toRegex(), "")
        extraAmountGratitude.element = 0f
        // Text that is still not a number gives null, which leaves all three amounts at the zero
        // set above.
        val parsedAmount = temp.toFloatOrNull()
        if (parsedAmount != null) {
            payingAmount.element = parsedAmount
            actualPaymentAmount.element = parsedAmount
            // Anything paid above the remaining balance counts as extra
            if (payingAmount.element > (MyApp.df.format(orderTotal - paidAmount)
                    .toFloat())
            ) {
                // Example: orderTotal 30 and paidAmount 10 leave 20; typing "£25" gives a paying
                // amount of 25, an applied amount of 20 and extra of 5, provided MyApp.df's output
                // for 20 parses back as 20.
                actualPaymentAmount.element = (MyApp.df.format(orderTotal - paidAmount)
                    .toFloat())
                extraAmountGratitude.element = payingAmount.element - (MyApp.df.format(
                    orderTotal - paidAmount
                ).toFloat())
            }
        }
        // This runs on every edit, including an emptied field, where the paying amount passed is
        // 0.
        newOrder.setChangeAmount(
            payingAmount.element,
            orderTotal,
            paidAmount
        )
        // An empty full amount becomes "0", so the toFloat comparison below has a number to parse.
        if (Validators.isNullOrEmpty(fullamount.element)) {
            fullamount.element = "0"
        }
        // Highlight the quick amount button matching the typed amount, if any
        if (payingAmount.element.toDouble() == 5.00
            || payingAmount.element == 10.00F
            || payingAmount.element == 15.00F
            || payingAmount.element == 20.00F
            || payingAmount.element == 25.00F
            || payingAmount.element == fullamount.element.toString().toFloat()
        ) {
            // A match records the typed amount as the selection and returns early, skipping the
            // reset path below.
            selectedAmount.element = payingAmount.element
            newOrder.checkSelectedBtn(
                selectedAmount.element,
                btn5,
                btn10,
                btn15,
                btn20,
                btn25,
                null,
                btnCartCheckout,
                etCashAmount
            )
            return
        }
        // No preset matched, so the button colours are reset through NewOrder and the selection is
        // cleared to 0 before the same checkSelectedBtn call.
        newOrder.changeSelectedTextColor(
            btn5,
            btn10,
            btn15,
            btn20,
            btn25,
            null,
            btnCartCheckout,
            etCashAmount
        )
        selectedAmount.element = 0f
        newOrder.checkSelectedBtn(
            selectedAmount.element,
            btn5,
            btn10,
            btn15,
            btn20,
            btn25,
            null,
            btnCartCheckout,
            etCashAmount
        )
    }
}
