package com.garrotra.mobilepos.printer

import android.util.Log
import java.text.DecimalFormat

class SunmiPrinter {
    var formatter: DecimalFormat = DecimalFormat("0.00")


    /**
     * Builds qty, then the words of productName wrapped to a width chosen by size, with price
     * right-aligned on the first line. Continuation lines are indented by qty.length spaces so
     * words line up after the quantity.
     */
    private fun calculteNumberOfLines(
        productName: String,
        price: String,
        size: Float,
        qty: String
    ): String {
        // Width is 38 for size 30f, 28 for 40f, and 22 for any other size.
        var lengthForSize = 22

        var endString = qty
        // Trailing empty pieces are dropped, so an empty productName yields no words and only qty
        // is returned, without the price.
        val stringList = productName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val finalPrice = "  $price"
        var index = 0
        var multiplyLength = 1

        if (size == 30f) {
            lengthForSize = 38
        } else if (size == 40f) {
            lengthForSize = 28
        }
        for (string in stringList) {
            index++
            Log.e("finalPrice", "finalPrice " + finalPrice + "string to apend " + string.length)

            // Limits grow with multiplyLength, so line N is checked against N × width of the whole
            // accumulated string.
            if (endString.length < multiplyLength * lengthForSize) {
                val tempString = endString + " " + string + finalPrice
                if (tempString.length > multiplyLength * lengthForSize) {
                    var emptySpaceLength = (multiplyLength * lengthForSize) - (endString.length)
                    // Only the first line receives the price. Later lines are just padded out.
                    if (multiplyLength == 1) {
                        emptySpaceLength = emptySpaceLength.minus(finalPrice.length)
                        for (i in 0 until emptySpaceLength) {
                            endString += " "
                        }
                        endString += finalPrice
                    } else {
                        for (i in 0 until emptySpaceLength) {
                            endString += " "
                        }
                    }
                    multiplyLength++
                    endString = """
                    $endString
                    
                    """.trimIndent()
                    for (i in 0 until qty.length)
                        endString += " "

                }

            } else {
                multiplyLength++
                endString = """
                $endString
                
                """.trimIndent()
                for (i in 0 until qty.length)
                    endString += " "

            }
            endString = "$endString $string"
            // When everything fits on one line, the price is padded to the right edge after the
            // last word.
            if (stringList.size == index && multiplyLength == 1 && endString.length < (multiplyLength * lengthForSize) && multiplyLength == 1) {
                var emptySpaceLength = (multiplyLength * lengthForSize) - (endString.length)
                emptySpaceLength = emptySpaceLength.minus(finalPrice.length)
                for (i in 0 until emptySpaceLength) {
                    endString += " "
                }
                endString += finalPrice
            }
        }
        return endString
    }

    fun printSeparator() {
        // Thirty-two dashes printed at size 30f.
        AidlUtil.getInstance().printText("--------------------------------", 30f, false, false, 0)
    }

   private fun getSubaddonWithPadOnline(
        part: String,
        i: Int
    ): String {
        val stringBuilder = StringBuilder()
        if (part.contains(":")) {
            // Only the text between the first and second colon is printed. Each output line gets a
            // three-space indent.
            val parts = part.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts[1].length <= i) {
                val endString = parts[1].trim { it <= ' ' }
                stringBuilder.append("   ").append(padRightSpaces(endString, i)).append("\n")
            } else {
                val parts1 = getParts(parts[1], i)
                for (string in parts1) {
                    // Full-width chunks are not padded.
                    if (string.length >= i)
                        stringBuilder.append("   ").append(string.trim { it <= ' ' }).append("\n")
                    else {
                        stringBuilder.append("   ").append(padRightSpaces(string.trim({ it <= ' ' }), i)).append("\n")
                    }
                }
            }
        } else {
            if (part.length <= i) {
                stringBuilder.append("   ").append(padRightSpaces(part.trim { it <= ' ' }, i)).append("\n")
            } else {
                val parts1 = getParts(part, i)
                for (string in parts1) {
                    if (string.length >= i)
                        stringBuilder.append("   ").append(string.trim { it <= ' ' }).append("\n")
                    else {
                        stringBuilder.append("   ").append(padRightSpaces(string.trim({ it <= ' ' }), i)).append("\n")
                    }
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Splits text into fixed-size chunks, e.g. "abcdefg" with 3 gives "abc", "def", "g".
     * partitionSize must be positive or i never advances.
     */
    private fun getParts(string: String, partitionSize: Int): List<String> {
        val parts: MutableList<String> = ArrayList()
        val len = string.length
        var i = 0
        while (i < len) {
            parts.add(string.substring(i, Math.min(len, i + partitionSize)))
            i += partitionSize
        }
        return parts
    }

    private fun getProductNameWithPad(
        productName: String, price: String, charactersInLine: Int
    ): String {
        var itemName = ""
        var includeNPrint = false
        return if (productName.length > charactersInLine) {
            val stringBuilder = StringBuilder()
            val parts = getParts(productName, charactersInLine)
            for (string in parts) {
                if (string.length >= charactersInLine) {
                    stringBuilder.append(string)
                    // The price follows only the first full-width chunk. A shorter final chunk is
                    // indented three spaces and ends without a newline.
                    if (!includeNPrint) {
                        stringBuilder.append(" ").append(price)
                        includeNPrint = true
                    }
                    stringBuilder.append("\n")
                } else {
                    stringBuilder.append("   ").append(
                        padRightSpaces(string, charactersInLine)
                    )
                }
            }
            itemName = stringBuilder.toString()
            itemName
        } else {
            itemName =
                padRightSpaces(productName, charactersInLine) + " " + price
            itemName
        }
    }

}
