/*
 * Defines a Realm-stored order record, with every order value kept as a mutable property and a
 * nested Builder for filling them in. Callers chain the Builder's with_* methods, each of which
 * stores one value and returns the same Builder. build() then creates an Item through the empty
 * constructor and copies every Builder field onto it. Gson's SerializedName annotations map the
 * JSON keys is_archived, is_table_swap, is_auto_service_charge_remove and
 * is_delivery_collection_ask onto the i_-prefixed properties. The customer_name and order_type
 * setters turn a null into an empty string.
 */
package com.garrotra.mobilepos.data.model

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class Item : RealmObject {

    /**
     * Realm's primary key for the record. It defaults to 0, so items built without with_id(Int)
     * all share key 0, and a second insert with the same key clashes unless an update policy
     * allows it.
     */
    @PrimaryKey
    var _id: Int = 0

    /**
     * Integer customer key, separate from the String customer_id below. The Builder sets this one
     * with with_customer_id(Int) and the String one with with_customer_id_str.
     */
    var _customer_id: Int = 0

    var owner_id: String? = null

    /**
     * String identifier, separate from the Int primary key _id. Both are set by an overload of
     * with_id, chosen by argument type: with_id(5) sets _id and with_id("5") sets id.
     */
    var id: String? = null

    var comment: String? = null

    var created_at: String? = null

    var updated_at: String? = null

    var customer_id: String? = null

    /**
     * Assigning null stores "" instead, so a null never reaches the backing field after any
     * assignment. The initializer bypasses the setter, so a freshly constructed Item still reads
     * null here until something is assigned.
     */
    var customer_name: String? = null
        set(value) {
            field = value ?: ""
        }

    var delivery_date: String? = null

    var device_id: String? = null

    var split_type: String? = null

    var split_count: Int = 0

    var order_action_id: String? = null

    var order_status: String? = null

    var order_status_id: String? = null

    /**
     * Same null-to-empty rule as customer_name: order_type = null stores "". A new Item reads null
     * only until its first assignment.
     */
    var order_type: String? = null
        set(value) {
            field = value ?: ""
        }

    var order_type_id: String? = null

    var preparation_location_id: String? = null

    var table_id: String? = null

    var table_number: String? = null

    var display_order_id: String? = null

    /**
     * Amounts are Float and default to 0. Nothing in this class derives total, due_amount or the
     * other amounts from each other, so each holds exactly what was assigned.
     */
    var sub_total: Float = 0.toFloat()

    var due_amount: Float = 0.toFloat()

    var gratuity: Float = 0.toFloat()

    var service_charge: Float = 0.toFloat()

    var delivery_charge: Float = 0.toFloat()

    var discount: Float = 0.toFloat()

    var tax: Float = 0.toFloat()

    var total: Float = 0.toFloat()

    var total_paid: Float = 0.toFloat()

    var updater_id: String? = null

    var no_guest: String? = null

    /**
     * Gson reads and writes this property under the JSON key "is_archived". Without the annotation
     * the key would be the property name "i_archived".
     */
    @SerializedName("is_archived")
    var i_archived: Boolean = false

    /**
     * Mapped to the JSON key "is_table_swap" in the same way as i_archived.
     */
    @SerializedName("is_table_swap")
    var i_table_swap: Boolean = false

    var print_id: Int = 0

    /**
     * selected and expanded carry no ignore annotation, so Realm stores them like every other
     * property, and Gson includes them under their own names.
     */
    var selected: Boolean = false

    var expanded: Boolean = false

    /**
     * Optional link to a CustomerRealm object. It starts as null and the Builder passes it through
     * unchanged.
     */
    var customer: CustomerRealm? = null

    /**
     * Mapped to the JSON key "is_auto_service_charge_remove".
     */
    @SerializedName("is_auto_service_charge_remove")
    var i_auto_service_charge_remove: Boolean = false

    /**
     * Defaults to an empty list rather than null, so callers can iterate or add without a null
     * check.
     */
    var order_items_list: RealmList<OrderItemRealm> = realmListOf()

    /**
     * Carries no SerializedName, so unlike the other i_ flags its JSON key is its own name,
     * "i_uploaded_on_server".
     */
    var i_uploaded_on_server:Boolean=false

    /**
     * Non-null and defaults to "", so code reading unique_id or socket_type never needs a null
     * check.
     */
    var unique_id:String = ""

    var socket_type:String=""

    var delivery_collection_time_slot:String?=null

    /**
     * Mapped to the JSON key "is_delivery_collection_ask".
     */
    @SerializedName("is_delivery_collection_ask")
    var i_delivery_collection_ask:Boolean=false


    /**
     * No-argument constructor. Realm needs one to create instances, and Builder.build() uses it
     * too.
     */
    constructor() {}


    /**
     * Holds one private copy of every Item property with the same defaults. Each with_* call
     * overwrites one value, and nothing is checked or required before build().
     */
    class Builder {

        private var _id: Int = 0

        private var _customer_id: Int = 0

        private var owner_id: String? = null

        private var id: String? = null

        private var comment: String? = null

        private var created_at: String? = null

        private var updated_at: String? = null

        private var customer_id: String? = null

        private var customer_name: String? = null

        private var delivery_date: String? = null

        private var device_id: String? = null

        private var split_type: String? = null

        private var split_count: Int = 0

        private var order_action_id: String? = null

        private var order_status: String? = null

        private var order_status_id: String? = null

        private var order_type: String? = null

        private var order_type_id: String? = null

        private var preparation_location_id: String? = null

        private var table_id: String? = null

        private var table_number: String? = null

        private var display_order_id: String? = null

        private var sub_total: Float = 0f

        private var due_amount: Float = 0f

        private var gratuity: Float = 0f

        private var service_charge: Float = 0f

        private var delivery_charge: Float = 0f

        private var discount: Float = 0f

        private var tax: Float = 0f

        private var total: Float = 0f

        private var total_paid: Float = 0f

        private var updater_id: String? = null

        private var no_guest: String? = null

        private var i_archived: Boolean = false

        private var i_table_swap: Boolean = false

        private var print_id: Int = 0

        private var selected: Boolean = false

        private var expanded: Boolean = false

        private var customer: CustomerRealm? = null

        private var order_items_list: RealmList<OrderItemRealm> = realmListOf()

        private var i_auto_service_charge_remove: Boolean = false

        private var i_uploaded_on_server:Boolean=false

        private var unique_id:String = ""

        private var socket_type:String=""

        private var delivery_collection_time_slot:String?=null

        private var i_delivery_collection_ask:Boolean=false

        /**
         * One of two with_id overloads. This Int version sets the primary key _id, while the
         * String version sets id.
         */
        fun with_id(_id: Int): Builder = apply { this._id = _id }

        fun with_customer_id(_customer_id: Int): Builder = apply { this._customer_id = _customer_id }

        /**
         * Many setters take a non-null String even though the target field is nullable. So a
         * Builder field set through them can only return to null by using a new Builder.
         * with_customer_name, with_preparation_location_id, with_table_id, with_table_number,
         * with_no_guest and with_delivery_collection_time_slot accept null.
         */
        fun with_owner_id(owner_id: String): Builder = apply { this.owner_id = owner_id }

        fun with_id(id: String): Builder = apply { this.id = id }

        fun with_comment(comment: String): Builder = apply { this.comment = comment }

        fun with_created_at(created_at: String): Builder = apply { this.created_at = created_at }

        fun with_updated_at(updated_at: String): Builder = apply { this.updated_at = updated_at }

        fun with_customer_id_str(customer_id: String): Builder = apply { this.customer_id = customer_id }

        /**
         * A null passed here is kept in the Builder, but build() assigns it through Item's setter,
         * so the built Item holds "".
         */
        fun with_customer_name(customer_name: String?): Builder = apply { this.customer_name = customer_name }

        fun with_delivery_date(delivery_date: String): Builder = apply {
            this.delivery_date = delivery_date
        }

        fun with_device_id(device_id: String): Builder = apply { this.device_id = device_id }

        fun with_split_type(split_type: String): Builder = apply { this.split_type = split_type }

        fun with_split_count(split_count: Int): Builder = apply { this.split_count = split_count }

        fun with_order_action_id(order_action_id: String): Builder = apply { this.order_action_id = order_action_id }

        fun with_order_status(order_status: String): Builder = apply { this.order_status = order_status }

        fun with_order_status_id(order_status_id: String): Builder = apply { this.order_status_id = order_status_id }

        /**
         * Takes a non-null String. An unset order_type stays null in the Builder and becomes "" in
         * the built Item.
         */
        fun with_order_type(order_type: String): Builder = apply { this.order_type = order_type }

        fun with_order_type_id(order_type_id: String): Builder = apply { this.order_type_id = order_type_id }

        fun with_preparation_location_id(preparation_location_id: String?): Builder = apply { this.preparation_location_id = preparation_location_id }

        fun with_table_id(table_id: String?): Builder = apply { this.table_id = table_id }

        fun with_table_number(table_number: String?): Builder = apply { this.table_number = table_number }

        fun with_display_order_id(display_order_id: String): Builder = apply {
            this.display_order_id = display_order_id
        }

        fun with_sub_total(sub_total: Float): Builder = apply { this.sub_total = sub_total }

        fun with_due_amount(due_amount: Float): Builder = apply { this.due_amount = due_amount }

        fun with_gratuity(gratuity: Float): Builder = apply { this.gratuity = gratuity }

        fun with_service_charge(service_charge: Float): Builder = apply { this.service_charge = service_charge }

        fun with_delivery_charge(delivery_charge: Float): Builder = apply { this.delivery_charge = delivery_charge }

        fun with_discount(discount: Float): Builder = apply { this.discount = discount }

        fun with_tax(tax: Float): Builder = apply { this.tax = tax }

        fun with_total(total: Float): Builder = apply { this.total = total }

        fun with_total_paid(total_paid: Float): Builder = apply { this.total_paid = total_paid }

        fun with_updater_id(updater_id: String): Builder = apply { this.updater_id = updater_id }

        fun with_no_guest(no_guest: String?): Builder = apply { this.no_guest = no_guest }

        fun with_i_archived(i_archived: Boolean): Builder = apply { this.i_archived = i_archived }

        fun with_i_table_swap(i_table_swap: Boolean): Builder = apply { this.i_table_swap = i_table_swap }

        fun with_print_id(print_id: Int): Builder = apply { this.print_id = print_id }

        fun with_selected(selected: Boolean): Builder = apply { this.selected = selected }

        fun with_expanded(expanded: Boolean): Builder = apply { this.expanded = expanded }

        fun with_customer(customer: CustomerRealm?): Builder = apply { this.customer = customer }

        /**
         * Replaces the Builder's default empty list with the caller's list.
         */
        fun with_order_items_list(order_items_list: RealmList<OrderItemRealm>): Builder = apply { this.order_items_list = order_items_list }

        fun with_i_auto_service_charge_remove(i_auto_service_charge_remove: Boolean): Builder = apply { this.i_auto_service_charge_remove = i_auto_service_charge_remove }

        fun with_i_uploaded_on_server(i_uploaded_on_server:Boolean):Builder = apply {
            this.i_uploaded_on_server=i_uploaded_on_server
        }

        fun with_unique_id(unique_id:String):Builder= apply {
            this.unique_id = unique_id
        }

        fun with_socket_type(socket_type:String):Builder=apply {
            this.socket_type=socket_type
        }

        fun with_delivery_collection_time_slot(delivery_collection_time_slot: String?):Builder=apply {
            this.delivery_collection_time_slot=delivery_collection_time_slot
        }

        fun with_i_delivery_collection_ask(i_delivery_collection_ask:Boolean):Builder=apply{
            this.i_delivery_collection_ask=i_delivery_collection_ask
        }

        /**
         * Creates a new Item on each call, so one Builder can produce several Items. Two builds
         * without changes give equal values, including the same _id.
         */
        fun build() = Item().also { item ->
            item._id = _id
            item._customer_id = _customer_id
            item.owner_id = owner_id
            item.id = id
            item.comment = comment
            item.created_at = created_at
            item.updated_at = updated_at
            item.customer_id = customer_id
            // Goes through the customer_name setter, so a null here is stored as "".
            item.customer_name = customer_name
            item.delivery_date = delivery_date
            item.device_id = device_id
            item.split_type = split_type
            item.split_count = split_count
            item.order_action_id = order_action_id
            item.order_status = order_status
            item.order_status_id = order_status_id
            // Goes through the order_type setter, so a null here is stored as "".
            item.order_type = order_type
            item.order_type_id = order_type_id
            item.preparation_location_id = preparation_location_id
            item.table_id = table_id
            item.table_number = table_number
            item.display_order_id = display_order_id
            item.sub_total = sub_total
            item.due_amount = due_amount
            item.gratuity = gratuity
            item.service_charge = service_charge
            item.delivery_charge = delivery_charge
            item.discount = discount
            item.tax = tax
            item.total = total
            item.total_paid = total_paid
            item.updater_id = updater_id
            item.no_guest = no_guest
            item.i_archived = i_archived
            item.i_table_swap = i_table_swap
            item.print_id = print_id
            item.selected = selected
            item.expanded = expanded
            item.customer = customer
            // Assigns the Builder's list to the new Item. If build() runs twice without
            // with_order_items_list in between, both Items receive that same list reference.
            item.order_items_list = order_items_list
            item.i_auto_service_charge_remove = i_auto_service_charge_remove
            item.i_uploaded_on_server = i_uploaded_on_server
            item.unique_id = unique_id
            item.socket_type = socket_type
            item.delivery_collection_time_slot = delivery_collection_time_slot
            item.i_delivery_collection_ask = i_delivery_collection_ask
        }

    }


}
