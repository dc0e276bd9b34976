package com.garrotra.mobilepos.model

/**
 * Opening times of a restaurant as sent with [Restaurant]. No field of it is read.
 */
class RestaurantTiming
