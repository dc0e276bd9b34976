/*
 * Drives product search from a text field. An empty query hides the clear icon, still calls
 * searchItems and then gives the adapter an empty list. Any other text shows the icon and passes
 * searchItems' result to the adapter.
 */
package com.garrotra.mobilepos.ui.new_order

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class SearchTextWatcher(
    val imgClear: ImageView?,
    val newOrder: NewOrder, val txtNoData: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            imgClear?.visibility = View.GONE
            newOrder.searchItems(txtNoData = txtNoData)
            newOrder.searchProductsAdapter?.notifyProductList(arrayListOf());
        } else {
            imgClear?.visibility = View.VISIBLE
            // Words are split on spaces and joined with no separator, so "chick en" becomes the
            // query "chicken".
            val searchWords = s.split(" ").map {
                it.trim().replace(" ", "")
            }
            Log.e("searchWordssearchWords", "searchWords " + searchWords.joinToString(""))
            newOrder.searchProductsAdapter?.notifyProductList(
                newOrder.searchItems(searchWords.joinToString(""), txtNoData)
            )
        }
    }
}
