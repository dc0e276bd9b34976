/*
 * Holds one order record with its money amounts, table and customer details, and its nested
 * customer, product, item, split and payment lists, in a shape Gson can read and write. The Gson
 * @SerializedName annotations map the JSON keys that begin with is_ onto the Kotlin properties
 * that begin with i_, and every other key matches its property name exactly. equals and hashCode
 * are written out by hand over the same full set of properties, so equal orders always hash alike,
 * while toString prints most of them for logs and debugging.
 */
package com.garrotra.mobilepos.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * an order decoded from JSON that lacks a key keeps that default: 0 for numbers, false for flags,
 * null for most text, and an empty string for unique_id and socket_type. Because all properties
 * are var, changing any of them after the object is put in a HashSet or used as a HashMap key
 * changes its hash, and lookups will then miss it.
 */
data class OrderMongoApi(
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
    var service_charge: Float = 0f,
    var delivery_charge: Float = 0f,
    var discount: Float = 0f,
    var tax: Float = 0f,
    var total: Float = 0f,
    var total_paid: Float = 0f,
    var updater_id: String? = null,
    var no_guest: String? = null,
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
    var i_uploaded_on_server: Boolean = false,
    var unique_id: String = "",
    var socket_type: String = "",
    var delivery_collection_time_slot: String? = null
) {

    // Builds the text by plain concatenation, with nulls printed as the word null. It leaves out
    // display_order_id, due_amount, i_table_swap, i_auto_service_charge_remove, socket_type and
    // delivery_collection_time_slot, so two orders that differ only in those fields print the same
    // even though equals tells them apart.
    override fun toString(): String {
        return "Order{" +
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
                ", service_charge=" + service_charge +
                ", delivery_charge=" + delivery_charge +
                ", discount=" + discount +
                ", tax=" + tax +
                ", total=" + total +
                ", total_paid=" + total_paid +
                ", updater_id='" + updater_id + '\'' +
                ", no_guest='" + no_guest + '\'' +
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
                '}'
    }

    // Compares every property one by one and returns false at the first field that differs, so
    // this overrides the equals the data class would otherwise generate but checks the same full
    // set of properties. Its field list must match the one in hashCode, or equal orders could hash
    // differently.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderMongoApi) return false

        // The text fields below use Kotlin's null-safe equality, so two nulls count as equal and a
        // null never equals an empty string.
        if (_customer_id != other._customer_id) return false
        if (id != other.id) return false
        if (comment != other.comment) return false
        if (created_at != other.created_at) return false
        if (updated_at != other.updated_at) return false
        if (customer_id != other.customer_id) return false
        if (customer_name != other.customer_name) return false
        if (delivery_date != other.delivery_date) return false
        if (device_id != other.device_id) return false
        if (split_type != other.split_type) return false
        if (split_count != other.split_count) return false
        if (order_action_id != other.order_action_id) return false
        if (order_status != other.order_status) return false
        if (order_status_id != other.order_status_id) return false
        if (order_type != other.order_type) return false
        if (order_type_id != other.order_type_id) return false
        if (preparation_location_id != other.preparation_location_id) return false
        if (table_id != other.table_id) return false
        if (table_number != other.table_number) return false
        if (display_order_id != other.display_order_id) return false
        // Amounts are compared with total ordering, as Float.compare does
        if (sub_total.compareTo(other.sub_total) != 0) return false
        // Under that ordering, NaN equals NaN and 0.0f does not equal -0.0f. So an order with
        // total -0.0f differs from one with 0.0f, which matches how Float.hashCode in hashCode
        // treats the two values.
        if (due_amount.compareTo(other.due_amount) != 0) return false
        if (service_charge.compareTo(other.service_charge) != 0) return false
        if (delivery_charge.compareTo(other.delivery_charge) != 0) return false
        if (discount.compareTo(other.discount) != 0) return false
        if (tax.compareTo(other.tax) != 0) return false
        if (total.compareTo(other.total) != 0) return false
        if (total_paid.compareTo(other.total_paid) != 0) return false
        if (updater_id != other.updater_id) return false
        if (no_guest != other.no_guest) return false
        // The UI-looking flags selected and expanded take part too, so toggling either one makes
        // an order unequal to an otherwise identical copy.
        if (i_table_swap != other.i_table_swap) return false
        if (print_id != other.print_id) return false
        if (selected != other.selected) return false
        if (expanded != other.expanded) return false
        // Delegates to Customer.equals. A null customer equals only another null customer.
        if (customer != other.customer) return false
        if (i_auto_service_charge_remove != other.i_auto_service_charge_remove) return false
        // ArrayList equality checks size and then each element in order using the elements' own
        // equals, so the same items in a different order count as different. A null list is not
        // equal to an empty list.
        if (product_items != other.product_items) return false
        if (order_items != other.order_items) return false
        if (order_splits != other.order_splits) return false
        if (order_payments != other.order_payments) return false
        if (i_uploaded_on_server != other.i_uploaded_on_server) return false


        // unique_id and socket_type are non-null, so they are compared directly without any null
        // handling.
        if (unique_id != other.unique_id) return false
        if (socket_type != other.socket_type) return false
        if (delivery_collection_time_slot != other.delivery_collection_time_slot) return false
        return true
    }

    // Folds each field's hash into a running total with result = 31 * result + fieldHash, going
    // through the fields in the same order as equals. A null contributes 0. For example, with
    // _customer_id 5 and id null, the second step gives 31 * 5 + 0 = 155.
    override fun hashCode(): Int {
        // The Int _customer_id seeds the total as it is, without a hashCode call, because an Int
        // already serves as its own hash.
        var result = _customer_id
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (created_at?.hashCode() ?: 0)
        result = 31 * result + (updated_at?.hashCode() ?: 0)
        result = 31 * result + (customer_id?.hashCode() ?: 0)
        result = 31 * result + (customer_name?.hashCode() ?: 0)
        result = 31 * result + (delivery_date?.hashCode() ?: 0)
        result = 31 * result + (device_id?.hashCode() ?: 0)
        result = 31 * result + (split_type?.hashCode() ?: 0)
        // Like _customer_id, split_count adds its raw Int value. Integer overflow just wraps
        // around, which is harmless for a hash.
        result = 31 * result + split_count
        result = 31 * result + (order_action_id?.hashCode() ?: 0)
        result = 31 * result + (order_status?.hashCode() ?: 0)
        result = 31 * result + (order_status_id?.hashCode() ?: 0)
        result = 31 * result + (order_type?.hashCode() ?: 0)
        result = 31 * result + (order_type_id?.hashCode() ?: 0)
        result = 31 * result + (preparation_location_id?.hashCode() ?: 0)
        result = 31 * result + (table_id?.hashCode() ?: 0)
        result = 31 * result + (table_number?.hashCode() ?: 0)
        result = 31 * result + (display_order_id?.hashCode() ?: 0)
        // Float.hashCode works from the float's bit pattern, so it stays consistent with the
        // compareTo checks in equals, including for NaN and -0.0f.
        result = 31 * result + sub_total.hashCode()
        result = 31 * result + due_amount.hashCode()
        result = 31 * result + service_charge.hashCode()
        result = 31 * result + delivery_charge.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + tax.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + total_paid.hashCode()
        result = 31 * result + (updater_id?.hashCode() ?: 0)
        result = 31 * result + (no_guest?.hashCode() ?: 0)
        result = 31 * result + i_table_swap.hashCode()
        result = 31 * result + print_id.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + expanded.hashCode()
        // The nested customer and the four lists add the hashes from their own classes. So hashing
        // an order walks through every product, item, split and payment it holds.
        result = 31 * result + (customer?.hashCode() ?: 0)
        result = 31 * result + i_auto_service_charge_remove.hashCode()
        result = 31 * result + (product_items?.hashCode() ?: 0)
        result = 31 * result + (order_items?.hashCode() ?: 0)
        result = 31 * result + (order_splits?.hashCode() ?: 0)
        result = 31 * result + (order_payments?.hashCode() ?: 0)
        result = 31 * result + i_uploaded_on_server.hashCode()
        // These last three fields close the sequence in the same order as the final checks in
        // equals. A new property needs a line here and in equals to keep the two in step.
        result = 31 * result + unique_id.hashCode()
        result = 31 * result + socket_type.hashCode()
        result = 31 * result + (delivery_collection_time_slot?.hashCode() ?: 0)
        return result
    }

}
