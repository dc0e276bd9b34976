package com.garrotra.mobilepos.model

/**
 * The logged-in restaurant that MyPreferences stores; [Restaurant] carries every field read from it
 * (restaurant_name, contact_address, service_charge_status).
 */
typealias RestaurantUser = Restaurant
