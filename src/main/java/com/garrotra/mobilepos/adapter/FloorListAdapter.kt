/*
 * Shows floors as a RecyclerView list and tracks one selected floor by its id. Rows whose id
 * matches selectedFloorId get a white tint and the others a disabled tint. Tapping a row stores
 * its id, redraws every row and passes the floor to onTableSelected. notifyList swaps in new data
 * and selects the first floor when the list is non-empty.
 */
package com.garrotra.mobilepos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.Floor
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.toNonNullString

class FloorListAdapter(
    private var floorList: List<Floor>,
    private var onTableSelected: (Floor) -> Unit
) : RecyclerView.Adapter<FloorListAdapter.ViewHolder>() {

    var selectedFloor: Floor? = null
    var selectedFloorId: String? = null

    var myApp: MyApp = MyApp.ourInstance

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewFloorName: View = itemView.findViewById(R.id.viewFloorName)
        val tvFloorName: TextView = itemView.findViewById(R.id.tvFloorName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_floor_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val floor = floorList[position]
        // Matching by id rather than by object keeps the highlight after notifyList supplies new
        // Floor instances.
        if (toNonNullString(selectedFloorId) == toNonNullString(floor.id)) {
            holder.viewFloorName.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.white)
        } else {
            holder.viewFloorName.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.disable_btn_color)
        }

        holder.tvFloorName.text = floor.name

        // Each bind replaces the listener, so a recycled row always reports the floor it currently
        // shows.
        holder.itemView.rootView.setOnClickListener {
            selectedFloorId = toNonNullString(floor.id)
            // A full refresh is needed because both the old and the new selected rows change tint.
            notifyDataSetChanged()
            onTableSelected(floor)
        }
    }

    override fun getItemCount(): Int = floorList.size

    fun notifyList(floorList: List<Floor>) {
        // On an empty list the previous selectedFloorId is kept.
        if (floorList.isNotEmpty()){
            selectedFloorId = toNonNullString(floorList[0].id)

        }
        this.floorList = floorList
        notifyDataSetChanged()
    }
}
