/*
 * Shows a form with a name, a price and one radio button per preparation location decoded from the
 * arguments. Add checks the name and then the price, builds the OrderItem, hands it to the
 * listener and closes. Back closes without handing anything on. The dialog takes the MyDialog
 * theme through getTheme.
 */
package com.garrotra.mobilepos.ui.new_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.PrepLocation
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Adds a miscellaneous item, one that is not in the catalogue: a name, a price and the preparation
 * location (argument "prepLocationList", JSON) whose printer gets it. The item goes to the dismiss
 * listener as a misc OrderItem of quantity 1.
 */
class MiscDialogFragment : DialogFragment() {
    private var dialogDismissListener: DialogDismissListener? = null

    override fun getTheme(): Int = R.style.MyDialog

    /**
     * The listener may be null; Add then still closes, and the item goes nowhere.
     */
    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener?) {
        this.dialogDismissListener = dialogDismissListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_misc_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = object : TypeToken<List<PrepLocation>>() {}.type
        // Missing JSON gives null and so an empty list: there are no radio buttons, and the item
        // gets no location.
        val prepLocations: List<PrepLocation> =
            Gson().fromJson(arguments?.getString("prepLocationList"), type) ?: emptyList()
        val rgPrepLocations = view.findViewById<RadioGroup>(R.id.rgPrepLocations)
        prepLocations.forEachIndexed { index, prepLocation ->
            rgPrepLocations.addView(RadioButton(requireContext()).apply {
                // Ids start at 1 so that id − 1 is the list index. With nothing checked the group
                // reports −1; index −2 finds nothing, and the location id is null.
                id = index + 1
                text = prepLocation.name
            })
        }
        // The first location is preselected when there is one.
        if (prepLocations.isNotEmpty()) rgPrepLocations.check(1)
        val etMiscName = view.findViewById<EditText>(R.id.etMiscName)
        val etMiscPrice = view.findViewById<EditText>(R.id.etMiscPrice)
        view.findViewById<ImageView>(R.id.chipBack).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.btnAddMisc).setOnClickListener {
            // Commas are stripped before parsing, so "1,250.50" becomes 1250.5. Text that still
            // does not parse leaves the price null.
            val price = etMiscPrice.text.toString().replace(",", "").toFloatOrNull()
            // The name is checked first. A blank name or an unreadable price sets that field's
            // error and keeps the dialog open.
            if (etMiscName.text.isNullOrBlank()) {
                etMiscName.error = getString(R.string.enter_item_name)
            } else if (price == null) {
                etMiscPrice.error = getString(R.string.enter_item_price)
            } else {
                val prepLocationId = prepLocations.getOrNull(rgPrepLocations.checkedRadioButtonId - 1)?.id
                // Price, sub_total and total all equal the price because the quantity is 1. The
                // one location id goes into all four preparation location fields.
                dialogDismissListener?.onDialogDismiss(
                    OrderItem(
                        product_name = etMiscName.text.toString().trim(), misc = true, quantity = 1,
                        price = price, sub_total = price, total = price,
                        preparation_location_id = prepLocationId, collection_preparation_location_id = prepLocationId,
                        delivery_preparation_location_id = prepLocationId, banquet_preparation_location_id = prepLocationId
                    )
                )
                dismiss()
            }
        }
    }
}
