/*
 * Describes a product category as a mutable data class read from JSON with Gson. The nullable
 * children list lets categories nest inside one another to form a tree of any depth.
 */
package com.garrotra.mobilepos.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor. Gson can then keep
 * these defaults for keys missing from the JSON. The is_ keys are stored in the i_ fields.
 */
data class Category(
    var id: String = "",
    var parent_id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var disabled: Boolean = false,
    @SerializedName("is_dinein") var i_dinein: Boolean = false,
    @SerializedName("is_delivery") var i_delivery: Boolean = false,
    @SerializedName("is_collection") var i_collection: Boolean = false,
    @SerializedName("is_banquet") var i_banquet: Boolean = false,
    var sequence: Int = 0,
    var top_color: String? = null,
    var bottom_color: String? = null,
    var font_color: String? = null,
    var print_block_id: String? = null,
    var product_count: Int = 0,
    var children: ArrayList<Category>? = null
)
