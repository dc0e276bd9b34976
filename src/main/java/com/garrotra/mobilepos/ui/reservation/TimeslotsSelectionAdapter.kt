/*
 * Shows a list of strings as clickable cards and highlights the card whose text matches
 * selectedTimeslot, ignoring case. It reads the caller's list directly, so entries the caller
 * changes appear after the caller notifies the adapter. A click stores the card's text as
 * selectedTimeslot and then passes the position and text to the listener. The adapter never calls
 * notify itself, so the highlight moves only when the listener or caller refreshes it.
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

import java.util.ArrayList

class TimeslotsSelectionAdapter(private val reasons: ArrayList<String>, private val recyclerItemViewClickListener: RecyclerViewItemClickListener?) :
    RecyclerView.Adapter<TimeslotsSelectionAdapter.ReasonViewHolder>() {

    /**
     * Holds the text of the highlighted entry; card clicks and the owning fragment both write it.
     */
    var selectedTimeslot = ""

    class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvReason: TextView = itemView.findViewById(R.id.tvReason)
        val cvReason: MaterialCardView = itemView.findViewById(R.id.cvReason)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeslot, parent, false)
        return ReasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        try {
            // Each bind sets both the card and text colours, so a recycled view never keeps an
            // earlier highlight.
            if (selectedTimeslot.equals(reasons[position], ignoreCase = true)) {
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
            // The selection is stored before the callback so that a refresh triggered inside the
            // callback already paints the clicked card. The position used is the one captured when
            // the view was bound.
            holder.cvReason.setOnClickListener { selectedTimeslot = reasons[position]
                if (recyclerItemViewClickListener != null) {
                    recyclerItemViewClickListener.onItemClick(position, reasons[position])
                }
            }


            holder.tvReason.text = reasons[position]
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return reasons.size
    }
}
