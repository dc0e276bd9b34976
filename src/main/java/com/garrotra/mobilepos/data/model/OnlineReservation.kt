/*
 * Holds one online reservation record, with booking contact details, date, time, status and cancel
 * reason as nullable strings, while id and past_days default to zero.
 */
package com.garrotra.mobilepos.data.model

/**
 * As a data class, equality and hashing compare every constructor field, so copies differing only
 * in isDeleteSelected are unequal.
 */
data class OnlineReservation(
    var id: Int = 0,
    var customer_id: String? = null,
    var booking_id: String? = null,
    var customer_name: String? = null,
    var guest_count: String? = null,
    var booking_email: String? = null,
    var booking_phone: String? = null,
    var booking_instruction: String? = null,
    var booking_date: String? = null,
    var booking_time: String? = null,
    var status: String? = null,
    var cancel_reason: String? = null,
    var created: String? = null,
    var restaurant_id: String? = null,
    var type: String? = null,
    var updated: String? = null,
    var past_days: Int = 0,
    var isDeleteSelected: Boolean = false
)
