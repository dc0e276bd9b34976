/*
 * Mutable record for one ingredient on an order item, holding paired Int and nullable String keys,
 * pricing, quantity and with/without flags.
 */
package com.garrotra.mobilepos.data.model

data class OrderItemIngredient(
    var _id : Int = 0,
    var _order_item_id : Int = 0,
    var id : String? = null,
    var order_item_id : String? = null,
    var order_id : String? = null,
    var updater_id : String? = null,
    var product_ingredient_id : String? = null,
    var ingredient_id : String? = null,
    var ingredient_name : String? = null,
    var price : Float = 0f,
    var total : Float = 0f,
    var quantity : Int = 0,
    var with : Boolean = false,
    var without : Boolean= false,
)
