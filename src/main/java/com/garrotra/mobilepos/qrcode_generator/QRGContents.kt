package com.garrotra.mobilepos.qrcode_generator

import android.provider.ContactsContract

/**
 * The contact fields that QRGEncoder reads from a contact bundle: every phone and every email
 * slot that a contact insert can carry.
 */
object QRGContents {
    @JvmField
    val PHONE_KEYS = arrayOf(
        ContactsContract.Intents.Insert.PHONE,
        ContactsContract.Intents.Insert.SECONDARY_PHONE,
        ContactsContract.Intents.Insert.TERTIARY_PHONE
    )

    @JvmField
    val EMAIL_KEYS = arrayOf(
        ContactsContract.Intents.Insert.EMAIL,
        ContactsContract.Intents.Insert.SECONDARY_EMAIL,
        ContactsContract.Intents.Insert.TERTIARY_EMAIL
    )
}
