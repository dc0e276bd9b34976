package com.garrotra.mobilepos.utils

import com.google.gson.Gson

/**
 * The value as JSON text; null gives "null".
 */
fun Any?.toJson(): String = Gson().toJson(this)

/**
 * Reads a value that Gson left as maps and lists (or JSON text) back as T, e.g. an Order from the
 * data of a [com.garrotra.mobilepos.model.Response].
 */
inline fun <reified T> Any?.fromJson(): T {
    val gson = Gson()
    val tree = if (this is String) gson.fromJson(this, com.google.gson.JsonElement::class.java) else gson.toJsonTree(this)
    return gson.fromJson(tree, object : com.google.gson.reflect.TypeToken<T>() {}.type)
}
