/*
 * Lists the payments made on an order, one item_order_payment row per OrderPayment. Each row shows
 * the method name, with "Paid via" in front when the adapter was built with fromEposOrder. It also
 * shows an optional detail line and the amount, formatted with MyApp.currencySymbol and MyApp.df.
 * Discount and voucher entries are coloured dialog_title_reject and all others chip_green_color.
 * updateListAndNotify swaps in a new list and redraws all rows.
 */
package com.garrotra.mobilepos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString

class OrderPaymentsAdapter(
    private var orderPayments: ArrayList<OrderPayment>,
    private val fromEposOrder: Boolean
) :
    RecyclerView.Adapter<OrderPaymentsAdapter.ViewHolder>() {


    /**
     * Keeps the caller's list object as the backing list, so changes the caller makes to it later
     * show up on the next redraw.
     */
    fun updateListAndNotify(orderPayments: ArrayList<OrderPayment>) {
        this.orderPayments = orderPayments
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        var tvInfo: TextView = itemView.findViewById(R.id.tvInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_order_payment, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed. The row keeps whatever was set
        // before the failure, which may include values from a recycled row.
        try {

            val baseContext = holder.itemView.context

            val orderPayment = orderPayments[position]

            if (fromEposOrder) {
                holder.tvName.text = "Paid via ${orderPayment.payment_method_name}"
            } else {
                holder.tvName.text = orderPayment.payment_method_name
            }

            // The cheque number takes precedence over the card number: a payment with both shows
            // only the cheque number.
            if (!Validators.isNullOrEmpty(orderPayment.cheque_number)) {
                holder.tvInfo.text = orderPayment.cheque_number
                holder.tvInfo.visibility = View.VISIBLE
            } else if (!Validators.isNullOrEmpty(orderPayment.cc_number)) {
                holder.tvInfo.text = orderPayment.cc_number
                holder.tvInfo.visibility = View.VISIBLE
            } else {
                // Hiding is needed because holders are recycled; without it, a previous row's
                // detail text would stay visible.
                holder.tvInfo.visibility = View.GONE
            }

            // toNonNullString makes a null name fall through to green. Matching is on lowercased
            // substrings, so "Voucher 10%" or "Staff DISCOUNT" turn red. Both branches set
            // colours, so a recycled row never keeps the other colour.
            if (toNonNullString(orderPayment.payment_method_name)
                    .lowercase()
                    .contains("discount") || toNonNullString(orderPayment.payment_method_name).lowercase().contains("voucher")
            ) {
                holder.tvName.setTextColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.dialog_title_reject
                    )
                )
                holder.tvAmount.setTextColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.dialog_title_reject
                    )
                )
            } else {
                holder.tvName.setTextColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.chip_green_color
                    )
                )
                holder.tvAmount.setTextColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.chip_green_color
                    )
                )
            }

            holder.tvAmount.text =
                "${MyApp.currencySymbol}" + MyApp.df.format(orderPayment.amount)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return orderPayments.size
    }
}
