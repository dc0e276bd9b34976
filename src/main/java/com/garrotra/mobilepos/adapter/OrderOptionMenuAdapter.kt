/*
 * Renders a mixed list of CustomMenuItem and CheckoutMenuItem entries and picks each row's layout
 * from the element's runtime class. getItemViewType returns the layout resource id itself.
 * onCreateViewHolder inflates that id and picks the matching holder, and onBindViewHolder casts
 * both holder and element on the same id. A checkout row is highlighted when selectedMethod
 * matches its key, ignoring case, or when its isSelected flag is set. Clicks on either kind pass
 * the bound position and element to the optional listener.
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
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.model.CheckoutMenuItem
import com.garrotra.mobilepos.model.CustomMenuItem
import com.garrotra.mobilepos.utils.disableForOneSecond
import com.garrotra.mobilepos.utils.setSafeOnClickListener

class OrderOptionMenuAdapter(
    private val customMenuItems: ArrayList<Any>,
    private val itemClickListener: RecyclerViewItemClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Key of the chosen checkout method, compared against CheckoutMenuItem.key ignoring case;
     * while it is null only an item's isSelected flag can highlight a row. Both
     * changeSelectedMethod and a checkout row click set it.
     */
    var selectedMethod: String? = null

    /**
     * Redraws every row because changing the key can unhighlight one checkout row and highlight
     * another anywhere in the list.
     */
    fun changeSelectedMethod(selectedMethod: String) {
        this.selectedMethod = selectedMethod
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout id from getItemViewType, so it is inflated directly; any id other
        // than item_options gets a CheckoutOptionHolder.
        return if (viewType == R.layout.item_options) {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            OptionViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            CheckoutOptionHolder(view)
        }
    }

    override fun onBindViewHolder(mainHolder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            R.layout.item_options -> {

                val holder: OptionViewHolder = mainHolder as OptionViewHolder
                val menuItem = customMenuItems[position] as CustomMenuItem

                holder.tvOptionMenu.text = menuItem.title

                // An icon of 0 means no resource, so the image is hidden rather than left showing
                // a recycled row's icon.
                if (menuItem.icon != 0) {
                    holder.ivOptionMenu.visibility = View.VISIBLE
                    holder.ivOptionMenu.setImageResource(menuItem.icon)
                } else {
                    holder.ivOptionMenu.visibility = View.GONE
                }

                holder.clMain.setSafeOnClickListener {
                    itemClickListener?.onItemClick(position, menuItem)
                }
            }

            R.layout.item_checkout_action_menu -> {
                val holder: CheckoutOptionHolder = mainHolder as CheckoutOptionHolder
                val menuItem = customMenuItems[position] as CheckoutMenuItem

                holder.tvOptionMenu.text = menuItem.title
                val context = holder.itemView.context
                if (menuItem.icon != 0) {
                    holder.ivOptionMenu.visibility = View.VISIBLE
                    holder.ivOptionMenu.setImageResource(menuItem.icon)
                } else {
                    holder.ivOptionMenu.visibility = View.GONE
                }

                // Because && binds tighter than ||, the white style applies when the key matches
                // or isSelected is true. Example: selectedMethod "card" with key "CARD" gives
                // white with black tint. selectedMethod null with isSelected true skips this first
                // branch and reaches the white one. Every other case stays grey with white tint.
                if (selectedMethod == null && menuItem.isSelected == false) {
                    holder.clMain.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.rounded_corner_6_filled_grey
                        )

                    holder.ivOptionMenu.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    holder.tvOptionMenu.setTextColor(ContextCompat.getColor(context, R.color.white))

                } else if (selectedMethod != null && selectedMethod.equals(
                        menuItem.key,
                        true
                    ) || menuItem.isSelected
                ) {
                    holder.clMain.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.rounded_corner_6_filled_white
                        )

                    holder.ivOptionMenu.setColorFilter(ContextCompat.getColor(context, R.color.black))
                    holder.tvOptionMenu.setTextColor(ContextCompat.getColor(context, R.color.black))
                } else {
                    holder.clMain.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.rounded_corner_6_filled_grey
                        )

                    holder.ivOptionMenu.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    holder.tvOptionMenu.setTextColor(ContextCompat.getColor(context, R.color.white))
                }

                // Calls disableForOneSecond on the clicked view, then stores the key before
                // notifying the listener, so a listener that reads selectedMethod sees the new
                // value. Nothing is redrawn here; the highlight changes on the next bind, for
                // example through changeSelectedMethod.
                holder.clMain.setSafeOnClickListener { v ->
                    v?.disableForOneSecond()

                    selectedMethod = menuItem.key
                    itemClickListener?.onItemClick(position, menuItem)
                }
            }
        }
    }

    /**
     * Any element that is not a CustomMenuItem maps to the checkout layout, where onBindViewHolder
     * casts it to CheckoutMenuItem, so the list may hold only those two types.
     */
    override fun getItemViewType(position: Int): Int {

        return when (customMenuItems[position]) {

            is CustomMenuItem -> {
                R.layout.item_options
            }

            else -> {
                R.layout.item_checkout_action_menu
            }
        }
    }

    override fun getItemCount(): Int {
        Log.e("Type_option", "" + customMenuItems.size)
        return customMenuItems.size
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clMain: ConstraintLayout = itemView.findViewById(R.id.clMain)

        val tvOptionMenu: TextView = itemView.findViewById(R.id.tvOptionMenu)

        val ivOptionMenu: ImageView = itemView.findViewById(R.id.ivOptionMenu)
    }

    /**
     * Has the same field names as OptionViewHolder, but its clMain field is bound to the view with
     * id clAction.
     */
    class CheckoutOptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clMain: ConstraintLayout = itemView.findViewById(R.id.clAction)

        val tvOptionMenu: TextView = itemView.findViewById(R.id.tvOptionMenu)

        val ivOptionMenu: ImageView = itemView.findViewById(R.id.ivOptionMenu)
    }
}
