/*
 * Names a floor, gives its sequence number and lists the tables on it.
 */
package com.garrotra.mobilepos.data.model

import java.util.ArrayList

data class Floor(
    var id: String = "",
    var name: String? = null,
    var sequence: Int = 0,
    var tables: ArrayList<Table> = arrayListOf()
)
