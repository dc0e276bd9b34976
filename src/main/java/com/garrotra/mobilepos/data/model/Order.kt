/*
 * Holds one point-of-sale order as a mutable Gson-mapped data class, with nested customer, table,
 * item, split and payment records. Identity rests on the local `_id` alone: `equals` and
 * `hashCode` compare and hash only that field, so every other property can change without changing
 * equality. `toString` replaces the data-class default with a hand-built string covering most of
 * the fields.
 */
package com.garrotra.mobilepos.data.model

import com.google.gson.annotations.SerializedName
import java.util.Objects

data class Order(
    var _id: Int = 0,
    var _customer_id: Int = 0,
    var id: String? = null,
    var comment: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null,
    var customer_id: String? = null,
    var customer_name: String? = null,
    var delivery_date: String? = null,
    var device_id: String? = null,
    var split_type: String? = null,
    var split_count: Int = 0,
    var order_action_id: String? = null,
    var order_status: String? = null,
    var order_status_id: String? = null,
    var order_type: String? = null,
    var order_type_id: String? = null,
    var preparation_location_id: String? = null,
    var table_id: String? = null,
    var table_number: String? = null,
    var display_order_id: String? = null,
    var sub_total: Float = 0f,
    var due_amount: Float = 0f,
    var gratuity: Float = 0f,
    var service_charge: Float = 0f,
    var delivery_charge: Float = 0f,
    var discount: Float = 0f,
    var tax: Float = 0f,
    var total: Float = 0f,
    var total_paid: Float = 0f,
    var updater_id: String? = null,
    var no_guest: String? = null,
    @SerializedName("is_archived")
    var i_archived: Boolean = false,
    @SerializedName("is_table_swap")
    var i_table_swap: Boolean = false,
    var print_id: Int = 0,
    var selected: Boolean = false,
    var expanded: Boolean = false,
    var customer: Customer? = null,
    @SerializedName("is_auto_service_charge_remove")
    var i_auto_service_charge_remove: Boolean = false,
    var product_items: ArrayList<Product>? = null,
    var order_items: ArrayList<OrderItem>? = null,
    var order_splits: ArrayList<OrderSplit>? = null,
    var order_payments: ArrayList<OrderPayment>? = null,
    @SerializedName("is_uploaded_on_server")
    var i_uploaded_on_server : Boolean = false,
    var unique_id : String = "",
    var socket_type : String = "",
    var delivery_collection_time_slot : String ?= null,
    @SerializedName("is_delivery_collection_ask")
    var i_delivery_collection_ask : Boolean = false,
    var table: Table? = null,
    var percentage_service_charge: Float = 0.0f,
    var percentage_discount: Float = 0.0f,
    var percentage_gratuity: Float = 0.0f,
    var service_charge_type : String?=null,
    var discount_type : String?=null,
    var gratuity_type : String?=null
) {
    // Equality depends only on `_id`, so any differences in totals, items or status are ignored.
    // For example, two orders that both still have the default `_id` of 0 compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check never lets a subclass match, and a data class cannot be subclassed
        // anyway. After this check the cast below cannot fail.
        if (other == null || javaClass != other.javaClass) return false
        val order = other as Order
        return _id == order._id
    }

    // Hashes the same single field that `equals` compares, which keeps the two consistent for
    // hash-based collections. `Objects.hash` with one argument gives 31 plus that value's hash, so
    // an `_id` of 5 hashes to 36. Changing `_id` while the order sits in a `HashSet` or is a
    // `HashMap` key leaves it filed under its old hash.
    override fun hashCode(): Int {
        return Objects.hash(_id)
    }

    // Not every property is printed. `display_order_id`, `due_amount`, `i_table_swap`,
    // `i_auto_service_charge_remove`, `socket_type`, `delivery_collection_time_slot`,
    // `i_delivery_collection_ask` and `table` are left out. Nested objects and lists appear
    // through their own `toString`. String fields are wrapped in single quotes, and a null one
    // prints as `'null'`. The three percentage floats are quoted too.
    override fun toString(): String {
        return "Order{" +
                "_id=" + _id +
                ", _customer_id=" + _customer_id +
                ", id='" + id + '\'' +
                ", comment='" + comment + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", customer_id='" + customer_id + '\'' +
                ", customer_name='" + customer_name + '\'' +
                ", delivery_date='" + delivery_date + '\'' +
                ", device_id='" + device_id + '\'' +
                ", split_type='" + split_type + '\'' +
                ", split_count=" + split_count +
                ", order_action_id='" + order_action_id + '\'' +
                ", order_status='" + order_status + '\'' +
                ", order_status_id='" + order_status_id + '\'' +
                ", order_type='" + order_type + '\'' +
                ", order_type_id='" + order_type_id + '\'' +
                ", preparation_location_id='" + preparation_location_id + '\'' +
                ", table_id='" + table_id + '\'' +
                ", table_number='" + table_number + '\'' +
                ", sub_total=" + sub_total +
                ", gratuity=" + gratuity +
                ", service_charge=" + service_charge +
                ", delivery_charge=" + delivery_charge +
                ", discount=" + discount +
                ", tax=" + tax +
                ", total=" + total +
                ", total_paid=" + total_paid +
                ", updater_id='" + updater_id + '\'' +
                ", no_guest='" + no_guest + '\'' +
                ", is_archived=" + i_archived +
                ", print_id=" + print_id +
                ", selected=" + selected +
                ", expanded=" + expanded +
                ", customer=" + customer +
                ", product_items=" + product_items +
                ", order_items=" + order_items +
                ", order_splits=" + order_splits +
                ", order_payments=" + order_payments +
                ", is_uploaded_on_server=" + i_uploaded_on_server +
                ", unique_id='" + unique_id + '\'' +
                ", percentage_service_charge='" + percentage_service_charge + '\'' +
                ", percentage_discount='" + percentage_discount + '\'' +
                ", percentage_gratuity='" + percentage_gratuity + '\'' +
                ", service_charge_type='" + service_charge_type + '\'' +
                ", discount_type='" + discount_type + '\'' +
                ", gratuity_type='" + gratuity_type + '\'' +
                '}'
    }
}
