/*
 * Shows restaurant tables as cells coloured by status and turns taps into table selections. Vacant
 * tables are grey, or white with a black name when their id matches selectedTableId. Other tables
 * are always cyan, labelled with the "Taking Order" or "Order Taken" status that MyApp resolves
 * once when the adapter is built. A tap sets selectedTable and selectedTableId, redraws every row
 * so the highlight moves, then calls onTableSelected. isFromNewOrder and isClickAllOrders decide
 * which taps count, and notifyList replaces the whole list.
 */
package com.garrotra.mobilepos.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.data.model.TableStatus
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.toNonNullString

class TableListAdapter(
    private var tableList: List<Table>,
    var isFromNewOrder: Boolean = false, var isClickAllOrders: Boolean = false, var onTableSelected: (Table) -> Unit)
    : RecyclerView.Adapter<TableListAdapter.ViewHolder>() {
    var selectedTable: Table? = null
    /**
     * Binding compares against this id rather than selectedTable, so the highlight survives a list
     * swap when a table keeps its id.
     */
    var selectedTableId : String? = null
    var  myApp = MyApp.ourInstance;
    var  mergedStatus: TableStatus? = myApp.findStatus("Merged");
    /**
     * Resolved only once at construction, and nullable, so binding checks for null before
     * comparing ids; a status list that changes later is not picked up here.
     */
    var  takingOrderStatus: TableStatus? = myApp.findStatus("Taking Order");
    var  orderTakenStatus: TableStatus? = myApp.findStatus("Order Taken");
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_table_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = tableList[position]
        // Status id "1" marks a vacant table
        if(toNonNullString(item.table_status_id) == "1"){
            holder.imgLock.visibility = View.GONE
            holder.tvStatus.text = holder.tvStatus.context.getString(R.string.vacant)
            holder.tvTableName.text = item.number

            // Only vacant tables can show the selected look; occupied ones stay cyan even when
            // selected.
            if (item.id == selectedTableId) {
                holder.constMain.backgroundTintList =
                    ContextCompat.getColorStateList(
                        holder.constMain.context,
                        R.color.white
                    )
                holder.tvTableName.setTextColor(
                    ContextCompat.getColor(
                        holder.constMain.context,
                        R.color.black
                    )
                )
            }else{
                holder.constMain.backgroundTintList =
                    ContextCompat.getColorStateList(
                        holder.constMain.context,
                        R.color.grey
                    )
                holder.tvTableName.setTextColor(
                    ContextCompat.getColor(
                        holder.constMain.context,
                        R.color.white
                    )
                )
            }

        }else{
            if(item.locked == true){
                holder.imgLock.setImageResource(R.drawable.baseline_lock_24)
                holder.imgLock.visibility = View.GONE
            }
            else {
                holder.imgLock.visibility = View.GONE
            }
            holder.tvTableName.text = item.number

            // Matching is by status id, first against taking-order and then order-taken. A status
            // id matching neither falls back to the vacant label even though the id is not "1".
            if(takingOrderStatus != null && takingOrderStatus!!.id == item.table_status_id){
                holder.tvStatus.visibility = View.VISIBLE
                holder.tvStatus.text = toNonNullString(takingOrderStatus!!.status)
            }else if(orderTakenStatus != null && orderTakenStatus!!.id == item.table_status_id){
                holder.tvStatus.visibility = View.VISIBLE
                holder.tvStatus.text = toNonNullString(orderTakenStatus!!.status)
            }else{
                holder.tvStatus.text = holder.tvStatus.context.getString(R.string.vacant)
            }

            // Occupied tables get one fixed colour, so selection gives no visual change for them.
            holder.constMain.backgroundTintList =
                ContextCompat.getColorStateList(
                    holder.constMain.context,
                    R.color.cyan
                )
            holder.tvTableName.setTextColor(
                ContextCompat.getColor(
                    holder.constMain.context,
                    R.color.white
                )
            )
        }

        // The listener is replaced on every bind and captures this row's item, so a recycled
        // holder reports its current table.
        holder.itemView.rootView.setOnClickListener {
            // There are three tap modes: new order (vacant only), default (occupied only) and all
            // orders (any table). Taps the active mode rejects do nothing, not even a callback.
            if(!isClickAllOrders) {
                if (isFromNewOrder) {
                    if (toNonNullString(item.table_status_id) == "1") {
                        selectedTable = item
                        selectedTableId = item.id
                        // The full redraw runs before the callback so the previously highlighted
                        // cell is rebound to grey.
                        notifyDataSetChanged()
                        onTableSelected(item)
                    }
                } else {
                    if (toNonNullString(item.table_status_id) != "1") {
                        selectedTable = item
                        selectedTableId = item.id
                        notifyDataSetChanged()
                        onTableSelected(item)
                    }
                }
            }else{
                // In all-orders mode the callback fires on every tap, but selection moves only
                // when locked is exactly false. A null or true value keeps the old selection.
                if(item.locked == false){
                    selectedTable = item
                    selectedTableId = item.id
                    notifyDataSetChanged()
                }
                onTableSelected(item)
            }
        }

    }

    override fun getItemCount() = tableList.size
    @SuppressLint("NotifyDataSetChanged")
    fun notifyList(tableList: List<Table>) {
        // Selection fields are left as they are, so a table with the same id in the new list stays
        // highlighted.
        this.tableList = tableList
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgLock: ImageView = itemView.findViewById(R.id.imgLock)
        val constMain: ConstraintLayout = itemView.findViewById(R.id.constMain)
        val tvTableName: TextView = itemView.findViewById(R.id.tvTableName)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
    }
}
