/*
 * Shows a RecyclerView list of mixed objects: each ReportTextModel becomes a title/value row and
 * any other object becomes an empty placeholder row. getItemViewType returns a layout resource id,
 * onCreateViewHolder inflates that same id and picks the matching holder, and onBindViewHolder
 * fills only the report rows. The objects list is a public var, so the caller and the adapter
 * share it.
 */
package com.garrotra.mobilepos.ui.reports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.model.ReportTextModel
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener
import com.garrotra.mobilepos.utils.Validators

class FullReportAdapter(
    var objects: ArrayList<Any>,
    private val recyclerviewItemClickListener: RecyclerviewItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate viewType
     * directly; for example, a ReportTextModel at position 0 yields R.layout.item_report_simple.
     */
    override fun getItemViewType(position: Int): Int {
        return if (objects[position] is ReportTextModel) {
            R.layout.item_report_simple
        } else {
            R.layout.item_cart_product_empty
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Only report rows are bound; placeholder rows keep their inflated layout as it is.
            if (getItemViewType(position) == R.layout.item_report_simple) {
                // The cast holds because onCreateViewHolder creates a ReportSimpleViewHolder for
                // exactly this view type.
                holder as ReportSimpleViewHolder
                holder.apply {
                    val data = objects[position] as ReportTextModel
                    // Header rows get the rounded grey background. Both branches set white text,
                    // so the background is the only visible difference. The else branch clears the
                    // background because holders are recycled from header rows.
                    if (data.isHeader) {
                        llMainView.background = ContextCompat.getDrawable(
                            llMainView.context,
                            R.drawable.rounded_filled_12_light_grey1
                        )
                        tvTitle.setTextColor(
                            ContextCompat.getColor(
                                llMainView.context,
                                R.color.white
                            )
                        )
                        tvValue.setTextColor(
                            ContextCompat.getColor(
                                llMainView.context,
                                R.color.white
                            )
                        )
                    } else {
                        llMainView.background = null
                        tvTitle.setTextColor(
                            ContextCompat.getColor(
                                llMainView.context,
                                R.color.white
                            )
                        )
                        tvValue.setTextColor(
                            ContextCompat.getColor(
                                llMainView.context,
                                R.color.white
                            )
                        )
                    }

                    tvTitle.text = data.title
                    // Payment-section rows always show orderCount. Other rows show totalPrice when
                    // Validators reports it non-empty and fall back to orderCount otherwise; for
                    // example, totalPrice "" with orderCount "5" shows "5".
                    if(data.isPaymentSection){
                        tvValue.text = data.orderCount
                    }
                    else if (!Validators.isNullOrEmpty(data.totalPrice)) {
                        tvValue.text = data.totalPrice
                    } else {
                        tvValue.text = data.orderCount
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.item_report_simple) {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    viewType,
                    parent, false
                )
            return ReportSimpleViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    viewType,
                    parent, false
                )
            return EmptyViewHolder(view)
        }
    }

    /**
     * The count reads objects directly, so a change to the list shows only after the adapter is
     * notified.
     */
    override fun getItemCount(): Int = objects.size

    /**
     * Holds the three views, found once per inflation, so binding does not repeat findViewById.
     */
    inner class ReportSimpleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvValue: TextView = itemView.findViewById(R.id.tvValue)
        val llMainView: LinearLayout = itemView.findViewById(R.id.llMainView)
    }

    /**
     * Holder for non-report items; it keeps no views because nothing is bound to it.
     */
    inner class EmptyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
