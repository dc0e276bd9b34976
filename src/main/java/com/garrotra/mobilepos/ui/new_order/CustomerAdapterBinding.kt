/*
 * Builds a customer suggestion adapter from the customers list and attaches it to the given
 * first-name field.
 */
package com.garrotra.mobilepos.ui.new_order

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.garrotra.mobilepos.adapter.CustomerAutoSuggestAdapter

internal fun NewOrder.bindCustomerAdapter(etFirstName: MaterialAutoCompleteTextView) {
    customerAutoSuggestAdapter = CustomerAutoSuggestAdapter(this, customers)
    etFirstName.setAdapter(customerAutoSuggestAdapter)
}
