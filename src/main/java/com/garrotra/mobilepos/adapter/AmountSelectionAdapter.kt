/*
 * Renders a numeric keypad as a grid of RecyclerView cells, one per NumpadModel in the list it is
 * given. Each inflated cell holds three alternative views: a blank panel, a delete panel and a
 * number card. onBindViewHolder shows exactly one of them according to the model's flags. Taps on
 * any of the three are forwarded to the onItemClicked callback with the model and its position, so
 * the caller decides what each key does to the amount being entered.
 */
package com.garrotra.mobilepos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.model.NumpadModel

class AmountSelectionAdapter internal constructor(
        context: Context?,
        val amountSelectionList:List<NumpadModel>,
        var screenHeight: Int = 0,
        var onItemClicked: (NumpadModel, Int) -> Unit
) : RecyclerView.Adapter<AmountSelectionAdapter.ViewHolder>() {

        /**
         * Built once from the constructor's context and reused for every cell inflation.
         */
        private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Caches the three alternative panels and their text views so binding only toggles visibility
     * and text.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        var constDouble00: ConstraintLayout = view.findViewById(R.id.const_double_00)
        var constDelete: ConstraintLayout = view.findViewById(R.id.const_delete)
        var cardNumber: CardView = view.findViewById(R.id.card_number)

        var txtDoubleZero: TextView = view.findViewById(R.id.txt_double_zero)
        var txtCard: TextView = view.findViewById(R.id.txt_card)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
        }
    }


    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.raw_amount_selection, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the item layout view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // isBlankNumber is checked before isDelete, so a model with both flags set is drawn as the
        // blank panel.
        if (amountSelectionList[position].isBlankNumber){
            holder.constDouble00.visibility=View.VISIBLE
            holder.constDelete.visibility=View.GONE
            holder.cardNumber.visibility=View.GONE
            // The blank panel's label is cleared on every bind because recycled cells may carry
            // text from an earlier bind.
            holder.txtDoubleZero.text=""
        }else if (amountSelectionList[position].isDelete){
            holder.constDouble00.visibility=View.GONE
            holder.constDelete.visibility=View.VISIBLE
            holder.cardNumber.visibility=View.GONE
        }else{
            // A number cell shows the model's number as text; for example, number 7 is shown as
            // "7".
            holder.txtCard.text=amountSelectionList[position].number.toString()+""
            holder.constDouble00.visibility=View.GONE
            holder.constDelete.visibility=View.GONE
            holder.cardNumber.visibility=View.VISIBLE
        }

        // All three listeners call the same callback, and only the visible panel can be tapped
        // because the other two are GONE.
        holder.cardNumber.setOnClickListener {
            onItemClicked(amountSelectionList[position], position)
        }
        holder.constDouble00.setOnClickListener{
            onItemClicked(amountSelectionList[position], position)
        }
        holder.constDelete.setOnClickListener{
            onItemClicked(amountSelectionList[position], position)
        }
    }

    // total number of rows
    override fun getItemCount(): Int {
        return amountSelectionList.size
    }
}
