/*
 * Lists order charges, each row showing the charge name and the currency symbol joined to the
 * amount. On the cart page, charges flagged for removal get a close icon at the start of the name,
 * and tapping the name passes the charge name to onRemoveClicked. The adapter never changes or
 * redraws its own list, so a removal shows only after the caller updates the list and notifies.
 */
package com.garrotra.mobilepos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.model.OrderCharges
import com.garrotra.mobilepos.utils.currencySymbol
import com.garrotra.mobilepos.utils.toNonNullString

import java.util.ArrayList

class OrderChargesAdapter(
    private val charges: ArrayList<OrderCharges>,
    var isFromCartPage: Boolean = false,
    var onRemoveClicked: (String) -> Unit
) :
    RecyclerView.Adapter<OrderChargesAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvChargeName: TextView = itemView.findViewById(R.id.tvChargeName)
        val tvChargeAmount: TextView = itemView.findViewById(R.id.tvChargeAmount)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_charges, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val charge = charges[position]

        holder.tvChargeName.text = charge.chargeName

        // The amount is joined to the symbol as it is, with no formatting here.
        holder.tvChargeAmount.text = currencySymbol + charge.amount

        // Both conditions must hold, so a flagged charge outside the cart page shows no icon and
        // has no click action.
        if (charge.isDisplayRemoveButton && isFromCartPage) {

            holder.tvChargeName.setOnClickListener {
                // The charge name goes through toNonNullString before it reaches the callback.
                onRemoveClicked(toNonNullString(charge.chargeName))
            }

            holder.tvChargeName.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.baseline_close_24,
                0,
                0,
                0
            )

        } else {
            // Clears any close icon and click action left from an earlier bind of this recycled row.
            holder.tvChargeName.setOnClickListener(null)
            holder.tvChargeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        }
    }

    override fun getItemCount(): Int = charges.size


}
