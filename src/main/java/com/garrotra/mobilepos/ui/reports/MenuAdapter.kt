/*
 * Shows each ExclusionModel's name in an item_report_menu row. The click handler reads the
 * holder's bindingAdapterPosition at tap time, not the position it was bound at. It passes that
 * index and the entry at it to onClick.
 */
package com.garrotra.mobilepos.ui.reports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.ExclusionModel

/**
 * The entries of the report menu; a tap hands the entry to onClick.
 */
class MenuAdapter(
    private val list: ArrayList<ExclusionModel>,
    private val onClick: (position: Int, data: Any?) -> Unit
) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_report_menu, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = list[position].name
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition, list[holder.bindingAdapterPosition]) }
    }

    override fun getItemCount() = list.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so binding only sets the text.
         */
        val tvName: TextView = itemView.findViewById(R.id.tvName)
    }
}
