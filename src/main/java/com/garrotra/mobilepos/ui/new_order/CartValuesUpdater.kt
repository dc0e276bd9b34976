/*
 * Rebuilds the order's list of charge rows from the current cart amounts and refreshes the cart
 * total labels, checkout button and bottom layout on the NewOrder screen. run clears orderCharges
 * and adds a Subtotal row. It then appends Voucher, Discount, Gratuity, Service Charge and
 * Delivery Charge rows in that order, each only when its amount is above zero. Finally it notifies
 * chargesAdapter so the list redraws. All amounts and views come from the NewOrder instance passed
 * in, and itemCount is only shown as text.
 */
package com.garrotra.mobilepos.ui.new_order

import android.util.Log
import android.view.View
import com.garrotra.mobilepos.model.OrderCharges
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.df
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.currencySymbol

class CartValuesUpdater (private val newOrder: NewOrder,private  val itemCount: Int) {

    fun run() {

        // Clearing first keeps repeated runs from stacking duplicate rows, because every row below
        // is appended.
        newOrder.orderCharges.clear()
        newOrder.orderCharges.add(
            OrderCharges("Subtotal", MyApp.df.format(newOrder.cartSubTotal))
        )

        // Both labels show the grand total, not a discounted amount.
        newOrder.tvCartTotal?.text = "${currencySymbol}${ df.format(newOrder.cartGrandTotal)}"
        newOrder.tvCartTotalDiscount?.text = "${currencySymbol}${ df.format(newOrder.cartGrandTotal)}"

        // A grand total of 0f or below disables checkout and removes the bottom layout from the
        // layout pass. For example, emptying the cart to 0f hides both.
        if (newOrder.cartGrandTotal > 0f) {
            newOrder.btnCartCheckout?.isEnabled = true
            newOrder.clBottomLayout?.visibility = View.VISIBLE
        } else {
            newOrder.btnCartCheckout?.isEnabled = false
            newOrder.clBottomLayout?.visibility = View.GONE
        }

        newOrder.txtCartGrandTotalValue.text = "${MyApp.currencySymbol}${MyApp.df.format(newOrder.cartGrandTotal)}"
        // This label receives the item count passed to the constructor, not a money value.
        newOrder.txtCartGrandTotal.text = itemCount.toString()

        // A voucher row needs both the done flag and a positive amount, so a flagged voucher of 0f
        // adds nothing.
        if (newOrder.voucherPaymentDone && newOrder.voucherPaymentDoneAmount > 0f) {
            newOrder.orderCharges.add(
                OrderCharges("Voucher", MyApp.df.format(newOrder.voucherPaymentDoneAmount)
            ))
        }

        if (newOrder.cartDiscount > 0f) {
            // Discount, Gratuity and Service Charge rows pass true as the third argument, while
            // Subtotal, Voucher and Delivery Charge rows do not.
            newOrder.orderCharges.add(
                OrderCharges(
                    "Discount",
                    MyApp.df.format(newOrder.cartDiscount),
                    true
                )
            )
            val displayDiscount: SiteSetting? = newOrder.displayDiscount
            if (newOrder.autoDiscountApplied && displayDiscount != null) {
                if (!Validators.isNullOrEmpty(displayDiscount.value)) {
                    if (displayDiscount.value.equals(
                            "yes",
                            true
                        )
                    ) {
                        newOrder.runOnUiThread {
                        }

                    }
                }
            }
        }
        if (newOrder.cartGratuity > 0f) {
            newOrder.orderCharges.add(
                OrderCharges(
                    "Gratuity",
                    MyApp.df.format(newOrder.cartGratuity),
                    true
                )
            )
        }
        if (newOrder.cartServiceCharge > 0f) {
            newOrder.orderCharges.add(
                OrderCharges(
                    "Service Charge",
                    MyApp.df.format(newOrder.cartServiceCharge),
                    true
                )
            )
            val serviceChargeOption: Boolean = if (newOrder.serviceChargeAutoMode) {
                true
            } else {
                false
            }
        }

        // order must be non-null before run is called, since the !! here throws otherwise.
        if (newOrder.order!!.delivery_charge > 0f) {
            Log.e("order.deliverycharge",""+newOrder.order!!.delivery_charge)
            newOrder.orderCharges.add(
                OrderCharges(
                    "Delivery Charge",
                    MyApp.df.format(newOrder.order!!.delivery_charge)
                )
            )

            if (newOrder.deliveryChargeTypeOption != null) {
                if (newOrder.deliveryChargeTypeOption!!.value.equals("manual")) {
                    Log.e("order.deliverycharge",""+newOrder.deliveryChargeTypeOption)
                }
            }
            var houseNo = ""
            // houseNo stays empty when there is no customer or no house number, so the address
            // then starts with " ,".
            if (newOrder.order!!.customer != null && newOrder.order!!.customer!!.house_no!=null) {
                houseNo = newOrder.order!!.customer!!.house_no!!
            }
            var address = ""
            if (newOrder.order!!.customer != null) {
                address = houseNo + " ," + newOrder.order!!.customer!!.street + " ," + newOrder.order!!.customer!!.country
            }
            // With a positive delivery charge, customerName is empty when no customer is attached.
            val customerName: String =
                newOrder.order!!.customer?.let { it.name + " (" + it.mobile + ")" } ?: ""
        }

        // This is called once, after all rows are added, so the adapter redraws the finished list.
        // If chargesAdapter is null, no redraw happens.
        newOrder.chargesAdapter?.notifyDataSetChanged()


    }
}
