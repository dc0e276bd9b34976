/*
 * Casts a generic click payload to Product and forwards it with its position.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.data.model.Product

internal fun NewOrder.clickMinus(data: Any?, position: Int) {
    onItemClickedMinus(data as Product, position)
}
