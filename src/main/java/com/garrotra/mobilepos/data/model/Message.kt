package com.garrotra.mobilepos.data.model

/**
 * A chat message row. No member of it is read.
 */
class Message
