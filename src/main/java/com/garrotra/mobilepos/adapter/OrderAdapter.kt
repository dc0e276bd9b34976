/*
 * Shows orders as coloured cards and passes the tapped Order to the onItemClicked callback. The
 * list starts as the constructor list, and updateList swaps it whole and redraws every card. Each
 * bind works in two steps: the card colour comes from the order_type text, then the icon, texts
 * and visibility come from order_type_id. Every holder keeps the layout's own card colour from
 * inflation, so binds for other types can put it back.
 */
package com.garrotra.mobilepos.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.utils.COLLECTION
import com.garrotra.mobilepos.utils.DELIVERY
import com.garrotra.mobilepos.utils.DINE_IN
import com.garrotra.mobilepos.utils.WAITING
import com.garrotra.mobilepos.utils.format2Digit
import com.garrotra.mobilepos.utils.setSafeOnClickListener
import com.garrotra.mobilepos.utils.toNonNullString
import com.garrotra.mobilepos.utils.Validators

import java.util.ArrayList

/**
 * activity supplies the inflater, colours and strings. onItemClicked is a var, and the click
 * lambda reads it when tapped, so a replaced callback applies to rows already bound.
 */
class OrderAdapter(private val activity: Activity, referredLists: ArrayList<Order>, var onItemClicked : (Order) -> Unit) :
    RecyclerView.Adapter<OrderAdapter.ViewHolder>() {


    /**
     * Holds the list by reference, and updateList points it at a new list.
     */
    private var orderList: ArrayList<Order> = referredLists

        @SuppressLint("NotifyDataSetChanged")
        fun updateList(orderList: ArrayList<Order>) {
            this.orderList = orderList
            this.notifyDataSetChanged()
        }
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvName = itemView.findViewById<TextView>(R.id.tvName)
            val tvType = itemView.findViewById<TextView>(R.id.tvOrdeType)
            val tvTakeawayType = itemView.findViewById<TextView>(R.id.tvTakeawayType)
            val tvNumber = itemView.findViewById<TextView>(R.id.tvNumber)
            val image = itemView.findViewById<ImageView>(R.id.image)
            val cardView = itemView.findViewById<CardView>(R.id.cardView)
            /**
             * Read once at inflation, before any bind recolours the card, so it holds the layout's
             * colour and can be restored for orders of other types.
             */
            val defaultCardColor = cardView.cardBackgroundColor

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.item_orders, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val orders = orderList[position]
            Log.e("onBindViewHolder ", "orderList " + orders.order_type)
            // The listener is set again on each bind, so a recycled row always reports the order
            // it shows now.
            holder.itemView.setSafeOnClickListener {
                onItemClicked(orders)
            }

            // Card colour comes from the order_type text, ignoring case. Any other type gets the
            // card's colour from the layout.
            if (orders.order_type.equals("delivery", true)) {
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.mustered_yellow))
            } else if (orders.order_type.equals("takeaway", true) || orders.order_type.equals("collection", true)) {
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.peach))
            } else if (orders.order_type.equals("dine in", true)){
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.lavender))
            } else {
                holder.cardView.setCardBackgroundColor(holder.defaultCardColor)
            }

            // Rows whose order_type gives an empty string through toNonNullString skip the block
            // below and show blank, not what a recycled row held. The block picks its layout from
            // order_type_id, not from the type text.
            if (toNonNullString(orders.order_type) != "") {
                val context = holder.cardView.context
                // The layout is picked from order_type_id alone, separately from the text that set
                // the colour above.
                when (orders.order_type_id) {
                    DINE_IN -> {
                        holder.image.setImageResource(R.drawable.table_icon_)
                        holder.tvName.visibility = View.VISIBLE
                        holder.tvTakeawayType.visibility = View.GONE
                        holder.tvType.visibility = View.VISIBLE
                        holder.tvName.text = orders.table_number
                        holder.tvType.text = orders.order_status
                        // Dine-in rows show the table number as the name, the order status as the
                        // type line, and the dine_in string joined to format2Digit of the total.
                        holder.tvNumber.text =
                            context.getString(R.string.dine_in) + ":- " + format2Digit(orders.total)
                    }
                    COLLECTION, WAITING -> {
                        holder.tvName.visibility = View.VISIBLE
                        // Without a customer name, the order type text stands in as the name.
                        if (Validators.isNullOrEmpty(orders.customer_name)) {
                            holder.tvName.text = orders.order_type
                        } else {
                            holder.tvName.text = orders.customer_name
                        }
                        holder.tvTakeawayType.text =
                            context.getString(R.string.takeaway) + ":-"

                        // tvTakeawayType gets its text above but stays hidden. The line under the
                        // name ends up showing the order status set at the end of this branch.
                        holder.tvType.visibility = View.GONE
                        holder.tvTakeawayType.visibility = View.GONE
                        if(toNonNullString(orders.display_order_id) != ""){
                            holder.tvType.text = "Order ${orders.display_order_id}"
                        } else if(toNonNullString(orders.id) == ""){
                            holder.tvType.text = "Order ${orders._id}"
                        } else {
                            holder.tvType.text = "Order ${ orders.id }"
                        }
                        // The total line uses the raw order_type text as its label, so an
                        // order_type of "Takeaway" gives "Takeaway:- " followed by format2Digit of
                        // the total.
                        holder.tvNumber.text =
                            orders.order_type + ":- " + format2Digit(orders.total)

                        holder.image.setImageResource(R.drawable.takeaway_icon)
                        holder.tvType.visibility = View.VISIBLE
                        holder.tvType.text = "${orders.order_status}"
                    }
                    DELIVERY -> {
                        holder.tvTakeawayType.text =
                            context.getString(R.string.delivery) + ":-"

                        holder.tvType.text = "${orders.order_status}"
                        // The id line replaces the status just set. It uses display_order_id when
                        // that is non-empty, else _id when id is empty, else id. With
                        // display_order_id and id both empty and _id 42, it shows "Order 42".
                        if(toNonNullString(orders.display_order_id) != ""){
                            holder.tvType.text = "Order ${orders.display_order_id}"
                        } else if(toNonNullString(orders.id) == ""){
                            holder.tvType.text = "Order ${orders._id}"
                        } else {
                            holder.tvType.text = "Order ${orders.id}"
                        }

                        holder.tvTakeawayType.visibility = View.GONE
                        holder.tvType.visibility = View.VISIBLE
                        holder.tvNumber.text =
                            orders.order_type + ":- " + format2Digit(orders.total)
                        // An empty customer name hides the name line, so no text from an earlier
                        // bind of a recycled row stays visible.
                        if (toNonNullString(orders.customer_name) == "") {
                            holder.tvName.visibility = View.GONE
                        } else {
                            holder.tvName.visibility = View.VISIBLE
                            holder.tvName.text = orders.customer_name
                        }

                        holder.image.setImageResource(R.drawable.scooter)
                    }
                    else -> {
                        // Any other type id shows the waiting label and puts the bare order id,
                        // chosen in the same order as above, in the number line.
                        holder.tvType.text = context.getString(R.string.waiting)
                        if(toNonNullString(orders.display_order_id) != ""){
                            holder.tvNumber.text = "${orders.display_order_id}"
                        } else if(toNonNullString(orders.id) == ""){
                            holder.tvNumber.text = "${orders._id}"
                        } else {
                            holder.tvNumber.text = "${orders.id}"
                        }
                        holder.tvTakeawayType.visibility = View.GONE
                        holder.tvType.visibility = View.VISIBLE
                        if (toNonNullString(orders.customer_name) == "") {
                            holder.tvName.visibility = View.GONE
                        } else {
                            holder.tvName.visibility = View.VISIBLE
                            holder.tvName.text = orders.customer_name
                        }

                        holder.image.setImageResource(R.drawable.takeaway_icon)
                    }
                }

            } else {
                // Only the image and texts are cleared here. Visibility keeps whatever the last
                // bind of this row set.
                holder.image.setImageDrawable(null)
                holder.tvName.text = ""
                holder.tvType.text = ""
                holder.tvTakeawayType.text = ""
                holder.tvNumber.text = ""
            }
        }

        override fun getItemCount(): Int {
            // Counts the current list, so the count follows updateList.
            return orderList.size
        }

    }
