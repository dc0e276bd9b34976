/*
 * Represents a user record with its permissions; Gson maps the JSON name is_loggin onto i_loggin,
 * and the record prints as its username.
 */
package com.garrotra.mobilepos.model

import com.google.gson.annotations.SerializedName
import com.garrotra.mobilepos.utils.toNonNullString

data class User(
    var id: String = "",
    var name: String? = null,
    var username: String? = null,
    var email: String? = null,
    var mobile: String? = null,
    var password: String? = null,
    var user_type_id: String? = null,
    var user_group_id: String? = null,
    var image_url: String? = null,
    var thumb_url: String? = null,
    var preffix: String? = null,
    var string_permission: String? = null,
    var disabled: Boolean = false,
    @SerializedName("is_loggin") var i_loggin: Boolean = false,
    var message: String? = null,
    var permissions: EposUserPermission? = null
){
    override fun toString(): String {
       // Passes username through toNonNullString, so the result is a non-null String even when
       // username is null.
       return username.toNonNullString()
    }
}
