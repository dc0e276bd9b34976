package com.garrotra.mobilepos.ui.external_payment

import android.view.View
import com.garrotra.mobilepos.data.model.PaymentMethod
import com.garrotra.mobilepos.databinding.FragmentExternalPaymentBinding

// Shows the MOTO option only when that payment method exists and is enabled.
fun ExternalPaymentFragment.setClickListenerMotoVisibility(moto: PaymentMethod?) {
    // A null moto skips the whole block, so txtMoto keeps whatever visibility it already had.
    moto?.apply {
        // Comparing to false makes a null disabled flag count as not enabled; this only ever shows
        // the view, never hides it.
        if (disabled == false) {
            (viewDataBinding!! as FragmentExternalPaymentBinding).txtMoto.visibility = View.VISIBLE
        }
    }
}
