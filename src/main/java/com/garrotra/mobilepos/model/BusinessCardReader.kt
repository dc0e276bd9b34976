/*
 * Holds one card reader's connection and account settings as mutable, nullable fields.
 */
package com.garrotra.mobilepos.model

/**
 * Every property has a default, so a reader can be built with no arguments and filled in later.
 */
data class BusinessCardReader(
    var id: String? =null,
    var ip: String? =null,
    var port: String? =null,
    var name: String? =null,
    var connectivity: String? =null,
    var merchant_key: String? =null,
    var merchant_secret: String? =null,
    var card_reader_id: String? =null,
    var s_location_id:String? =null,
    var s_terminal_id:String?=null,
    var serial_number: String? =null,
    var isUsb: Boolean? = false
)
