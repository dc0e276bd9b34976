package com.garrotra.mobilepos.model

/**
 * An item handed to a list's click callback. No member of it is read.
 */
class RecyclerMenuItem
