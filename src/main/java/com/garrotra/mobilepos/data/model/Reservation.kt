/*
 * Holds one reservation record as a mutable data class in which every property has a default, so
 * an instance can be built empty and then filled in field by field, with the customer optionally
 * nested.
 */
package com.garrotra.mobilepos.data.model

/**
 * Being a data class, equality and hashCode compare every property listed here, including the
 * nested customer, so two reservations that differ only in uploadable or past_days are unequal.
 */
data class Reservation(
    var _id:Int=0,
    var _customer_id:Int=0,
    var id:String ?= null,
    var customer_id: String ?= null,
    var updater_id: String ?= null,
    var table_id:String ?= null,
    var reservation_type_id:String ?= null,
    var reservation_status_id:String ?= null,
    var reservation_confirmation_id:String ?= null,
    var deposit_type_id:String ?= null,
    var telephone:String ?= null,
    var reference:String ?= null,
    var start_time:String ?= null,
    var end_time:String ?= null,
    var reservation_date_time:String ?= null,
    var created_at:String ?= null,
    var customer_name:String ?= null,
    var table_number:String ?= null,
    var reservation_type:String ?= null,
    var reservation_status:String ?= null,
    var special_instruction:String ?= null,
    var deposit_type:String ?= null,
    var deposit_amount:Float = 0.00f,
    var cancel_reason:String ?= null,
    var past_days:Int=0,
    var diners:Int = 0,
    var infants:Int = 0,
    var children:Int = 0,
    var customer_sat:Boolean = false,
    var uploadable:Boolean = false,
    var online_reservation:Boolean = false,
    var customer:Customer ?= null
)
