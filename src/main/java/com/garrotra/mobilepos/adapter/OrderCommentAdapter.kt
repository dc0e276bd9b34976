/*
 * Shows comment strings as tappable chips and keeps the texts the user has picked in
 * selectedComment. Binding tints each chip by whether its text is in that list. A tap adds or
 * removes the text, redraws every row and reports the change to the optional listener.
 */
package com.garrotra.mobilepos.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener

class OrderCommentAdapter(
    private val customMenuItems: ArrayList<String>,
    private val itemClickListener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectedMethod: String? = null
    /**
     * Picked comment texts, in the order they were tapped; rows are matched to them by string
     * equality.
     */
    var selectedComment: ArrayList<String> = arrayListOf()

    fun commentClear() {
        // A new list is assigned rather than emptying the old one, so a reference read earlier
        // from selectedComment keeps its entries.
        selectedComment = ArrayList()
        notifyDataSetChanged()
    }

    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvOrderComment: TextView = itemView.findViewById(R.id.tvOrderComment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_comment, parent, false)
        return OptionViewHolder(view)
    }

    override fun onBindViewHolder(mainHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mainHolder as OptionViewHolder
        val comment = customMenuItems[position]
        holder.tvOrderComment.text = comment
        // Lookup is by text, so two rows with the same string show as picked or unpicked together.
        val index = selectedComment.indexOfFirst { it == comment }
        if (index == -1) {
            holder.tvOrderComment.backgroundTintList = ContextCompat.getColorStateList(
                holder.tvOrderComment.context,
                R.color.disabled_color
            )
        } else {
            holder.tvOrderComment.backgroundTintList = ContextCompat.getColorStateList(
                holder.tvOrderComment.context,
                R.color.lavender
            )
        }
        holder.tvOrderComment.setOnClickListener {
            // index was captured at bind time; the full redraw after each tap rebinds every row,
            // so the next tap sees a fresh index.
            if (index != -1) {
                selectedComment.removeAt(index)
            } else {
                selectedComment.add(comment)
            }
            notifyDataSetChanged()
            // Sends 0 when the comment was just added and 1 when it was just removed.
            itemClickListener?.onItemClick(if (index == -1) 0 else 1, comment)
        }
    }

    override fun getItemCount(): Int {
        Log.e("Type_option", "" + customMenuItems.size)
        return customMenuItems.size
    }
}
