/*
 * Mutable record of one postcode lookup result, with every field, coordinates included, held as a
 * nullable string.
 */
package com.garrotra.mobilepos.data.model

/**
 * All properties default to null, so Postcode() builds an empty instance.
 */
data class Postcode (
    var thorough_fare: String? = null,
    var street: String? = null,
    var double_dependent_locality: String? = null,
    var dependent_locality: String? = null,
    var post_town: String? = null,
    var post_code: String? = null,
    var post_code_type: String? = null,
    var latitude: String? = null,
    var status: String? = null,
    var longitude: String? = null

)
