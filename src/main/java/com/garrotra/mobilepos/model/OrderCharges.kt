/*
 * One charge line: the amount is required text, the name is optional, and the remove-button flag
 * defaults to false.
 */
package com.garrotra.mobilepos.model

data class OrderCharges(val chargeName: String?=null,var amount: String,var isDisplayRemoveButton:Boolean=false)
