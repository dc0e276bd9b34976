package com.garrotra.mobilepos.network

/**
 * The card reader connection token that the server issues; secret is handed to the terminal.
 */
data class ConnectionToken(var secret: String = "")
