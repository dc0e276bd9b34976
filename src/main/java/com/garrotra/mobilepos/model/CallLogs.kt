/*
 * Holds one call log entry, with an optional embedded Customer.
 */
package com.garrotra.mobilepos.model

import com.garrotra.mobilepos.data.model.Customer

/**
 * Keeps an Int _id that defaults to 0 alongside a separate nullable String id, and uploadable
 * starts as false.
 */
data class CallLogs(
    var _id :Int =0,
    var customer_id :String?=null,
    var number:String? =null,
    var device_id:String? =null,
    var status : String?=null,
    var created_at :String?=null,
    var id :String?=null,
    var customer_name :String?=null,
    var uploadable :Boolean =false,
    var customer : Customer?= null
)
