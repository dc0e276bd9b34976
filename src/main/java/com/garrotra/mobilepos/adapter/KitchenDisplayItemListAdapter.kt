/*
 * Lists one order's items inside a kitchen card, drawing for each row the quantity, a short or
 * full product name, add-on and ingredient text, a special instruction and a ready tick. A block
 * header goes above a row on the first row, when its block differs from the previous list item, or
 * when a non-misc item follows a misc one. lastBlockId and lastItemWasMisc carry that previous
 * item through each bind. printBlockText then decides whether the header view appears, based on
 * whether the item has a block name.
 */
package com.garrotra.mobilepos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.model.RecyclerMenuItem
import com.garrotra.mobilepos.utils.Validators

class KitchenDisplayItemListAdapter(
    var listOfItem: List<OrderItem>,
    onItemClicked : (recyclerMenuItem: RecyclerMenuItem) -> Unit,
) : RecyclerView.Adapter<KitchenDisplayItemListAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtInst: TextView = itemView.findViewById(R.id.txtInst)
        val txtAddonQuantity: TextView = itemView.findViewById(R.id.txtAddonQuantity)
        val txtBlockBName: TextView = itemView.findViewById(R.id.txtBlockBName)
        val constPrintBlockName: ConstraintLayout =
            itemView.findViewById(R.id.constPrintBlockName)
        val constAddon: ConstraintLayout = itemView.findViewById(R.id.constAddon)
        val constItem: ConstraintLayout = itemView.findViewById(R.id.constItem)
        val txtItemQuantity: TextView = itemView.findViewById(R.id.txtItemQuantity)
        val txtItemName: TextView = itemView.findViewById(R.id.txtItemName)
        val imgDone : ImageView = itemView.findViewById(R.id.imgDone)

    }

    /**
     * Both fields are set at the start of onBindViewHolder from the previous list item, so block
     * headers compare against that item whatever order rows bind in.
     */
    var lastBlockId: String? = ""
    var lastItemWasMisc = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        return ViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.item_kitchen_display_item_list, parent, false
        ))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = listOfItem[position]


        // Both branches colour the text white; only the tick's visibility depends on
        // i_kitchen_ready.
        if(item.i_kitchen_ready) {
            holder.imgDone.visibility = View.VISIBLE
            holder.txtItemQuantity.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.white))
            holder.txtItemName.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.white))
        } else {
            holder.imgDone.visibility = View.GONE
            holder.txtItemQuantity.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.white))
            holder.txtItemName.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.white))
        }

        // Worked case with blocks A, A, B: row 0 seeds lastBlockId to A and shows a header, row 1
        // compares A with A and shows none, and row 2 compares A with B and shows one.
        lastBlockId = if (position > 0) listOfItem[position - 1].block_id else ""
        lastItemWasMisc = position > 0 && listOfItem[position - 1].misc
        // Hidden first because holders are recycled; only printBlockText can show it again for
        // this row.
        holder.constPrintBlockName.visibility = View.GONE

        if (position == 0 && Validators.isNullOrEmpty(lastBlockId)) {
            // This seeds the tracker from the first item, so the first row
            // compares against its own block.
            lastBlockId = item.block_id
        }

        // The block name is shown when the block differs from the previous list item
        if (position == 0 && !Validators.isNullOrEmpty(item.block_id) && !Validators.isNullOrEmpty(lastBlockId)) {
            printBlockText(
                item,
                holder.constPrintBlockName,
                holder.constItem
            )
        } else if (!Validators.isNullOrEmpty(lastBlockId) && !Validators.isNullOrEmpty(item.block_id)) {
            if (!lastBlockId.equals(item.block_id, ignoreCase = true)) {
                printBlockText(
                    item,
                    holder.constPrintBlockName,
                    holder.constItem
                )
            }
        } else {
            // Reached when either block id is null or empty. A non-misc item after a misc one gets
            // a header, and so does an item with a non-null block_id after one whose block_id is
            // null.
            if (lastItemWasMisc && !item.misc ||
                (item.block_id != null && lastBlockId == null)
            ) {
                printBlockText(
                    item,
                    holder.constPrintBlockName,
                    holder.constItem
                )
            }
        }

        val addonTemp = listOfItem[position].addonNameTemp
        val ingredientsTemp = listOfItem[position].ingredientNameTemp

        if (addonTemp.isNullOrEmpty() && ingredientsTemp.isNullOrEmpty()) {
            holder.constAddon.visibility = View.GONE
        } else {
            holder.constAddon.visibility = View.VISIBLE


            // Add-on and ingredient names are joined with no separator, and null or the literal
            // "null" counts as empty, so add-ons "Cheese" with no ingredients show just "Cheese".
            holder.txtAddonQuantity.text = "${(toNonNullString(addonTemp)+ toNonNullString(ingredientsTemp))}"
        }

        // Set on every row, but it is seen only where printBlockText made the header visible.
        holder.txtBlockBName.text = listOfItem[position].block_name

        val inst = listOfItem[position].special_instruction
        // An instruction that is null or the string "null" hides the line.
        if (toNonNullString(inst) != "") {
            holder.txtInst.visibility = View.VISIBLE
            holder.txtInst.text = "Instruction:- $inst"
        } else {
            holder.txtInst.visibility = View.GONE
        }

        // The short name wins when present, so short "Marg" is shown over full "Margherita Pizza".
        if (toNonNullString(listOfItem[position].product_short_name) == ""){
            holder.txtItemName.text = listOfItem[position].product_name
        } else {
            holder.txtItemName.text = listOfItem[position].product_short_name
        }

        // A quantity of 2 shows as "2x".
        holder.txtItemQuantity.text = "${listOfItem[position].quantity}x"

        // These are recorded after the row is drawn and hold this item until the next bind.
        lastBlockId = item.block_id
        lastItemWasMisc =item.misc


    }

    private fun printBlockText(
        productDetail: OrderItem,
        constPrintBlockName: ConstraintLayout,
        constItem: ConstraintLayout
    ) {
        // constItem is made visible in both cases; the header appears only when the item has a
        // block name, so a block change with no name draws no header.
        if (Validators.isNullOrEmpty(productDetail.block_name)) {
            constItem.visibility = View.VISIBLE
            constPrintBlockName.visibility = View.GONE
        } else {
            constItem.visibility = View.VISIBLE
            constPrintBlockName.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {

        return listOfItem.size
    }


    /**
     * Treats null and the literal string "null" alike, returning "" for both and the input
     * unchanged otherwise.
     */
    fun toNonNullString(
        checkString: String? = null
    ): String {
        return when {
            checkString == null -> {
                ""
            }

            checkString != "null" -> {
                checkString
            }

            else -> {
                ""
            }
        }
    }





}
