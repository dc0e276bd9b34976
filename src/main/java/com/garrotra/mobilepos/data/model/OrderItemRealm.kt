/*
 * Stores one order line item as a Realm object, with integer and string identifiers, preparation
 * locations, prices and quantities, all defaulting to zero or null.
 */
package com.garrotra.mobilepos.data.model

import io.realm.kotlin.types.RealmObject

/**
 * Every property has a default value, so Realm can create the object through its no-argument
 * constructor.
 */
class OrderItemRealm : RealmObject {
    var _id: Int = 0
    var _order_id: Int = 0
    var _order_split_id: Int = 0
    var block_name: String? = null
    var order_id: String? = null
    var updater_id: String? = null
    var order_split_id: String? = null
    var preparation_location_id: String? = null
    var collection_preparation_location_id: String? = null
    var delivery_preparation_location_id: String? = null
    var banquet_preparation_location_id: String? = null
    var special_instruction: String? = null
    var category_name: String? = null
    /**
     * These prices are Float, so sums of them can carry rounding error.
     */
    var price: Float = 0f
    var sub_total: Float = 0f
    var addons_price: Float = 0f
    var ingredients_price: Float = 0f
    var instruction_price: Float = 0f
    var total: Float = 0f
    var web_price: Float = 0f
    var delivery_price: Float = 0f
    var takeaway_price: Float = 0f
    var waiting_price: Float = 0f
    var quantity: Int = 0
    var sent_to_kitchen_quantity: Int = 0
}
