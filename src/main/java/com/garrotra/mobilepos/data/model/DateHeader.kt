package com.garrotra.mobilepos.data.model

/**
 * A date row between the reservations of a grouped list.
 */
data class DateHeader(var date: String?)
