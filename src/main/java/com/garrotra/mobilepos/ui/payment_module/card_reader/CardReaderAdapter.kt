/*
 * Shows a single-choice list of card readers in a RecyclerView, where each entry is either a
 * BusinessCardReader or a Stripe Terminal Reader, and entries of any other type bind nothing. The
 * selection lives in selectedId and is compared case-insensitively against each row's id while
 * binding, so it survives view recycling and list replacement through updateReaders. A row tap
 * stores the new id, unchecks the previously tapped radio button, checks its own, refreshes the
 * whole list and then reports the position and the reader object to the optional click listener.
 */
package com.garrotra.mobilepos.ui.payment_module.card_reader

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.stripe.stripeterminal.external.models.Reader
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.model.BusinessCardReader
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener

class CardReaderAdapter(
    private var cardReaderObjects: List<Any>,
    private val recyclerViewItemClickListener: RecyclerviewItemClickListener?) : RecyclerView.Adapter<CardReaderAdapter.ItemViewHolder>() {
    /**
     * Radio button of the most recently tapped row, so the next tap can uncheck it before checking
     * its own.
     */
    private var checkedRadioButton: RadioButton? = null

    /**
     * Id of the chosen reader, or the serial number for a Reader without an id. When it is null,
     * every row is left unchecked.
     */
    var selectedId: String? = ""

    /**
     * Replaces the whole list and redraws every row. The selection is kept and reapplied by id
     * during binding.
     */
    fun updateReaders(readers: List<Any>) {
        cardReaderObjects = readers
        notifyDataSetChanged()
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val rbItem: RadioButton = itemView.findViewById(R.id.rbItem)
    }

    /**
     * Inflates the layout and returns the view holder
     *
     * @return view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cardreader, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Binding values to the views
     *
     * @param holder
     * @param position
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        try {
            if (cardReaderObjects[position] is BusinessCardReader) {
                val cardReader = cardReaderObjects[position] as BusinessCardReader

                holder.rbItem.isChecked = selectedId != null && selectedId.equals(cardReader.id, ignoreCase = true)
                holder.tvName.text = cardReader.name
                holder.itemView.setOnClickListener { v: View? ->
                    selectedId = cardReader.id
                    notifyDataSetChanged()
                    if (checkedRadioButton != null) {
                        checkedRadioButton!!.isChecked = false
                    }
                    checkedRadioButton = holder.rbItem
                    holder.rbItem.isChecked = true
                    recyclerViewItemClickListener?.onItemClick(position, cardReader)
                }
            }
            if (cardReaderObjects[position] is Reader) {
                val cardReader = cardReaderObjects[position] as Reader

                // Readers without an id are matched and selected by serial number, so selectedId
                // may hold either kind of value.
                if (cardReader.id != null) {
                    holder.rbItem.isChecked = selectedId != null && selectedId.equals(cardReader.id, ignoreCase = true)
                } else {
                    holder.rbItem.isChecked = selectedId != null && selectedId.equals(cardReader.serialNumber, ignoreCase = true)
                }
                if (cardReader.label == null) {
                    holder.tvName.text = cardReader.serialNumber
                } else {
                    holder.tvName.text = cardReader.label
                }
                holder.itemView.setOnClickListener { v: View? ->
                    if (cardReader.id != null) {
                        selectedId = cardReader.id
                    } else {
                        selectedId = cardReader.serialNumber
                    }
                    if (checkedRadioButton != null) {
                        checkedRadioButton!!.isChecked = false
                    }
                    checkedRadioButton = holder.rbItem
                    holder.rbItem.isChecked = true
                    notifyDataSetChanged()
                    recyclerViewItemClickListener?.onItemClick(
                        position,
                        cardReader
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception during binding is printed and not rethrown, so one failing row does
            // not stop the rest of the list from drawing.
            e.printStackTrace()
        }
    }

    /**
     * Total number of list items
     *
     * @return item count
     */
    override fun getItemCount(): Int {
        return cardReaderObjects.size
    }
}
