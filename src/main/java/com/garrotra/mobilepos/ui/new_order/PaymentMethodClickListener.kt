/*
 * Stores the tapped item in a shared Ref as the selected payment method; the position is ignored
 * and data is cast to PaymentMethod.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.data.model.PaymentMethod
import com.garrotra.mobilepos.interface_.RecyclerViewItemClickListener
import kotlin.jvm.internal.Ref

class PaymentMethodClickListener(private val selectedPaymentMethod: Ref.ObjectRef<PaymentMethod?>) :
    RecyclerViewItemClickListener {
    override fun onItemClick(position: Int, data: Any?) {
        this.selectedPaymentMethod.element = data as PaymentMethod
    }
}
