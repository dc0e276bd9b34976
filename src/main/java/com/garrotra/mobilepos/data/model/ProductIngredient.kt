/*
 * Describes an ingredient of a product with its with and without flags and prices, plus mutable
 * quantity and selection flags.
 */
package com.garrotra.mobilepos.data.model

/**
 * All properties have defaults, so an empty instance can be built.
 */
data class ProductIngredient(
    var id: String = "",
    var product_id: String? = null,
    var ingredient_id: String? = null,
    var with: Boolean = false,
    var without: Boolean = false,
    var sequence: String? = null,
    var disabled: Boolean = false,
    var created_at: String? = null,
    var ingredient_name: String? = null,
    var price: Float = 0f,
    var price_without: Float = 0f,
    var quantity: Int = 0,
    var selected: Boolean = false,
    var isAlreadyRemoved: Boolean = false
)
