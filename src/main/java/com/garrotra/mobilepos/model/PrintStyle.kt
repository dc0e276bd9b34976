/*
 * Mutable holder for one print style; text fields default to null and flags to false.
 */
package com.garrotra.mobilepos.model

data class PrintStyle(
    var style : String?=null,
    var size : String?=null,
    var alignment : String?=null,
    var key : String?=null,
    var block_name : Boolean=false,
    var sequence : Int?=null,
    var separator : Boolean=false,
    var price : Boolean=false,
    var all_separator : Boolean=false,
    var visibility : Boolean=false){

    /**
     * Prints only style, size, alignment, key and visibility; sequence and the other flags are
     * left out.
     */
    override fun toString(): String =
        "style = $style size= $size alignment= $alignment key= $key visibility= $visibility"
}
