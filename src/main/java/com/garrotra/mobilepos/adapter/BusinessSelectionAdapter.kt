/*
 * Shows a single-choice list of businesses, each row made of a name and a radio button. The
 * current choice lives in selectedBusinessId, and each bind compares it with the row's business
 * id, ignoring case, to set that row's radio state. Tapping a row stores that id, asks every row
 * to rebind, checks the tapped button at once and then reports the position and business to the
 * listener. Callers can set selectedBusinessId before the list is bound so that a business starts
 * out selected.
 */
package com.garrotra.mobilepos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.utils.toNonNullString

import java.util.ArrayList

class BusinessSelectionAdapter(private val businesses: ArrayList<Business>,private val recyclerviewItemClickListener : RecyclerViewItemClickListener) :
    RecyclerView.Adapter<BusinessSelectionAdapter.ViewHolder>() {
    /**
     * Holds the radio button view last checked by a tap, which is unchecked on the next tap; it
     * refers to a view, not to a business.
     */
    var checkedRadioButton: RadioButton? = null
    var selectedBusinessId = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_business, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try{
            if(selectedBusinessId!=null) {
                // Ids are compared ignoring case, so "ab1" and "AB1" count as the same business.
                holder.rbBusiness.isChecked = selectedBusinessId.equals(
                    businesses[position].id,
                    true
                )
            }else{
                holder.rbBusiness.isChecked = false
            }

            holder.tvBusiness.text = businesses[position].name

            holder.itemView.setOnClickListener {
                // The tapped id is passed through toNonNullString before it is stored, because
                // selectedBusinessId is a non-null String.
                selectedBusinessId = businesses[position].id.toNonNullString()
                // Rebinding every row lets the earlier choice lose its check through the
                // comparison above.
                notifyDataSetChanged()

                checkedRadioButton?.isChecked = false
                checkedRadioButton = holder.rbBusiness
                holder.rbBusiness.isChecked = true
                recyclerviewItemClickListener?.onItemClick(position,businesses[position])
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount() = businesses.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvBusiness: TextView = itemView.findViewById(R.id.tvBusiness)
        var rbBusiness: RadioButton = itemView.findViewById(R.id.rbBusiness)
    }
}
