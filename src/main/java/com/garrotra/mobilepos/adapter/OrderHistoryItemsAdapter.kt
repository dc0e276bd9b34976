/*
 * Binds order items into cart-product rows, each showing name, price, quantity and a multi-line
 * summary of addons, ingredients and the special instruction. getItemViewType returns a layout
 * resource id, and onCreateViewHolder inflates that id directly and pairs it with either the full
 * ViewHolder or a plain EmptyViewHolder. updateListAndNotify swaps the list and redraws all rows.
 * Binding fills only rows of the cart-product type.
 */
package com.garrotra.mobilepos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.df
import com.garrotra.mobilepos.utils.getCurrencySymbol

class OrderHistoryItemsAdapter(var orderItem: List<OrderItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var activity: Activity? = null
    private var products: ArrayList<OrderItem>? = null
    var shouldEdit = false

    /**
     * Keeps a reference to the caller's list instead of copying it, then redraws every row.
     */
    fun updateListAndNotify(objects: List<OrderItem>) {
        this.orderItem = objects
        notifyDataSetChanged()
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvViewMore: TextView
        var tvItemName: TextView
        var tvPrice: TextView
        var tvSubAddons: TextView
        var tvModifyQty: TextView
        var ivPlus: ImageView
        var ivMinus: ImageView
        var llProduct: ConstraintLayout

        init {
            tvViewMore = itemView.findViewById(R.id.tvCartViewMore)
            tvItemName = itemView.findViewById(R.id.tvCartProductName)
            tvPrice = itemView.findViewById(R.id.tvCartProductPrice)
            tvSubAddons = itemView.findViewById(R.id.tvCartProductAddon)
            tvModifyQty = itemView.findViewById(R.id.tvCartQty)
            ivPlus = itemView.findViewById(R.id.ivCartPlus)
            ivMinus = itemView.findViewById(R.id.ivCartMinus)
            llProduct = itemView.findViewById(R.id.clProduct)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout id, so it is passed straight to inflate; any id other than
        // item_cart_product yields an EmptyViewHolder.
        return when (viewType) {
            R.layout.item_cart_product -> {
                val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                ViewHolder(itemView)
            }

            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                EmptyViewHolder(itemView)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == R.layout.item_cart_product) {
            val holder: ViewHolder = viewHolder as ViewHolder
            val orderItem = orderItem[position]
            holder.tvItemName.text = orderItem.product_name
            // Shows the item's price field, formatted by df, with the currency symbol in front.
            holder.tvPrice.text = getCurrencySymbol() + df.format(orderItem.price)

            // One builder collects addons, ingredients and the instruction, one entry per line;
            // lines counts those entries so the view-more label can be toggled further down.
            val selectedProductAddons = StringBuilder()
            var lines = 0
            orderItem.order_item_addons?.let { addonsList ->
                if (addonsList.isNotEmpty()) {
                    for (orderItemAddon in addonsList) {
                        // A newline goes in only between entries, so the summary never starts with
                        // an empty line.
                        if (selectedProductAddons.isNotEmpty()) {
                            selectedProductAddons.append("\n")
                        }
                        selectedProductAddons.append(orderItemAddon.addon_name)
                            .append(": ")
                            .append(getCurrencySymbol())
                            .append(df.format(orderItemAddon.price))
                        lines++
                    }
                }
            }

            orderItem.order_item_ingredients?.let { ingredientsList ->
                if (ingredientsList.isNotEmpty()) {
                    for (orderItemIngredient in ingredientsList) {
                        if (selectedProductAddons.isNotEmpty()) {
                            selectedProductAddons.append("\n")
                        }
                        // with and without are checked independently. An ingredient named Cheese
                        // with quantity 2 and with set renders as "Extra 2 Cheese: " plus the
                        // symbol and total; if both flags are set, the text reads "Extra 2 No
                        // Cheese".
                        if (orderItemIngredient.with) {
                            selectedProductAddons.append("Extra ")
                                .append(orderItemIngredient.quantity)
                                .append(" ")
                        }
                        if (orderItemIngredient.without) {
                            selectedProductAddons.append("No ")
                        }
                        selectedProductAddons.append(orderItemIngredient.ingredient_name)
                            .append(": ")
                            .append(getCurrencySymbol())
                            .append(df.format(orderItemIngredient.total))
                        lines++
                    }
                }
            }

            if (!Validators.isNullOrEmpty(orderItem.special_instruction)) {
                if (selectedProductAddons.isNotEmpty()) {
                    selectedProductAddons.append("\n")
                }
                // The price suffix appears only when instruction_price is above zero; at zero or
                // below, the instruction text stands alone.
                if (orderItem.instruction_price > 0) {
                    selectedProductAddons.append(orderItem.special_instruction)
                        .append(": ")
                        .append(getCurrencySymbol())
                        .append(df.format(orderItem.instruction_price))
                } else {
                    selectedProductAddons.append(orderItem.special_instruction)
                }

                lines++
            }
            holder.tvSubAddons.text = selectedProductAddons.toString()

            // Hides the summary view when no addon, ingredient or instruction was added, so an
            // item without extras shows no empty line.
            if (selectedProductAddons.isNotEmpty()) {
                holder.tvSubAddons.visibility = View.VISIBLE
            } else {
                holder.tvSubAddons.visibility = View.GONE
            }
            holder.tvModifyQty.text = orderItem.quantity.toString()

            // The count of entries, not the wrapped text length, decides the label. Two addons,
            // one ingredient and an instruction give 4, so view more is shown; three entries keep
            // it hidden.
            if (lines > 3) {
                holder.tvViewMore.visibility = View.VISIBLE
            } else {
                holder.tvViewMore.visibility = View.GONE
            }

            if (orderItem._order_split_id > 0) {
                holder.ivMinus.visibility = View.GONE
                holder.ivPlus.visibility = View.GONE
            } else {
                holder.ivMinus.visibility = View.GONE
                holder.ivPlus.visibility = View.GONE
            }

            // The minus button shows the delete icon when quantity is exactly 1 and the plain
            // minus icon for any other quantity.
            if (orderItem.quantity == 1) {
                holder.ivMinus.setImageResource(R.drawable.icon_delete_cart)
            } else {
                holder.ivMinus.setImageResource(R.drawable.icon_minus)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = orderItem[position]
        // List elements are typed OrderItem, so this check matches at every position and each row
        // uses item_cart_product.
        return if (item is OrderItem) {
            R.layout.item_cart_product
        } else {
            R.layout.item_cart_product_empty
        }
    }

    override fun getItemCount(): Int {
        return (orderItem.size)
    }
}
