/*
 * Mutable holder for a named print setting, its PrintStructure and PrintStyle list.
 */
package com.garrotra.mobilepos.model

data class PrintSetting(
    var id : String?=null,
    var name : String?=null,
    var service : String?=null,
    var print_structure : PrintStructure?=null,
    var list_print_structure : List<PrintStyle>?=null)
