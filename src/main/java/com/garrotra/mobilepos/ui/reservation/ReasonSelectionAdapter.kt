/*
 * Shows reason strings as selectable cards and reports each tap to the supplied listener. The
 * adapter keeps the chosen text in selectedReason, and onBindViewHolder compares every row against
 * it to pick highlighted or normal colours. A tap stores the row's text before calling the
 * listener, so a refresh the listener requests already draws the new highlight.
 */
package com.garrotra.mobilepos.ui.reservation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener

class ReasonSelectionAdapter(
    private val reasons: ArrayList<String>,
    private val recyclerItemViewClickListener: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<ReasonSelectionAdapter.ReasonViewHolder>() {

    /**
     * An empty string means no row is highlighted; the owner may set this and then call
     * notifyDataSetChanged to preselect a row.
     */
    var selectedReason = ""

    /**
     * Caches the two views of item_online_order_reason so that binding does not look them up
     * again.
     */
    class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvReason: TextView = itemView.findViewById(R.id.tvReason)
        val cvReason: MaterialCardView = itemView.findViewById(R.id.cvReason)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_online_order_reason, parent, false)
        return ReasonViewHolder(view)
    }

    /**
     * Both branches set the card and text colours, so a recycled holder never keeps the highlight
     * of the row it showed before.
     */
    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        try {
            // The match ignores case, so a selection of "Other" highlights a row reading "other".
            if (selectedReason.equals(reasons[position], ignoreCase = true)) {
                holder.cvReason.setCardBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.enable_color
                    )
                )
                holder.tvReason.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.white
                    )
                )
            } else {
                holder.cvReason.setCardBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.reason_normal
                    )
                )
                holder.tvReason.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.black
                    )
                )
            }

            // The field is updated before the listener runs, so a notifyDataSetChanged called from
            // the listener already sees the new choice.
            holder.cvReason.setOnClickListener {
                selectedReason = reasons[position]
                recyclerItemViewClickListener.onItemClick(position, reasons[position])
            }

            holder.tvReason.text = reasons[position]

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return reasons.size
    }
}
