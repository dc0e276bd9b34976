/*
 * Holds a customer's contact, address, membership and visit details as a mutable data class.
 * selectedTable and no_guest link the customer to a Table and a party size.
 */
package com.garrotra.mobilepos.data.model

/**
 * The Int _id is kept separately from the nullable String id. Numeric-looking values such as
 * distance, membership_points and available_credit are stored as strings.
 */
data class Customer(
    var _id: Int = 0,
    var id: String? = null,
    var name: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var landline: String? = null,
    var birth_date: String? = null,
    var anniversary_date: String? = null,
    var house_no: String? = null,
    var street: String? = null,
    var postcode: String? = null,
    var distance: String? = null,
    var city: String? = null,
    var country: String? = null,
    var state: String? = null,
    var membership_no: String? = null,
    var membership_points: String? = null,
    var available_credit: String? = null,
    var news_letter: Boolean = false,
    var selectedTable: Table? = null,
    var no_guest: Int = 0
)
