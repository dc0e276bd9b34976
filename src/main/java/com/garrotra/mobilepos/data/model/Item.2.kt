// Realm's generated-model plumbing calls library internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garrotra.mobilepos.data.model

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * Realm model class that implements RealmObjectInternal itself, so its companion below supplies
 * the class name, field map, schema, factory and primary key that Realm reads, and
 * io_realm_kotlin_objectReference decides whether the i_delivery_collection_ask accessors use the
 * plain field or the database.
 */
open class Item: RealmObject, RealmObjectInternal {
    @PrimaryKey
    @SerializedName("_id")
    var _id: Int? = null
    /**
     * Unlike customer_id below, which is a nullable String, this is an Int that defaults to 0 and
     * maps to the JSON key "_customer_id".
     */
    @SerializedName("_customer_id")
    var _customer_id: Int = 0
    var owner_id:String? = null

    /**
     * id is a nullable String apart from the Int primary key _id; nothing in this class ties their
     * values together.
     */
    var id:String? =null
    var comment:String? = null
    var created_at:String? = null
    var updated_at:String? = null
    var customer_id:String? = null

    /**
     * Gson maps this to the JSON key customer_name and fills the backing field by reflection, so
     * values it writes, including null, bypass the setter below.
     */
    @SerializedName("customer_name")
    var customer_name : String? = null
        set(value) {
            // Null becomes an empty string, e.g. customer_name = null stores ""; the initializer
            // writes the field without running the setter, so a new Item still reads null until
            // the first assignment.
            field = value ?: ""
        }
    var delivery_date:String? = null
    var device_id:String? = null
    var split_type:String? = null
    var split_count:Int? = 0
    var order_action_id:String? = null
    var order_status:String? = null
    var order_status_id:String? = null

    var order_type:String? = null
        set(value) {
            // Same null-to-empty rule as customer_name: order_type = null stores "", while a fresh
            // Item keeps its null default until it is first assigned.
            field = value ?: ""
        }
    var order_type_id:String? = null
    var preparation_location_id:String? = null
    var table_id:String? = null
    var table_number:String? = null
    var display_order_id:String? = null
    /**
     * sub_total is the only non-null Float among the amounts; due_amount through total_paid are
     * Float? that start at 0f, so reads of them still need a null check.
     */
    var sub_total:Float = 0f
    var due_amount:Float? = 0f
    var gratuity:Float? = 0f
    var service_charge:Float? = 0f
    var delivery_charge:Float? = 0f
    var discount:Float? = 0f
    var tax:Float? = 0f
    var total:Float? = 0f
    var total_paid:Float? = 0f
    var updater_id:String? = null
    var no_guest:String? = null
    /**
     * i_archived and i_table_swap are non-null and default to false, unlike i_uploaded_on_server
     * below, which is a Boolean?.
     */
    var i_archived:Boolean = false
    var i_table_swap:Boolean = false
    var print_id:Int = 0
    var selected:Boolean = false
    var expanded : Boolean = false


    /**
     * Single link to a CustomerRealm; the schema entry for customer names CustomerRealm as its
     * link target.
     */
    var customer: CustomerRealm? = null
    /**
     * Gson uses the JSON key is_plugged_service_charge_to_total for this field, so the Kotlin name
     * and the JSON name differ; the value is nullable but starts as false.
     */
    @SerializedName("is_plugged_service_charge_to_total")
    var i_auto_service_charge_remove : Boolean? = false

        /**
         * Each new Item gets its own empty RealmList, so callers can add OrderItemRealm entries
         * without a null check; the schema declares this property as a list of OrderItemRealm.
         */
        var order_items_list: RealmList<OrderItemRealm> = realmListOf()

    var i_uploaded_on_server: Boolean? = false

    /**
     * unique_id and socket_type default to empty strings rather than null, so they can be read
     * without null checks.
     */
    var unique_id: String = ""
    var socket_type: String = ""
    var delivery_collection_time_slot: String? = null

    /**
     * This is the only property whose accessors branch on io_realm_kotlin_objectReference; Gson
     * maps it to the JSON key is_delivery_collection_ask.
     */
    @SerializedName("is_delivery_collection_ask")
    var i_delivery_collection_ask: Boolean = false
        get() {
            // The reference is read once into a local so that the null test and the read below
            // both see the same value.
            val objectReference = io_realm_kotlin_objectReference
            // Unmanaged: returns the backing field. Managed: reads the stored boolean by property
            // name, and the !! turns a null result into a NullPointerException.
            return if (objectReference == null) field
            else RealmObjectHelper.getBoolean(objectReference, "i_delivery_collection_ask")!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            // Unmanaged: the value goes only into the backing field, and nothing is written to the
            // database.
            if (objectReference == null) {
                field = value
            } else {
                // Managed object: write through to the realm; the primary key may not be changed.
                objectReference.checkValid()
                // propertyInfoOrThrow resolves the property name to its schema key and throws if
                // the name is not in the class metadata; that key is used both for the primary-key
                // comparison and for the write.
                val key: PropertyKey = objectReference.propertyInfoOrThrow("i_delivery_collection_ask").key
                val metadata: ClassMetadata = objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                // Compares the target key with the class's primary-key key; on a match it throws
                // IllegalArgumentException naming the class and property, and no write takes
                // place.
                if (primaryKey != null && key == primaryKey) {
                    val name = metadata.get(primaryKey)!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" +
                            objectReference.className + "." + name + "'")
                }
                // booleanTransport wraps the value in memory that this allocator tracks, so the
                // allocator owns that memory for the length of the write.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                try {
                    RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.booleanTransport(value))
                } finally {
                    // free() runs in finally so the tracked memory is released whether the write
                    // succeeds or throws; the transport must stay allocated until
                    // setValueTransportByKey returns, so free cannot move before it.
                    allocator.free()
                }
            }
        }

    /**
     * Null marks an unmanaged instance; the i_delivery_collection_ask accessors test it on every
     * access to choose between the backing field and the database.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<Item>? = null

    /**
     * Equality, hashing and the text form come from RealmObjectHelper rather than from this
     * class's fields; equals and hashCode must stay on the same helper so that hashed collections
     * remain consistent.
     */
    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    override fun toString(): String = RealmObjectHelper.realmToString(this)
    /**
     * Class-level descriptor: it returns the class as a KClass and the name "Item", which matches
     * the name given to ClassInfo.create in the schema below.
     */
    companion object : RealmObjectCompanion {
        override val io_realm_kotlin_class: KClass<Item>
            get() = Item::class

        override val io_realm_kotlin_className: String
            get() = "Item"

        // Builds a name-to-property map from the 46 property references; the cast to a RealmObject
        // receiver is unchecked, so each getter or setter in the map works only when called with
        // an Item, and because the names are unique, associate drops no entry.
        @Suppress("UNCHECKED_CAST")
        override val io_realm_kotlin_fields: Map<String, KMutableProperty1<RealmObject, Any?>> =
                listOf<KMutableProperty1<Item, *>>(
                        Item::_id, Item::_customer_id, Item::owner_id, Item::id, Item::comment,
                        Item::created_at, Item::updated_at, Item::customer_id, Item::customer_name,
                        Item::delivery_date, Item::device_id, Item::split_type, Item::split_count,
                        Item::order_action_id, Item::order_status, Item::order_status_id, Item::order_type,
                        Item::order_type_id, Item::preparation_location_id, Item::table_id, Item::table_number,
                        Item::display_order_id, Item::sub_total, Item::due_amount, Item::gratuity,
                        Item::service_charge, Item::delivery_charge, Item::discount, Item::tax, Item::total,
                        Item::total_paid, Item::updater_id, Item::no_guest, Item::i_archived, Item::i_table_swap,
                        Item::print_id, Item::selected, Item::expanded, Item::customer,
                        Item::i_auto_service_charge_remove, Item::order_items_list, Item::i_uploaded_on_server,
                        Item::unique_id, Item::socket_type, Item::delivery_collection_time_slot,
                        Item::i_delivery_collection_ask
                ).associate { it.name to (it as KMutableProperty1<RealmObject, Any?>) }

        // ClassInfo.create names the class "Item" with "_id" as primary key, and the 46 equals the
        // count of PropertyInfo entries that follow; customer and order_items_list are the only
        // entries with a link target class, and _id is the only one whose eighth argument is true.
        override fun io_realm_kotlin_schema(): Any {
            return RealmClassImpl(
                    ClassInfo.create("Item", "_id", 46L, false, false),
                    listOf<PropertyInfo>(
                            createPropertyInfo("_id", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, true, false, false),
                            createPropertyInfo("_customer_id", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("owner_id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("comment", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("created_at", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("updated_at", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("customer_id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("customer_name", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("delivery_date", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("device_id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("split_type", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("split_count", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("order_action_id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("order_status", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("order_status_id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("order_type", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("order_type_id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("preparation_location_id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("table_id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("table_number", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("display_order_id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("sub_total", "", PropertyType.RLM_PROPERTY_TYPE_FLOAT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("due_amount", "", PropertyType.RLM_PROPERTY_TYPE_FLOAT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("gratuity", "", PropertyType.RLM_PROPERTY_TYPE_FLOAT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("service_charge", "", PropertyType.RLM_PROPERTY_TYPE_FLOAT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("delivery_charge", "", PropertyType.RLM_PROPERTY_TYPE_FLOAT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("discount", "", PropertyType.RLM_PROPERTY_TYPE_FLOAT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("tax", "", PropertyType.RLM_PROPERTY_TYPE_FLOAT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("total", "", PropertyType.RLM_PROPERTY_TYPE_FLOAT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("total_paid", "", PropertyType.RLM_PROPERTY_TYPE_FLOAT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("updater_id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("no_guest", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("i_archived", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("i_table_swap", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("print_id", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("selected", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("expanded", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("customer", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, CustomerRealm::class, "", true, false, false, false),
                            createPropertyInfo("i_auto_service_charge_remove", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("order_items_list", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_LIST, OrderItemRealm::class, "", false, false, false, false),
                            createPropertyInfo("i_uploaded_on_server", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("unique_id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("socket_type", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                            createPropertyInfo("delivery_collection_time_slot", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                            createPropertyInfo("i_delivery_collection_ask", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false)
                    )
            )
        }

        // Returns a new unmanaged Item with every field at its declared default, e.g. _id null,
        // sub_total 0f and an empty order_items_list.
        override fun io_realm_kotlin_newInstance(): Any {
            return Item()
        }

        // Returns the _id reference, matching @PrimaryKey and the "_id" primary key in the schema;
        // the cast to an Any? value type is unchecked.
        @Suppress("UNCHECKED_CAST")
        override val io_realm_kotlin_primaryKey: KMutableProperty1<Item, Any?>
            get() = Item::_id as KMutableProperty1<Item, Any?>

        // Declares Item as a standard Realm class rather than an embedded or asymmetric one.
        override val io_realm_kotlin_classKind: RealmClassKind
            get() = RealmClassKind.STANDARD
    }
}
