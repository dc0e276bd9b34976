/*
 * Lists the items of one order split, showing each item's name and its quantity. All rows share
 * one style, chosen by `remainItemOnly` when the adapter is built: grey with white text when it is
 * true, white with black text when it is false. Each bind also gathers the item's addons,
 * ingredient changes and special instruction into one newline-separated text. Tapping a row passes
 * its position and item to the listener, and `updateItems` swaps in a new list and redraws every
 * row.
 */
package com.garrotra.mobilepos.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.utils.Validators

/**
 * `products` may be replaced later through `updateItems`, while `remainItemOnly` stays fixed for
 * the life of the adapter.
 */
class SplitOrderItemsAdapter(
    private var products: List<OrderItem>,
    private var remainItemOnly: Boolean,
    private val itemClickListener: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<SplitOrderItemsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_split_order_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val orderItem = products[position]

        holder.tvItemName.text = orderItem.product_name

        // The style depends only on the flag and never on the item itself.
        if(!remainItemOnly){
            holder.clSplitItem.background = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.rounded_corner_4_filled_white
            )
            holder.tvItemName?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black
                )
            )

            holder.tvPrice?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black
                )
            )
        }else{
            holder.clSplitItem.background = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.rounded_corner_4_filled_grey
            )
            holder.tvItemName?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white
                )
            )

            holder.tvPrice?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white
                )
            )
        }
        // The view named for price receives the item's quantity.
        holder.tvPrice.text = orderItem.quantity.toString()

        // Addons come first, then ingredients, then the special instruction, and a newline is
        // added only before an entry when text already exists, so the result never starts with
        // one; for example, addon "Cheese" followed by an ingredient with `with` true, quantity 2
        // and name "Onion" gives "Cheese\nAdd 2 Onion".
        val selectedProductAddons = StringBuilder()
        orderItem.order_item_addons?.let {
            if (it.size > 0) {
                for (orderItemAddon in it) {
                    if (selectedProductAddons.isNotEmpty()) {
                        selectedProductAddons.append("\n")
                    }
                    selectedProductAddons.append(orderItemAddon.addon_name)
                }
            }
        }
        orderItem.order_item_ingredients?.let {
            if (it.size > 0) {
                for (orderItemIngredient in it) {
                    if (selectedProductAddons.isNotEmpty()) {
                        selectedProductAddons.append("\n")
                    }
                    // The `with` and `without` flags are checked independently, so both true gives
                    // "Add Remove " and neither gives just the quantity and the name.
                    if (orderItemIngredient.with) {
                        selectedProductAddons.append("Add ")
                    }
                    if (orderItemIngredient.without) {
                        selectedProductAddons.append("Remove ")
                    }
                    selectedProductAddons.append(orderItemIngredient.quantity)
                        .append(" ")
                    selectedProductAddons.append(orderItemIngredient.ingredient_name)
                }
            }
        }

        // Skipped when `Validators.isNullOrEmpty` reports the instruction as null or empty.
        if (!Validators.isNullOrEmpty(orderItem.special_instruction)) {
            if (selectedProductAddons.isNotEmpty()) {
                selectedProductAddons.append("\n")
            }
            selectedProductAddons.append(orderItem.special_instruction)
        }

        // Passes the position and item captured at bind time.
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(position, orderItem)
        }

    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Holds the views from `item_split_order_item`, where `tvPrice` shows the quantity.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItemName: TextView = itemView.findViewById(R.id.tvSplitItemName)
        var tvPrice: TextView = itemView.findViewById(R.id.tvSplitItemPrice)
        var clSplitItem: ConstraintLayout = itemView.findViewById(R.id.clSplitItem)
    }

    /**
     * Keeps the given list itself without copying it, then rebinds every row.
     */
    fun updateItems(products: List<OrderItem>) {
        this.products = ArrayList()
        this.products = products
        notifyDataSetChanged()
    }
}
