/*
 * Edits a comma-separated comment field from list taps, appending or removing the tapped value.
 */
package com.garrotra.mobilepos.ui.new_order

import android.widget.EditText
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener

class OrderCommentItemClickListener(private val etComment: EditText) :
    RecyclerViewItemClickListener {
    // Position 0 appends the comment, any other position removes it
    override fun onItemClick(position: Int, data: Any?) {
        data?.run {
            val text = etComment.text
            // A comma is added only when the field already has text: an empty field plus "Spicy"
            // gives "Spicy", then "Mild" gives "Spicy,Mild".
            val text1 = if (text.isEmpty()) "${data}" else ",${data}"
            if (position == 0) {
                etComment.setText(etComment.text.toString() + text1)
            } else {
                // The ",value" form is removed first, then any bare occurrence, so removing Mild
                // turns "Spicy,Mild" into "Spicy".
                val temp = etComment.text.toString().replace(",${data}", "")
                etComment.setText(temp.replace("${data}", ""))
            }
        }
    }
}
