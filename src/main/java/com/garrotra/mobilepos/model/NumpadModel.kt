package com.garrotra.mobilepos.model

/**
 * One key of the amount keypad: a digit, the blank double-zero key or the delete key.
 */
data class NumpadModel(
    var number: Int = 0,
    var isBlankNumber: Boolean = false,
    var isDelete: Boolean = false
)
