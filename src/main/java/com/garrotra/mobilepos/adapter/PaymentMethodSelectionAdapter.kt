/*
 * Shows payment methods for picking one and highlights the current choice held in selectedMethod.
 * Only PaymentMethod elements are bound, and the first bind of row 0 chooses that method when
 * nothing is selected yet. The id "cc" has its own pair of card drawables. Other methods are shown
 * by tinting the icon white or black on an outlined or filled background, and ids "1" and "3" then
 * get fixed icons. A click stores the id, redraws every row and tells the listener.
 */
package com.garrotra.mobilepos.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.PaymentMethod
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener

class PaymentMethodSelectionAdapter(
    private var customMenuItems: ArrayList<Any>,
    private val itemClickListener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<PaymentMethodSelectionAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cvMain: ConstraintLayout = itemView.findViewById(R.id.clPaymentItem)
        var ivMenu: ImageView = itemView.findViewById(R.id.ivPaymentImg)
        var tvMenu: TextView = itemView.findViewById(R.id.tvPaymentName)
    }

    /**
     * Stays null until row 0 binds or a row is clicked. notifyPaymentMethodList does not clear it,
     * so the choice carries over to a new list.
     */
    private var selectedMethod: String? = null

    fun notifyPaymentMethodList(customMenuItems: ArrayList<Any>) {
        this.customMenuItems = customMenuItems
        Log.e("customMenuItems", "customMenuItems " + customMenuItems.size)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_order_payment_method_selection, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (customMenuItems[position] is PaymentMethod) {

            val paymentMethod = customMenuItems[position] as PaymentMethod
            val context = holder.itemView.context

            // Runs before the styling below, so row 0 is drawn as selected on its very first bind.
            if (position == 0 && selectedMethod == null) {
                selectedMethod = paymentMethod.id
            }


            if (selectedMethod != null) {

                // Entered when either this row or the selection is cc; the row id is compared
                // exactly and the selection ignoring case. Example: selection "CC" with row "cc"
                // gives the filled background and the untinted selected card icon. Selection "cc"
                // with row "2" gives the outlined background, a white tint and the plain card
                // drawable.
                if (paymentMethod.id == "cc" || selectedMethod.equals("cc", true)) {

                    if (paymentMethod.id == "cc" && selectedMethod.equals("cc", true)) {
                        holder.cvMain.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.rounded_corner_6_filled_white
                            )

                        holder.ivMenu.setColorFilter(null)
                        holder.ivMenu.setImageResource(R.drawable.ic_credit_card_selected)

                    } else {
                        holder.cvMain.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.rounded_corner_6_outlined_white
                            )
                        if (paymentMethod.id == "cc") {
                            holder.ivMenu.setColorFilter(null)
                        } else {
                            holder.ivMenu.setColorFilter(ContextCompat.getColor(context, R.color.white))
                        }
                        // Every row that reaches here gets the card drawable; only ids 1 and 3
                        // replace it further down.
                        holder.ivMenu.setImageResource(R.drawable.ic_credit_card)
                    }
                } else {
                    // Neither side is cc. A match, ignoring case, gives filled white with black
                    // tint; otherwise the row is outlined with white tint. The image itself is
                    // left as it was.
                    if (selectedMethod.equals(
                            paymentMethod.id,
                            true
                        )
                    ) {
                        holder.cvMain.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.rounded_corner_6_filled_white
                            )

                        holder.ivMenu.setColorFilter(ContextCompat.getColor(context, R.color.black))
                    } else {
                        holder.cvMain.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.rounded_corner_6_outlined_white
                            )
                        holder.ivMenu.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    }
                }
            } else {

                // Reached only while selectedMethod is null, when no row counts as selected.
                if (paymentMethod.id == "cc") {
                    holder.ivMenu.setColorFilter(null)
                    holder.ivMenu.setImageResource(R.drawable.ic_credit_card)
                } else {
                    holder.cvMain.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.rounded_corner_6_outlined_white
                        )
                    holder.ivMenu.setColorFilter(ContextCompat.getColor(context, R.color.white))
                }
            }
            holder.tvMenu.text = paymentMethod.name

            // Set after the tint, and an ImageView colour filter persists across setImageResource,
            // so these icons keep the tint chosen above.
            if (paymentMethod.id.equals("1", true)) {
                holder.ivMenu.setImageResource(R.drawable.icon_currency)
            } else if (paymentMethod.id == "3") {
                holder.ivMenu.setImageResource(R.drawable.icon_smslink)
            }

            // Uses the position captured at bind time. The full redraw is needed because both the
            // old and the new selected rows change style.
            holder.cvMain.setOnClickListener {
                selectedMethod = paymentMethod.id
                notifyDataSetChanged()
                itemClickListener?.onItemClick(position, paymentMethod)
            }
        }
    }

    /**
     * Counts every element, including ones that are not PaymentMethod and so are never bound.
     */
    override fun getItemCount() = customMenuItems.size
}
