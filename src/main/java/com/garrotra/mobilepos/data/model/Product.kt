/*
 * Holds one product record: names, display colours, preparation locations, a price per sales
 * channel, flags, and lists of addons and ingredients. Gson fills the i_ flags from JSON keys
 * starting with "is_". Equality and hashing look only at id, so copies with different prices or
 * lists still count as one product in sets and maps.
 */
package com.garrotra.mobilepos.data.model

import com.google.gson.annotations.SerializedName

import java.util.Objects

/**
 * Every property is a mutable var, so changing id on a product already held in a HashSet or
 * HashMap key makes it unfindable there.
 */
data class Product(
    var id: String = "",
    var name: String?= null,
    var short_name: String? = null,
    var description: String?= null,
    var category_id: String?= null,
    var top_color: String?= null,
    var bottom_color: String?= null,
    var preparation_location_id: String?= null,
    var collection_preparation_location_id: String?= null,
    var delivery_preparation_location_id: String?= null,
    var banquet_preparation_location_id: String?= null,
    var image: String?= null,
    var image_url: String?= null,
    var thumb_url: String?= null,
    var barcode: String?= null,
    var price: Float = 0f,
    var web_price: Float = 0f,
    var delivery_price: Float = 0f,
    var takeaway_price: Float = 0f,
    var waiting_price: Float = 0f,
    var favourite: Boolean = false,
    var bar_favourite: Boolean = false,
    var tax_included: Boolean = false,
    var taxable: Boolean = false,
    var auto_modify: Boolean = false,
    var stockable: Boolean = false,
    @SerializedName("is_banquet")
    var i_banquet: Boolean = false,
    @SerializedName("is_collection")
    var i_collection: Boolean = false,
    @SerializedName("is_delivery")
    var i_delivery: Boolean = false,
    @SerializedName("is_dinein")
    var i_dinein: Boolean = false,
    var misc: Boolean = false,
    var disabled: Boolean = false,
    var auto_addon: Boolean = false,
    var sequence: Int = 0,
    var total_addons: Int = 0,
    var category: Category?= null,
    var order_item_addons: ArrayList<OrderItemAddon>?= arrayListOf(),
    var order_item_ingredients: ArrayList<OrderItemIngredient> = arrayListOf(),
    var productAddons: ArrayList<ProductAddon> = arrayListOf(),
    var product_addons: ArrayList<ProductAddon> = arrayListOf(),
    var product_ingredients: ArrayList<ProductIngredient> = arrayListOf(),
    var selected_price: Float = 0f,
    var total_price: Float = 0f,
    var addons_price: Float = 0f,
) {

    // Two products are the same when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here, so the method returns false.
        if (javaClass != other?.javaClass) return false
        // component1() is the first constructor property, which is id.
        return id == (other as Product).component1()
    }

    override fun hashCode(): Int {
        // Hashes only id so that products which are equal always give the same hash.
        return Objects.hash(id)
    }
}
