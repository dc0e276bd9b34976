package com.garrotra.mobilepos.data.model

/**
 * A selectable entry of a list, named by id.
 */
data class ExclusionModel(
    var id: String? = null,
    var name: String? = null
)
