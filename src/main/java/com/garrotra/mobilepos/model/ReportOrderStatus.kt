/*
 * One order-status report row with total and count, both zero by default.
 */
package com.garrotra.mobilepos.model

data class ReportOrderStatus(var status : String?=null, var total : Float=0.0f, var count : Int = 0)
