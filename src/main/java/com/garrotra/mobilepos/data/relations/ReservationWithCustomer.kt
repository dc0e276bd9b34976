package com.garrotra.mobilepos.data.relations

import com.garrotra.mobilepos.data.model.Customer
import com.garrotra.mobilepos.data.model.Reservation

/** A Reservation joined with the Customer whose _id is its _customer_id (null when none matches). */
class ReservationWithCustomer {
    var reservation: Reservation? = null
    var customer: Customer? = null
}
