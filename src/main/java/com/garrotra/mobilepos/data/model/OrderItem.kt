/*
 * Represents one order item as a mutable Kotlin data class whose fields Gson reads from and writes
 * to JSON. Every field is a constructor property with a default value, so Kotlin also emits a
 * no-argument constructor, and any key missing from incoming JSON keeps its default. The
 * hand-written equals and hashCode read exactly the same fields, including the UI flags and the
 * two temporary name fields, so they stay consistent with each other. toString prints most of
 * those fields but not all.
 */
package com.garrotra.mobilepos.data.model

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, copy() and the componentN functions are still generated, but the
 * explicit bodies below replace the generated equals, hashCode and toString. copy() is shallow, so
 * a copy shares the same addon and ingredient ArrayList instances with the original. Gson uses
 * each property name as its JSON key unless an annotation overrides it. Only the two flags below
 * are renamed, so JSON "is_delete" and "is_kitchen_ready" land in i_delete and i_kitchen_ready.
 */
data class OrderItem(
    var _id: Int = 0,
    var _order_id: Int = 0,
    var _order_split_id: Int = 0,
    var unique_id:String = "",
    var item_unique_id:String = "",
    var id: String? = null,
    var product_id: String? = null,
    var product_name: String? = null,
    var product_short_name: String? = null,
    var product_description: String? = null,
    var block_name: String? = null,
    var order_id: String? = null,
    var updater_id: String? = null,
    var order_split_id: String? = null,
    var preparation_location_id: String? = null,
    var collection_preparation_location_id: String? = null,
    var delivery_preparation_location_id: String? = null,
    var banquet_preparation_location_id: String? = null,
    var special_instruction: String? = null,
    var category_name: String? = null,
    var created_at: String? = null,
    var price: Float = 0f,
    var sub_total: Float = 0f,
    var addons_price: Float = 0f,
    var ingredients_price: Float = 0f,
    var instruction_price: Float = 0f,
    var total: Float = 0f,
    var web_price: Float = 0f,
    var delivery_price: Float = 0f,
    var takeaway_price: Float = 0f,
    var waiting_price: Float = 0f,
    var quantity: Int = 1, // Default quantity for new items
    var sent_to_kitchen_quantity: Int = 0,
    var sent_to_kitchen_quantity_for_local_use: Int = 0,
    var sent_to_kitchen: Boolean = false,
    var misc: Boolean = false,
    var block_id: String? = null,

    @SerializedName("is_delete")
    var i_delete: Boolean = false,

    @SerializedName("is_kitchen_ready")
    var i_kitchen_ready: Boolean = false,

    var order_item_addons: ArrayList<OrderItemAddon>? = ArrayList(),
    var order_item_ingredients: ArrayList<OrderItemIngredient>? = ArrayList(),

    var shouldEdit: Boolean = false,
    var shouldClick: Boolean = false,

    var addonNameTemp: String? = null,
    var ingredientNameTemp: String? = null
) {
    // Builds a readable dump by string concatenation, so null fields appear as the text null.
    // block_name, created_at, i_kitchen_ready, addonNameTemp and ingredientNameTemp are not
    // printed. i_delete is printed under the label is_delete.
    override fun toString(): String {
        // The addon and ingredient lists print through their elements' own toString. The closing
        // '}' is a Char appended to the String, which Kotlin allows.
        return "OrderItem{" +
                "_id=" + _id +
                ", _order_id=" + _order_id +
                ", is_delete=" + i_delete +
                ", _order_split_id=" + _order_split_id +
                ", id='" + id + '\'' +
                ", product_id='" + product_id + '\'' +
                ", product_name='" + product_name + '\'' +
                ", product_short_name='" + product_short_name + '\'' +
                ", product_description='" + product_description + '\'' +
                ", order_id='" + order_id + '\'' +
                ", updater_id='" + updater_id + '\'' +
                ", order_split_id='" + order_split_id + '\'' +
                ", preparation_location_id='" + preparation_location_id + '\'' +
                ", collection_preparation_location_id='" + collection_preparation_location_id + '\'' +
                ", delivery_preparation_location_id='" + delivery_preparation_location_id + '\'' +
                ", banquet_preparation_location_id='" + banquet_preparation_location_id + '\'' +
                ", special_instruction='" + special_instruction + '\'' +
                ", category_name='" + category_name + '\'' +
                ", price=" + price +
                ", sub_total=" + sub_total +
                ", addons_price=" + addons_price +
                ", ingredients_price=" + ingredients_price +
                ", instruction_price=" + instruction_price +
                ", total=" + total +
                ", web_price=" + web_price +
                ", delivery_price=" + delivery_price +
                ", takeaway_price=" + takeaway_price +
                ", waiting_price=" + waiting_price +
                ", unique_id=" + unique_id +
                ", item_unique_id=" + item_unique_id +
                ", quantity=" + quantity +
                ", sent_to_kitchen_quantity=" + sent_to_kitchen_quantity +
                ", sent_to_kitchen_quantity_for_local_use=" + sent_to_kitchen_quantity_for_local_use +
                ", sent_to_kitchen=" + sent_to_kitchen +
                ", misc=" + misc +
                ", block_id='" + block_id + '\'' +
                ", order_item_addons=" + order_item_addons +
                ", order_item_ingredients=" + order_item_ingredients +
                ", shouldEdit=" + shouldEdit +
                ", shouldClick=" + shouldClick +
                '}';
    }

    // Follows the field order of the constructor and returns false at the first field that
    // differs. This keeps the field set identical to hashCode, so equal items always hash alike.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is check is used rather than a class comparison, so a subclass instance could pass
        // here. OrderItem is final, though, so in practice only OrderItem instances reach the
        // field checks.
        if (other !is OrderItem) return false

        if (_id != other._id) return false
        if (_order_id != other._order_id) return false
        if (_order_split_id != other._order_split_id) return false
        // Non-null Strings and nullable Strings both compare by content with !=. Two nulls count
        // as equal, and null never equals a non-null value.
        if (unique_id != other.unique_id) return false
        if (item_unique_id != other.item_unique_id) return false
        if (id != other.id) return false
        if (product_id != other.product_id) return false
        if (product_name != other.product_name) return false
        if (product_short_name != other.product_short_name) return false
        if (product_description != other.product_description) return false
        if (block_name != other.block_name) return false
        if (order_id != other.order_id) return false
        if (updater_id != other.updater_id) return false
        if (order_split_id != other.order_split_id) return false
        if (preparation_location_id != other.preparation_location_id) return false
        if (collection_preparation_location_id != other.collection_preparation_location_id) return false
        if (delivery_preparation_location_id != other.delivery_preparation_location_id) return false
        if (banquet_preparation_location_id != other.banquet_preparation_location_id) return false
        if (special_instruction != other.special_instruction) return false
        if (category_name != other.category_name) return false
        if (created_at != other.created_at) return false
        // compareTo is used instead of == so that NaN matches NaN and 0.0f does not match -0.0f.
        // For example, price 0.0f against -0.0f makes the items unequal, and their Float hashCodes
        // also differ, so the two methods agree.
        if (price.compareTo(other.price) != 0) return false
        if (sub_total.compareTo(other.sub_total) != 0) return false
        if (addons_price.compareTo(other.addons_price) != 0) return false
        if (ingredients_price.compareTo(other.ingredients_price) != 0) return false
        if (instruction_price.compareTo(other.instruction_price) != 0) return false
        if (total.compareTo(other.total) != 0) return false
        if (web_price.compareTo(other.web_price) != 0) return false
        if (delivery_price.compareTo(other.delivery_price) != 0) return false
        if (takeaway_price.compareTo(other.takeaway_price) != 0) return false
        if (waiting_price.compareTo(other.waiting_price) != 0) return false
        if (quantity != other.quantity) return false
        if (sent_to_kitchen_quantity != other.sent_to_kitchen_quantity) return false
        if (sent_to_kitchen_quantity_for_local_use != other.sent_to_kitchen_quantity_for_local_use) return false
        if (sent_to_kitchen != other.sent_to_kitchen) return false
        if (misc != other.misc) return false
        if (block_id != other.block_id) return false
        if (i_delete != other.i_delete) return false
        if (i_kitchen_ready != other.i_kitchen_ready) return false
        // ArrayList equality compares size and then each element in order, using the element
        // classes' own equals. A null list equals only another null list, not an empty one.
        if (order_item_addons != other.order_item_addons) return false
        if (order_item_ingredients != other.order_item_ingredients) return false
        // The UI flags shouldEdit and shouldClick and the temporary name fields take part in
        // equality. Toggling any of them on an item makes it unequal to an otherwise identical
        // copy.
        if (shouldEdit != other.shouldEdit) return false
        if (shouldClick != other.shouldClick) return false
        if (addonNameTemp != other.addonNameTemp) return false
        if (ingredientNameTemp != other.ingredientNameTemp) return false

        return true
    }

    // Combines every field compared in equals with the usual multiply-by-31 scheme, in the same
    // order. For example, with _id 1 and _order_id 2, result is 1 after the first line and 31*1+2
    // = 33 after the second. Int arithmetic wraps silently on overflow, which is harmless for a
    // hash.
    override fun hashCode(): Int {
        var result = _id
        result = 31 * result + _order_id
        result = 31 * result + _order_split_id
        result = 31 * result + unique_id.hashCode()
        result = 31 * result + item_unique_id.hashCode()
        // A null property contributes 0, matching equals, where two nulls are treated as equal.
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (product_id?.hashCode() ?: 0)
        result = 31 * result + (product_name?.hashCode() ?: 0)
        result = 31 * result + (product_short_name?.hashCode() ?: 0)
        result = 31 * result + (product_description?.hashCode() ?: 0)
        result = 31 * result + (block_name?.hashCode() ?: 0)
        result = 31 * result + (order_id?.hashCode() ?: 0)
        result = 31 * result + (updater_id?.hashCode() ?: 0)
        result = 31 * result + (order_split_id?.hashCode() ?: 0)
        result = 31 * result + (preparation_location_id?.hashCode() ?: 0)
        result = 31 * result + (collection_preparation_location_id?.hashCode() ?: 0)
        result = 31 * result + (delivery_preparation_location_id?.hashCode() ?: 0)
        result = 31 * result + (banquet_preparation_location_id?.hashCode() ?: 0)
        result = 31 * result + (special_instruction?.hashCode() ?: 0)
        result = 31 * result + (category_name?.hashCode() ?: 0)
        result = 31 * result + (created_at?.hashCode() ?: 0)
        // Float.hashCode is based on the float's bit pattern, which lines up with the compareTo
        // checks in equals for NaN and signed zero.
        result = 31 * result + price.hashCode()
        result = 31 * result + sub_total.hashCode()
        result = 31 * result + addons_price.hashCode()
        result = 31 * result + ingredients_price.hashCode()
        result = 31 * result + instruction_price.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + web_price.hashCode()
        result = 31 * result + delivery_price.hashCode()
        result = 31 * result + takeaway_price.hashCode()
        result = 31 * result + waiting_price.hashCode()
        result = 31 * result + quantity
        result = 31 * result + sent_to_kitchen_quantity
        result = 31 * result + sent_to_kitchen_quantity_for_local_use
        result = 31 * result + sent_to_kitchen.hashCode()
        result = 31 * result + misc.hashCode()
        result = 31 * result + (block_id?.hashCode() ?: 0)
        result = 31 * result + i_delete.hashCode()
        result = 31 * result + i_kitchen_ready.hashCode()
        // A null list contributes 0 and an empty list contributes the empty-list hash, which is 1.
        // A null list and an empty list therefore usually hash differently, just as they are
        // unequal in equals.
        result = 31 * result + (order_item_addons?.hashCode() ?: 0)
        result = 31 * result + (order_item_ingredients?.hashCode() ?: 0)
        result = 31 * result + shouldEdit.hashCode()
        result = 31 * result + shouldClick.hashCode()
        result = 31 * result + (addonNameTemp?.hashCode() ?: 0)
        result = 31 * result + (ingredientNameTemp?.hashCode() ?: 0)
        // Every field feeds this value, so reassigning any field changes the hash. An item stored
        // as a key in a HashMap or HashSet must not be modified while it is stored there, or
        // lookups will miss it.
        return result
    }
}
