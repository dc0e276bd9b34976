/*
 * Holds a country's identifiers and its currency name, code and symbol, all nullable and
 * defaulting to null.
 */
package com.garrotra.mobilepos.model

data class Country(
    var id : String? =null,
    var name : String? =null,
    var iso : String? =null,
    var iso3 : String? =null,
    var currency_name : String? =null,
    var currency_code : String? =null,
    var currency_symbol : String? =null
)
