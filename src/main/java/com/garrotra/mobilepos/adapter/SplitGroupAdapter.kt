/*
 * Shows an order's split groups as a list of radio-button rows, one of which is chosen by its
 * `_id` and held in `selectedSplitId`. Each bind colours a row in one of three styles: green when
 * `CommonFunctions.orderPaymentStatus` returns 1 for its total and paid amount, white when it is
 * chosen, and grey otherwise. Tapping a row makes it the chosen one, redraws the whole list and
 * reports the tap to the listener. When `canRemoveItem` is set, rows from the third onward get a
 * remove icon that reports the tap to the listener and then deletes that split from the list.
 */
package com.garrotra.mobilepos.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.OrderSplit
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.utils.CommonFunctions

@SuppressLint("UseCompatLoadingForDrawables", "UseCompatTextViewDrawableApis")
class SplitGroupAdapter(
    private var orderSplits: ArrayList<OrderSplit>,
    private var canRemoveItem: Boolean,
    private val recyclerviewItemClickListener: RecyclerViewItemClickListener?,
) :
    RecyclerView.Adapter<SplitGroupAdapter.ViewHolder>() {

    /**
     * Radio tapped most recently, kept so it can be unchecked when a different row is tapped;
     * stays null until the first tap.
     */
    private var checkedRadio: RadioButton? = null
    /**
     * A value of 0 means no split is chosen by id; only while it is 0 does each split's own
     * `selected` flag decide the white style.
     */
    var selectedSplitId: Int = 0


    /**
     * Clears the id and every split's `selected` flag, then rebinds all rows so none is styled as
     * chosen.
     */
    fun changeSelectedSplit(){
        selectedSplitId = 0
        for (orderSplit in orderSplits){
            orderSplit.selected = false
        }
        notifyDataSetChanged()
    }

    /**
     * Resets only the id and does not redraw, so rows keep their look until the next bind, when
     * any split whose `selected` flag is still true shows as chosen.
     */
    fun changeSelectedSpliTo0(){
        selectedSplitId = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_split_group, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderSplit = orderSplits[position]

        // The checked state follows the id alone and ignores the `selected` flag.
        holder.rbTitle.isChecked = selectedSplitId == orderSplit._id
        holder.rbTitle.text = orderSplit.group_name
        Log.e(
            "orderPaymentStatus",
            "orderPaymentStatus ${orderSplit.total} paid_amount ${orderSplit.paid_amount} ${orderSplit.group_name}"
        )



        // This branch is tested first, so a status of 1 wins over selection; for example, with
        // `selectedSplitId` 5 and a split whose `_id` is 5 and status is 1, the row is green.
        if (CommonFunctions.orderPaymentStatus(orderSplit.total, orderSplit.paid_amount) == 1) {
            holder.rbTitle.background = ContextCompat.getDrawable(
                holder.ivRemoveGroup.context,
                R.drawable.rounded_corner_6_filled_green
            )
            holder.rbTitle.setTextColor(
                ContextCompat.getColor(
                    holder.ivRemoveGroup.context,
                    R.color.white
                )
            )
        }else if((selectedSplitId != 0 && selectedSplitId == orderSplit._id) ||
            (selectedSplitId == 0 && orderSplit.selected)){

            // Reached when a nonzero id matches this split, or when the id is 0 and `selected` is
            // true; for example, an id of 0 with `selected` true gives white.
            holder.rbTitle.background = ContextCompat.getDrawable(
                holder.ivRemoveGroup.context,
                R.drawable.rounded_corner_6_filled_white
            )
            holder.rbTitle.setTextColor(
                ContextCompat.getColor(
                    holder.ivRemoveGroup.context,
                    R.color.black
                )
            )
        }
        else{
                // Neither status 1 nor chosen.
                holder.rbTitle.background = ContextCompat.getDrawable(
                    holder.ivRemoveGroup.context,
                    R.drawable.rounded_corner_6_filled_grey
                )
                holder.rbTitle.setTextColor(
                    ContextCompat.getColor(
                        holder.ivRemoveGroup.context,
                        R.color.white
                    )
                )
        }





        // Tapping the row that is already chosen returns early, with no redraw and no callback;
        // otherwise the id is stored, the previous radio is unchecked, all rows are rebound and
        // the listener gets this position and split.
        holder.rbTitle.setOnClickListener {
            if (selectedSplitId == orderSplit._id) {
                return@setOnClickListener
            }
            selectedSplitId = orderSplit._id
            checkedRadio?.isChecked = false
            checkedRadio = holder.rbTitle

            notifyDataSetChanged()
            recyclerviewItemClickListener?.onItemClick(position, orderSplit)
        }


        // Position 2 is the first row that can show the icon, so the first two groups can't be
        // removed here.
        if (canRemoveItem && position > 1) {
            holder.ivRemoveGroup.visibility = View.VISIBLE
        } else {
            holder.ivRemoveGroup.visibility = View.GONE
        }
        // The listener receives the same `onItemClick` call as a selection tap, and it fires
        // before removal, while the split is still in `orderSplits`. That list is the one passed
        // to the constructor, so the removal changes it for the caller too, and a full redraw
        // follows because later rows shift position.
        holder.ivRemoveGroup.setOnClickListener {

            recyclerviewItemClickListener?.onItemClick(position, orderSplit)

            orderSplits.removeAt(position)
            notifyDataSetChanged()

        }
    }

    override fun getItemCount(): Int {
        return orderSplits.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbTitle: RadioButton = itemView.findViewById(R.id.rbTitle)
        val ivRemoveGroup: ImageView = itemView.findViewById(R.id.ivRemoveGroup)
    }
}
