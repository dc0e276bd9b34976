/*
 * Binds each SalesReport in the list to a row showing its name, count and total. A tap on a row is
 * reported to the click listener with the bound position and the report.
 */
package com.garrotra.mobilepos.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.SalesReport
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener

/**
 * Rows of a product or category sales report: the name, the count sold and the total.
 */
class SalesReportAdapter(
    private val items: ArrayList<Any>,
    private val recyclerviewItemClickListener: RecyclerviewItemClickListener
) : RecyclerView.Adapter<SalesReportAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sales_report, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every item must be a SalesReport; the list is typed Any, so any other item fails here
        // with a cast error.
        val report = items[position] as SalesReport
        // The name comes from category_name for every report row.
        holder.tvName.text = report.category_name
        holder.tvCount.text = report.count
        // A total that parses as a number is shown in the app's decimal format; any other text is
        // shown as it is, and a null total leaves the field empty.
        holder.tvTotal.text = report.total?.toFloatOrNull()?.let { MyApp.df.format(it) } ?: report.total
        // The listener gets the position as it was at bind time, along with the report.
        holder.itemView.setOnClickListener { recyclerviewItemClickListener.onItemClick(position, report) }
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvCount: TextView = itemView.findViewById(R.id.tvCount)
        val tvTotal: TextView = itemView.findViewById(R.id.tvTotal)
    }
}
