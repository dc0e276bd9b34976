/*
 * One payment-method report row with total and count, both zero by default.
 */
package com.garrotra.mobilepos.model

data class ReportOrderPaymentMethod(var name : String?=null, var payment_method : String?=null, var total : Float=0.0f, var count : Int = 0)
