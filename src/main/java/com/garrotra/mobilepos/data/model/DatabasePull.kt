/*
 * Bundles sixteen entity lists and one business record into a single container; users, site
 * settings, deposit types and business come from another model package, the other element types
 * from this one.
 */
package com.garrotra.mobilepos.data.model

import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.DepositType
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.model.User

/**
 * Every property is a nullable var defaulting to null, so an instance can hold any partial set and
 * its lists can be replaced after construction.
 */
data class DatabasePull(
    var users: ArrayList<User>? = null,
    var addons: ArrayList<Addon>? = null,
    var prep_locations: ArrayList<PrepLocation>? = null,
    var customers: ArrayList<Customer>? = null,
    var categories: ArrayList<Category>? = null,
    var reservations: ArrayList<Reservation>? = null,
    var products: ArrayList<Product>? = null,
    var floors: ArrayList<Floor>? = null,
    var site_settings: ArrayList<SiteSetting>? = null,
    var table_statuses: ArrayList<TableStatus>? = null,
    var payment_methods: ArrayList<PaymentMethod>? = null,
    var print_blocks: ArrayList<PrintBlock>? = null,
    var deposit_types: ArrayList<DepositType>? = null,
    var discounts: ArrayList<Discount>? = null,
    var vouchers: ArrayList<Voucher>? = null,
    var order_statuses: ArrayList<OrderStatuses>? = null,
    var business: Business? = null
)
