/*
 * Draws kitchen-copy order cards from a mixed list, filling in only the Order entries, and nests a
 * KitchenDisplayItemListAdapter in each card for that order's items. Order statuses are read from
 * the database once at construction and cached, and each bind tints the card by matching the
 * order's status against that cache. The isFromDuplicateOrder flag makes the card show the total
 * and updater in place of order type and status. Card clicks go to itemClickListener with the
 * bound position and order, and notifyDataChange swaps in a new list and redraws every row.
 */
package com.garrotra.mobilepos.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.utils.DINE_IN
import com.google.android.material.card.MaterialCardView
import com.garrotra.mobilepos.interface_.RecyclerviewItemClickListenerWithTag
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderStatuses
import com.garrotra.mobilepos.model.Header
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString

/**
 * orders may hold Order and Header entries; only Order rows are filled in, and any other position
 * keeps whatever the recycled view last showed.
 */
class EposOrdersKitchenCopyAdapter(
    var orders: ArrayList<Any>,
    private var fromHistory: Boolean,
    var itemClickListener: RecyclerviewItemClickListener,
    var actionListener: RecyclerviewItemClickListener,
    private var  isFromDuplicateOrder: Boolean = false
) :
    RecyclerView.Adapter<EposOrdersKitchenCopyAdapter.HomeOrderViewHolder>() {

    /**
     * Read once into isReadyToCollect by init, so a later change to the setting is not seen by
     * this adapter.
     */
    private val readyToCollectSetting = MyApp.ourInstance.findSetting(
        "is_ready_to_collect"
    )

    private var fromTheme2 = false
    var homeActionListener: RecyclerviewItemClickListenerWithTag? = null
    var isAllSelected = false
    var selectAll = false
    var showCheck = false
    /**
     * Keeps the caller's list by reference rather than copying it, then redraws every row.
     */
    fun notifyDataChange(orders: ArrayList<Any>) {
        this.orders = orders
        notifyDataSetChanged()
    }

    var handler = Handler()

    var myApp = MyApp.ourInstance
    var appDatabase: AppDatabase = myApp.appDatabase
    var orderStatuses: ArrayList<OrderStatuses> = ArrayList()
    private var canPayBill = true
    private var isReadyToCollect = false

    init {
        // Accepts "true" or "1" in any case; a missing setting or any other value leaves the flag
        // false.
        isReadyToCollect = readyToCollectSetting != null && (readyToCollectSetting.value.equals("true", true) || readyToCollectSetting.value.equals("1", true))
        // Without a user permission set, paying the bill is not allowed
        canPayBill = MyApp.userPermission?.let {
            // When a permission set exists, pay_bill must be non-null, because !! throws otherwise
            // and the adapter cannot be built.
            it.pay_bill!!.actions.list
        } ?: false
        // Cached once, so statuses added to the database later do not colour cards until a new
        // adapter is made; list() must not return null here.
        orderStatuses.addAll(appDatabase.orderStatuesDao().list()!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeOrderViewHolder =
        HomeOrderViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_order_kitchen_copy, parent, false)
        )

    override fun onBindViewHolder(
        homeOrderViewHolder: HomeOrderViewHolder, position: Int
    ) {
        try {
            // Skips an empty list and negative positions; entries that are not Order fall through
            // and leave the row unbound.
            if (orders.size > 0 && position > -1) {
                if (orders[position] is Order) {

                    val item: Order = orders[position] as Order

                    // In duplicate-order mode the type slot shows the total behind a pound sign,
                    // so a total of 12.5 reads "£12.5".
                    homeOrderViewHolder.txtOrderType.text = if((isFromDuplicateOrder)){
                        "£"+item.total
                    }else {
                        item.order_type
                    }

                    // A null status matches no colour, so the card keeps whatever tint it already
                    // had.
                    setColorBG(
                        item.order_status ?: "",
                        homeOrderViewHolder.cartStatus, homeOrderViewHolder.txtCustomerName,
                        homeOrderViewHolder.txtOrderStatus
                    )


                    // The lambda keeps this bind's position and item, so a click reports them as
                    // they were when the row was drawn.
                    homeOrderViewHolder.itemView.rootView.setOnClickListener {
                        itemClickListener.onItemClick(
                            position, item
                        )
                    }

                    // setData fills the remaining fields and has its own catch, so a failure there
                    // does not reach this one.
                    homeOrderViewHolder.setData(item)
                }

            }
        } catch (e: Exception) {
            // Any exception while binding is printed and swallowed, so one bad row does not crash
            // the list.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    /**
     * Orders are keyed by _id, Headers by their total read as a number, and anything else by its
     * position.
     */
    override fun getItemId(position: Int): Long {
        return if (orders[position] is Order) {
            val item: Order = orders[position] as Order
            item._id.toLong()
        } else if (orders[position] is Header) {
            val item: Header = orders[position] as Header
            toNonNullString(item.total).toLong()
        } else position.toLong()
    }

    private fun setColorBG(
        status: String,
        cvOrder: MaterialCardView,
        txtCustomerName: TextView,
        txtOrderStatus: TextView
    ) {
        try {
            // Case-insensitive linear scan: the first matching status sets the tint and the method
            // returns, so later entries with the same status are never used.
            for (i in orderStatuses.indices) {
                if (status.equals(orderStatuses[i].status, true)) {
                    // Color.parseColor throws IllegalArgumentException for a malformed top_color,
                    // which the catch below prints, leaving the tint unchanged.
                    cvOrder.backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor(
                            orderStatuses[i].top_color
                        )
                    )
                    return
                }
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Inner so that setData can read isFromDuplicateOrder from the adapter; the views are looked
     * up once per holder and reused across binds.
     */
    inner class HomeOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtInst: TextView = itemView.findViewById(R.id.txtInst)
        var rvProductList: RecyclerView = itemView.findViewById(R.id.rvProductList)
        var txtCustomerName: TextView =
            itemView.findViewById(R.id.txtCustomerName)
        var txtOrderStatus: TextView =
            itemView.findViewById(R.id.txtOrderStatus)
        var txtOrderType: TextView = itemView.findViewById(R.id.txtOrderType)
        var cartStatus: MaterialCardView = itemView.findViewById(R.id.cartStatus)
        fun setData(item: Order) {
            try {
                if (isFromDuplicateOrder) {
                    // Duplicate-order mode puts updater_id in the status slot instead of the
                    // status text.
                    txtOrderStatus.text = item.updater_id
                } else {
                    txtOrderStatus.text = item.order_status
                }


                // A new nested adapter is built on every bind, with a click handler that does
                // nothing. If order_items is null this throws, and the catch skips the instruction
                // and name updates, so the recycled values stay.
                rvProductList.adapter =
                    KitchenDisplayItemListAdapter(item.order_items!!) {

                    }

                if (!Validators.isNullOrEmpty(item.comment)) {
                    txtInst.visibility = View.VISIBLE
                    txtInst.text = "Instruction:- ${item.comment}"
                } else {
                    txtInst.visibility = View.GONE
                }

                // Dine-in cards show the table number whatever the customer name is. Other types
                // show the name, or hide it with INVISIBLE so the card keeps its space.
                if (item.order_type_id == DINE_IN) {
                    txtCustomerName.visibility = View.VISIBLE
                    txtCustomerName.text = item.table_number
                } else {
                    if (!Validators.isNullOrEmpty(item.customer_name)) {
                        txtCustomerName.visibility = View.VISIBLE
                        txtCustomerName.text = item.customer_name
                    } else {
                        txtCustomerName.visibility = View.INVISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }




    }

}
