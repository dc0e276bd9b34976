/*
 * Shows cart order lines in a RecyclerView from a shared list that can mix OrderItem entries with
 * other objects. getItemViewType returns a layout resource id, and onCreateViewHolder inflates
 * that id directly. Only OrderItem rows get the full ViewHolder; other entries, and deleted items
 * unless the flag allows them, get a bare placeholder row. The plus and minus buttons change the
 * bound OrderItem's quantity in place and report through the listeners. Minus at quantity 1
 * instead removes the entry from the list, so the caller's list is mutated.
 */
package com.garrotra.mobilepos.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.interface_.RecyclerviewItemClickListenerWithTag
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.df
import com.garrotra.mobilepos.utils.getCurrencySymbol

class OrderItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var products: ArrayList<OrderItem>? = null
    private var activity: Activity? = null
    private var itemClickListenerWithTag: RecyclerviewItemClickListenerWithTag? = null
    private var deleteClickListener: RecyclerViewItemClickListener? = null
    private var viewMoreClickListener: RecyclerViewItemClickListener? = null
    /**
     * When true, deleted items are still drawn as full, struck-through rows. When false,
     * getItemViewType maps them to the empty layout.
     */
    private var isDeletedItemDisplayOnScreenInRightDisplay: Boolean = false
    /**
     * Backing list for every position. It must be non-null before the RecyclerView asks for a
     * count or view type, since those calls use !!.
     */
    private var objects: ArrayList<Any>? = null

    /**
     * Stores the caller's list reference and rebinds every row. Later deletions from the minus
     * button are made on this same list.
     */
    fun updateListAndNotify(objects: ArrayList<Any>?){
        this.objects = objects
        notifyDataSetChanged()
    }

    /**
     * Constructor for a mixed list. It leaves activity and products null, so only objects drives
     * the display here.
     */
    constructor(
        objects: ArrayList<Any>?,
        isDeletedItemDisplayOnScreenInRightDisplay: Boolean,
        itemClickListener: RecyclerviewItemClickListenerWithTag?,
        deleteClickListener: RecyclerViewItemClickListener?,
        viewMoreClickListener: RecyclerViewItemClickListener?
    ) {
        this.isDeletedItemDisplayOnScreenInRightDisplay = isDeletedItemDisplayOnScreenInRightDisplay
        this.objects = objects
        this.itemClickListenerWithTag = itemClickListener
        this.deleteClickListener = deleteClickListener
        this.viewMoreClickListener = viewMoreClickListener
    }

    /**
     * Constructor for a typed list. The unchecked cast succeeds because generics are erased, so
     * products and objects end up as the same list instance.
     */
    constructor(
        activity: Activity?,
        orderItems: ArrayList<OrderItem>?,
        itemClickListener: RecyclerviewItemClickListenerWithTag?,
        deleteClickListener: RecyclerViewItemClickListener?,
        viewMoreClickListener: RecyclerViewItemClickListener?
    ) {
        this.products = orderItems
        @Suppress("UNCHECKED_CAST")
        this.objects = orderItems as ArrayList<Any>?
        this.activity = activity
        this.itemClickListenerWithTag = itemClickListener
        this.deleteClickListener = deleteClickListener
        this.viewMoreClickListener = viewMoreClickListener
    }

    /**
     * Holder for the placeholder layout; onBindViewHolder never binds it.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Looks up each row's views once per inflated layout, so rebinding a recycled row skips the
     * findViewById calls.
     */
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

    /**
     * viewType is already a layout resource id, so it is inflated as is. Only the cart product
     * layout gets the full holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: ViewHolder
        val v: View
        if (viewType == R.layout.item_cart_product) {
            v =
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            viewHolder = ViewHolder(v)
            return viewHolder
        } else {
            v =
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return EmptyViewHolder(v)
        }
    }

    /**
     * Only full product rows are bound. Placeholder rows keep their inflated content.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) ==  R.layout.item_cart_product){
            val holder = viewHolder as ViewHolder
            val orderItem = objects!!.get(position) as OrderItem
            holder.tvItemName.text = orderItem.product_name
            holder.tvPrice.text = "${getCurrencySymbol()}${df.format(orderItem.price)}"
            val selectedProductAddons = StringBuilder()
            var lines = 0
            // Items with a positive split id cannot have their quantity changed here, so both
            // buttons are hidden.
            if(orderItem._order_split_id > 0){
                holder.ivMinus.visibility = View.GONE
                holder.ivPlus.visibility = View.GONE
            } else {
                holder.ivMinus.visibility = View.VISIBLE
                holder.ivPlus.visibility = View.VISIBLE
            }
            // A deleted item shows struck-through text and no quantity buttons, overriding the
            // split-based visibility set just above.
            if(orderItem.i_delete){
                holder.tvItemName.setPaintFlags(holder.tvItemName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                holder.tvSubAddons.setPaintFlags(holder.tvItemName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                holder.tvPrice.setPaintFlags(holder.tvItemName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                holder.ivPlus.visibility = View.GONE
                holder.ivMinus.visibility = View.GONE
            } else {
                // Holders are recycled, so the strike-through from a deleted item must be reset
                // here for a live one; the buttons were set above by the row's split.
                holder.tvItemName.setPaintFlags(holder.tvItemName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                holder.tvSubAddons.setPaintFlags(holder.tvSubAddons.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                holder.tvPrice.setPaintFlags(holder.tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            }
            // Builds the detail text with one line per addon, ingredient and instruction. A
            // newline goes in only before a line after the first. Example: addon Cheese at 1.00
            // plus a "with" ingredient Onion, quantity 2, at 0.50 gives "Cheese: 1.00" then "Extra
            // 2 Onion: 0.50", with the currency symbol before each price, and lines = 2.
            if (orderItem.order_item_addons != null && orderItem.order_item_addons!!.size > 0) {
                for (orderItemAddon in orderItem.order_item_addons!!) {
                    if (selectedProductAddons.isNotEmpty()) {
                        selectedProductAddons.append("\n")
                    }
                    selectedProductAddons
                        .append(orderItemAddon.addon_name)
                        .append(": ")
                        .append(getCurrencySymbol())
                        .append(df.format(orderItemAddon.price))
                    lines++
                }
            }
            if (orderItem.order_item_ingredients != null && orderItem.order_item_ingredients!!.size > 0) {
                for (orderItemIngredient in orderItem.order_item_ingredients!!) {
                    if (selectedProductAddons.isNotEmpty()) {
                        selectedProductAddons.append("\n")
                    }
                    // An ingredient flagged both with and without gets both prefixes.
                    if (orderItemIngredient.with) {
                        selectedProductAddons.append("Extra ").append(orderItemIngredient.quantity).append(" ")
                    }
                    if (orderItemIngredient.without) {
                        selectedProductAddons.append("No ")
                    }
                    selectedProductAddons
                        .append(orderItemIngredient.ingredient_name)
                        .append(": ")
                        .append(getCurrencySymbol())
                        .append(df.format(orderItemIngredient.total))
                    lines++
                }
            }
            if (!Validators.isNullOrEmpty(orderItem.special_instruction)) {
                if (selectedProductAddons.isNotEmpty()) {
                    selectedProductAddons.append("\n")
                }
                // The instruction price is appended only when positive, so a free instruction
                // shows as plain text.
                if (orderItem.instruction_price > 0f) {
                    selectedProductAddons
                        .append(orderItem.special_instruction)
                        .append(": ")
                        .append(getCurrencySymbol())
                        .append(df.format(orderItem.instruction_price))
                } else {
                    selectedProductAddons
                        .append(orderItem.special_instruction)
                }
                lines++
            }
            holder.tvSubAddons.text = selectedProductAddons.toString()
            // An empty summary hides the detail view, so its space disappears from the row.
            if(selectedProductAddons.isNotEmpty()) holder.tvSubAddons.visibility = View.VISIBLE
            else holder.tvSubAddons.visibility = View.GONE

            // modify qty
            holder.tvModifyQty.text = orderItem.quantity.toString()

            // View more appears only past three detail lines. For example, two addons plus two
            // ingredients gives 4, so it shows.
            if(lines > 3){
                holder.tvViewMore.visibility = View.VISIBLE
            } else {
                holder.tvViewMore.visibility = View.GONE
            }
            // The click handlers capture the position and OrderItem from the time of binding. They
            // are replaced on each rebind.
            holder.ivPlus.setOnClickListener {
                // The quantity changes on the shared OrderItem itself before the listener is told,
                // so the caller sees the new value.
                orderItem.quantity += 1
                holder.tvModifyQty.text = orderItem.quantity.toString()
                itemClickListenerWithTag?.onItemClick(position, "quantity_modified_add" ,orderItem)
            }
            holder.ivMinus.setOnClickListener {
                // Above 1, the press decrements. At 1 it removes the entry from objects, rebinds
                // all rows, then passes the old position to the delete listener.
                if(orderItem.quantity > 1){
                    orderItem.quantity -= 1
                    holder.tvModifyQty.text = orderItem.quantity.toString()
                    itemClickListenerWithTag?.onItemClick(position, "quantity_modified_minus" ,orderItem)
                } else {
                    holder.ivMinus.setImageResource(R.drawable.icon_delete_cart)
                    objects!!.removeAt(position)
                    notifyDataSetChanged()
                    deleteClickListener?.onItemClick(position,orderItem)
                }
            }
            holder.tvViewMore.setOnClickListener {
                viewMoreClickListener?.onItemClick(position, orderItem)
            }
            // The minus icon shows whether the next press decrements or deletes.
            if(orderItem.quantity == 1){
                holder.ivMinus.setImageResource(R.drawable.icon_delete_cart)
            }else{
                holder.ivMinus.setImageResource(R.drawable.icon_minus)
            }

            // Tapping the row asks to view the item only when the item is not deleted.
            holder.llProduct.setOnClickListener {
                if(!orderItem.i_delete){
                    itemClickListenerWithTag?.onItemClick(position,"view",orderItem)
                }
            }
        }
    }

    var shouldEdit: Boolean = false

    /**
     * The layout id doubles as the view type. Non-OrderItem entries always map to the empty
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        if(objects!!.get(position) is OrderItem){
            return if((objects!!.get(position) as OrderItem).i_delete && !isDeletedItemDisplayOnScreenInRightDisplay) R.layout.item_cart_product_empty
            else R.layout.item_cart_product
        } else {
            return R.layout.item_cart_product_empty
        }
    }

    /**
     * The count includes placeholder entries, not just OrderItems.
     */
    override fun getItemCount(): Int {
        return objects!!.size
    }
}
