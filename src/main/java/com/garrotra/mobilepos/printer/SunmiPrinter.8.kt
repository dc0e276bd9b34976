package com.garrotra.mobilepos.printer

import android.graphics.Bitmap
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.Reservation
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString

class SunmiPrinter {
    /**
     * Each output line is indented by three spaces. Lines are separated by newlines, with none
     * after the last.
     */
    private fun getSubaddonWithPad(part: String, charatersInLine: Int): String {
        // part = "food: double sauce"
        var subaddon = ""
        // Only the text after the first colon is printed, so "food: double sauce" prints as
        // "double sauce".
        if (part.contains(":")) {
            val parts1 = part.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // The width check uses the untrimmed text, including the space after the colon, while
            // padding uses the trimmed text.
            if (parts1[1].length <= charatersInLine) {
                subaddon = "   "
                subaddon += padRightSpaces(parts1[1].trim { it <= ' ' }, charatersInLine)
            } else {
                val sb = StringBuilder()
                val parts = getParts(parts1[1], charatersInLine)!!
                val appendTill = parts.size
                for ((i, string) in parts.withIndex()) {
                    // Pieces that already fill the width are trimmed but not padded. Shorter
                    // pieces are padded out to the full width.
                    if (string.length >= charatersInLine) {
                        sb.append("   ")
                        sb.append(string.trim { it <= ' ' })
                    } else {
                        sb.append("   ")
                        sb.append(padRightSpaces(string.trim { it <= ' ' }, charatersInLine))
                    }
                    if (i < appendTill - 1) {
                        sb.append("\n")
                    }
                }
                subaddon = sb.toString()
            }
        } else {
            if (part.length <= charatersInLine) {
                subaddon = "   "
                subaddon += padRightSpaces(part.trim { it <= ' ' }, charatersInLine)
            } else {
                val sb = StringBuilder()
                val parts = getParts(part, charatersInLine)!!
                val appendTill = parts.size
                for ((i, string) in parts.withIndex()) {
                    if (string.length >= charatersInLine) {
                        sb.append("   ")
                        sb.append(string.trim { it <= ' ' })
                    } else {
                        sb.append("   ")
                        sb.append(padRightSpaces(string.trim { it <= ' ' }, charatersInLine))
                    }
                    if (i < appendTill - 1) {
                        sb.append("\n")
                    }
                }
                subaddon = sb.toString()
            }
        }
        return "$subaddon"
    }

    private fun formatAddress(orderDetail: Order): String {
        // The house number is optional. For example, "12" and "High St" give "12 High St", and no
        // house number gives "High St".
        var fulladdress: String =if (Validators.isNullOrEmpty(orderDetail.customer!!.house_no))orderDetail.customer!!.street.toString().trimIndent() else orderDetail.customer!!.house_no + " " + orderDetail.customer!!.street
        // The postcode is only appended when a city is present
        if (!Validators.isNullOrEmpty(orderDetail.customer!!.city)) {
            fulladdress = fulladdress + " " + orderDetail.customer!!.city
            if (!Validators.isNullOrEmpty(orderDetail.customer!!.postcode)) {
                fulladdress = fulladdress + " " + orderDetail.customer!!.postcode
            }
        }
        return fulladdress
    }

    fun printReservation(tiffintomLogo:Bitmap?,
                         title:String?,
                         ticket_header:String?,
                         headerAlignment:Int,
                         reservation:Reservation,
                         footerA:String?,footerB:String?,
                         myPreferences: MyPreferences?
    ){
        try {
            if (tiffintomLogo!=null) {
                AidlUtil.getInstance().printBitmap(tiffintomLogo)
            }
            // The header prints even when empty. The title only prints when it has text.
            AidlUtil.getInstance().printText(ticket_header, 32, true, false, headerAlignment)
            if (!Validators.isNullOrEmpty(title)){
            AidlUtil.getInstance().printText(title,40, true, false, 1)
            }
            AidlUtil.getInstance().printText("-------------------------------------", 30, false, false, 1)
            AidlUtil.getInstance().printText("Customer Name: " +reservation.customer_name, 32, false, false, 0)
            if (!Validators.isNullOrEmpty(reservation.telephone)) {
                AidlUtil.getInstance().printText("Customer Number  : "+reservation.telephone, 32, false, false, 0)
            }
            AidlUtil.getInstance().printText("-------------------------------------", 30, false, false, 1)

            //Reservation Date and Time
            if (reservation.reservation_date_time.toNonNullString().lowercase().contains("z")){
                AidlUtil.getInstance().printText("Reservation Date : "+ CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time,Constants.PHP_DATE_TIME_FORMAT_ZULU,"dd/MM/yyyy"),32,false,false,0)
                // "hh:mm a" gives 12-hour time, e.g. "07:30 PM".
                AidlUtil.getInstance().printText("Reservation Time : "+ CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time,Constants.PHP_DATE_TIME_FORMAT_ZULU,"hh:mm a"),32,false,false,0)
            }else{
                AidlUtil.getInstance().printText("Reservation Date : "+ CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time,"yyyy-MM-dd HH:mm:ss","dd/MM/yyyy"),32,false,false,0)
                AidlUtil.getInstance().printText("Reservation Time : "+ CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time,"yyyy-MM-dd HH:mm:ss","hh:mm a"),32,false,false,0)
            }
            AidlUtil.getInstance().printText(" Diners     : " +reservation.diners, 32, false, false, 0)
            // Deposit details only print for reservations not made online. The amount prints even
            // when the deposit type is empty.
            if (!reservation.online_reservation){
                if (!Validators.isNullOrEmpty(reservation.deposit_type)) {
                    AidlUtil.getInstance().printText("Deposit Type     : " +reservation.deposit_type, 32, false, false, 0)
                }
                AidlUtil.getInstance().printText("Deposit Amount   : " +reservation.deposit_amount, 32, false, false, 0)
            }
            AidlUtil.getInstance().printText("-------------------------------------", 30, false, false, 1)
            if (!Validators.isNullOrEmpty(reservation.special_instruction)){
                AidlUtil.getInstance().printText("Special Instructions : "+reservation.special_instruction,32,false,false,0)
                AidlUtil.getInstance().printText("-------------------------------------", 30, false, false, 1)
            }
            AidlUtil.getInstance().printText(footerA, 32, true, false, 1)
            AidlUtil.getInstance().printText(footerB, 32, true, false, 1)
            // A null myPreferences throws here, and the catch below means the paper is then not
            // cut.
            setPrint(myPreferences!!, true)
            AidlUtil.getInstance().CutPaper()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
