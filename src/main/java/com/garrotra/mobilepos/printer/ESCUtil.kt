package com.garrotra.mobilepos.printer

/**
 * ESC/POS command bytes that are sent raw to the printer.
 */
object ESCUtil {
    private const val ESC: Byte = 0x1B
    private const val GS: Byte = 0x1D

    /** ESC E 1 */
    fun boldOn() = byteArrayOf(ESC, 0x45, 1)

    /** ESC E 0 */
    fun boldOff() = byteArrayOf(ESC, 0x45, 0)

    /** ESC - 1 */
    fun underlineWithOneDotWidthOn() = byteArrayOf(ESC, 0x2D, 1)

    /** ESC - 0 */
    fun underlineOff() = byteArrayOf(ESC, 0x2D, 0)

    /** GS V 0: full cut */
    fun cutPaper() = byteArrayOf(GS, 0x56, 0)
}
