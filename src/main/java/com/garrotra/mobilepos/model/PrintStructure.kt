/*
 * Maps each named part of a printed order to its own optional PrintStyle. The fields fall into
 * plain order fields, a parallel set prefixed online_, payment detail and its header, order
 * comment, customer detail, and a few extra header and footer entries. Every field is a nullable
 * var that defaults to null, so an instance built with no arguments has no style set at all, and
 * any code that reads a field must handle null.
 */
package com.garrotra.mobilepos.model

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property. Because all
 * of them are var, changing a field after the instance has been put in a hash-based set or map
 * changes its hashCode, and later lookups can miss it.
 */
data class PrintStructure (
    var header_order_type : PrintStyle? = null,
    var title : PrintStyle? = null,
    var order_no : PrintStyle? = null,
    var table_no : PrintStyle? = null,
    var no_of_diners : PrintStyle? = null,
    var order_date : PrintStyle? = null,
    var items_header : PrintStyle? = null,
    var items : PrintStyle? = null,
    var items_subaddon : PrintStyle? = null,
    var subtotal : PrintStyle? = null,
    var discount : PrintStyle? = null,
    var delivery_charge : PrintStyle? = null,
    var service_charge : PrintStyle? = null,
    var gratuity : PrintStyle? = null,
    var charity : PrintStyle? = null,
    var grand_total : PrintStyle? = null,
    var serve_by : PrintStyle? = null,
    var payment_status : PrintStyle? = null,
    var footer_order_type : PrintStyle? = null,
    var footer : PrintStyle? = null,

    var online_title : PrintStyle? = null,
    var online_site : PrintStyle? = null,
    var online_order_type : PrintStyle? = null,
    var online_order_no : PrintStyle? = null,
    var online_order_date : PrintStyle? = null,
    var online_items : PrintStyle? = null,
    var online_sub_total : PrintStyle? = null,
    var online_delivery_charge : PrintStyle? = null,
    var online_service_charge : PrintStyle? = null,
    var online_driver_tip : PrintStyle? = null,
    var online_loyalty : PrintStyle? = null,
    var online_offer : PrintStyle? = null,
    var online_grand_total : PrintStyle? = null,
    var online_comment : PrintStyle? = null,
    var online_delivery_instruction : PrintStyle? = null,
    var online_customer_details : PrintStyle? = null,
    var online_delivery_address : PrintStyle? = null,
    var online_requested_for : PrintStyle? = null,
    var online_payment_status : PrintStyle? = null,
    var online_payment_method : PrintStyle? = null,
    var online_receipt_time : PrintStyle? = null,
    var online_order_status : PrintStyle? = null,
    var online_restaurant_address : PrintStyle? = null,
    var online_failed_reason : PrintStyle? = null,
    var online_footer : PrintStyle? = null,

    var payment_detail: PrintStyle? = null,
    var payment_detail_header: PrintStyle? = null,

    var order_comment: PrintStyle? = null,

    var customer_detail: PrintStyle? = null,

    var header_customer_name : PrintStyle? = null,
    var order_time : PrintStyle? = null,
    var footer_order_number : PrintStyle? = null,
    var footer_table_number : PrintStyle? = null,
    var receipt_time : PrintStyle? = null

)
