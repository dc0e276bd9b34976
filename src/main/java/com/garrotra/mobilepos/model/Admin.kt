/*
 * Carries one admin's profile, login and contact strings, two flags and Business values as a
 * mutable data class.
 */
package com.garrotra.mobilepos.model

/**
 * All properties have defaults, so a no-argument constructor exists: references start null and
 * both flags start false.
 */
data class Admin (
    var id: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var image: String? = null,
    var image_url: String? = null,
    var thumb_url: String? = null,
    var parent_id: String? = null,
    var dob: String? = null,
    var contact_emails: String? = null,
    var contact_numbers: String? = null,
    var residential_address: String? = null,
    var login_email: String? = null,
    var password: String? = null,
    var reseller: Boolean = false,
    var disabled: Boolean = false,
    var selected_business: Business? = null,
    var businesses: ArrayList<Business>? = null
)
