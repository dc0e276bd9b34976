/*
 * Holds one full sales report as a single mutable data class: totals, counts and breakdowns by
 * channel, order status, order type and payment method.
 */
package com.garrotra.mobilepos.model

import java.util.ArrayList

/**
 * Every parameter has a default, so the class can be built with no arguments. Most counts and
 * amounts are nullable strings that stay null when unset. Among the lists, only order_payment_wise
 * starts as an empty list, so callers can iterate it without a null check but must check the
 * others. The discount, product amount and voucher fields default to zero, which looks the same as
 * a real zero.
 */
data class FullReportModel (
    var online_order_calculated_commission:String? = null,
    var online_order_count:String? = null,
    var online_order_total_business: String? = null,
    var online_reservation_count: String? = null,
    var order_count:String? = null,
    var orders_amount_product: Float = 0f,
    var orders_total_product: String? = null,
    var total_discount: Float = 0f,
    var total_no_guest: String? = null,
    var total_no_table: String? = null,
    var allocated_voucher: Int = 0,
    var allocated_voucher_value: Float = 0f,
    var total_gratuity: String? = null,
    var total_gratuity_change: String? = null,
    var total_service_charge:String? = null,
    var transaction_value: String? = null,
    var card_reader_transactions_value: String? = null,
    var external_payments: String? = null,
    var deleted_order_items: String? = null,
    var deleted_order_items_amount: String? = null,
    var web_online_order_count: ArrayList<ReportOrderType>? = null,
    var android_online_order_count: ArrayList<ReportOrderType>? = null,
    var ios_online_order_count: ArrayList<ReportOrderType>? = null,
    var order_status_wise: ArrayList<ReportOrderStatus>? = null,
    var order_type_wise: ArrayList<ReportOrderType>? = null,
    var order_payment_wise:ArrayList<ReportOrderPaymentMethod> = arrayListOf(),
    var card_reader_transactions:ArrayList<ReportOrderType>? = null,
    var moto_transactions: ArrayList<ReportOrderType>? = null,
    var payby_link_transactions: ArrayList<ReportOrderType>? = null,
    var online_order_type: ArrayList<ReportOrderType>? = null,
    var online_order_payment: ArrayList<ReportOrderPaymentMethod>? = null,
)
