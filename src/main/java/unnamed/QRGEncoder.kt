package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.garrotra.mobilepos.qrcode_generator.QRGContents
import java.util.EnumMap
import java.util.HashSet

/**
 * Builds the QR payload for one content type and renders it as a Bitmap. encoded records whether
 * any non-empty payload was produced; both getBitmap variants return null while it is false.
 */
class QRGEncoder {
    private var colorBlack = Color.BLACK
    private var colorWhite = Color.WHITE
    /**
     * Keeps 0 when the two-argument constructor is used, and the writer then draws the code at its
     * own smallest size. The same value is passed as both width and height to the writer.
     */
    private var dimension = 0
    private var displayContents: String? = null
    private var title: String? = null
    private var contents: String? = null
    private var format: BarcodeFormat? = null
    private var encoded = false

    /**
     * Constructor for encoding with the given bundle and dimension
     *
     * @param data teh text you want to encode in String
     * @param bundle bundle of data
     * @param type type must be one of the contents
     * @param dimension dimension in integer
     */
    constructor(
        data: String?, bundle: Bundle?, type: String,
        dimension: Int
    ) {
        this.dimension = dimension
        encoded = encodeContents(data, bundle, type)
    }

    constructor(data: String?, type: String?) {
        // Always encodes as plain text, whatever type is given.
        encoded = encodeContents(data, null, "TEXT_TYPE")
    }

    /**
     * Constructor for encoding with default color
     *
     * @param data teh text you want to encode in String
     * @param type type must be one of the contents
     * @param dimension dimension in integer
     */
    constructor(data: String?, type: String?, dimension: Int) {
        this.dimension = dimension
        encoded = encodeContents(data, null, type ?: "TEXT_TYPE")
    }

    /**
     * Encodes the given data as QR code contents
     *
     * @param bundle bundle of data
     * @param contents teh text you want to encode in String
     * @param type type must be one of the contents
     * @return true if there is non-empty content to encode
     */
    @SuppressWarnings("deprecation")
    private fun encodeContents(contents: String?, bundle: Bundle?, type: String): Boolean {
        format = BarcodeFormat.QR_CODE
        if (format == BarcodeFormat.QR_CODE) {
            format = BarcodeFormat.QR_CODE
            encodeQRCodeContents(contents, bundle, type)
        } else if (contents != null && contents.isNotEmpty()) {
            this.contents = contents
            displayContents = contents
            title = "Text"
        }
        // Success depends only on this.contents. An unknown type, blank text or a null bundle
        // leaves it null, so encoded becomes false.
        return this.contents != null && this.contents!!.isNotEmpty()
    }

    /**
     * Encodes the QR-Code
     *
     * @param bundle bundle of data
     * @param contents teh text you want to encode in String
     * @param type type must be one of the contents
     */
    @SuppressWarnings("deprecation")
    private fun encodeQRCodeContents(contents: String?, bundle: Bundle?, type: String) {
        var content: String?
        when (type) {
            "TEXT_TYPE" -> if (contents != null && contents.isNotEmpty()) {
                this.contents = contents
                displayContents = contents
                title = "Text"
            }

            "EMAIL_TYPE" -> {
                // trim returns null for null or whitespace-only input, so a blank address leaves
                // contents unset.
                content = trim(contents)
                if (content != null) {
                    this.contents = "mailto:$content"
                    displayContents = content
                    title = "E-Mail"
                }
            }

            "SMS_TYPE" -> {
                content = trim(contents)
                if (content != null) {
                    this.contents = "sms:$content"
                    // The display text gets the formatted number, while the encoded URI keeps the
                    // raw trimmed number.
                    displayContents = PhoneNumberUtils.formatNumber(content)
                    title = "SMS"
                }
            }

            "PHONE_TYPE" -> {
                content = trim(contents)
                if (content != null) {
                    this.contents = "tel:$content"
                    displayContents = PhoneNumberUtils.formatNumber(content)
                    title = "Phone"
                }
            }

            "LOCATION_TYPE" -> {
                if (bundle != null) {
                    // Float.MAX_VALUE marks a missing key. If either coordinate is missing,
                    // contents stays unset. For example, LAT 51.5 and LONG -0.12 give
                    // "geo:51.5,-0.12".
                    val latitude = bundle.getFloat("LAT", Float.MAX_VALUE)
                    val longitude = bundle.getFloat("LONG", Float.MAX_VALUE)
                    if (latitude != Float.MAX_VALUE && longitude != Float.MAX_VALUE) {
                        this.contents = "geo:$latitude,$longitude"
                        displayContents = "$latitude,$longitude"
                        title = "Location"
                    }
                }
            }

            "CONTACT_TYPE" -> {
                if (bundle != null) {
                    val newContents = StringBuilder(100)
                    val newDisplayContents = StringBuilder(100)
                    newContents.append("BEGIN:VCARD\n")
                    // Each field is trimmed and skipped when blank, so the card holds only the
                    // fields present, one per line.
                    var data = bundle.getString(ContactsContract.Intents.Insert.NAME)
                    data = trim(data)
                    if (data != null) {
                        newContents.append("N:").append(escapeVCard(data)).append(';')
                        newDisplayContents.append(data)
                        newContents.append("\n")
                    }
                    var address = bundle.getString(ContactsContract.Intents.Insert.POSTAL)
                    address = trim(address)
                    if (address != null) {
                        newContents.append("ADR:").append(escapeVCard(address))
                        newContents.append("\n")
                        newDisplayContents.append('\n').append(address)
                    }
                    // Numbers that are equal after trimming are written once. HashSet iteration
                    // order, not key order, decides the order of TEL lines.
                    val uniquePhones = HashSet<String?>(QRGContents.PHONE_KEYS.size)
                    for (x in QRGContents.PHONE_KEYS.indices) {
                        var phone = bundle.getString(QRGContents.PHONE_KEYS[x])
                        phone = trim(phone)
                        if (phone != null) {
                            uniquePhones.add(phone)
                        }
                    }
                    for (phone in uniquePhones) {
                        newContents.append("TEL:").append(escapeVCard(phone))
                        newContents.append("\n")
                        newDisplayContents.append('\n')
                            .append(PhoneNumberUtils.formatNumber(phone))
                    }
                    val uniqueEmails = HashSet<String?>(QRGContents.EMAIL_KEYS.size)
                    for (x in QRGContents.EMAIL_KEYS.indices) {
                        var email = bundle.getString(QRGContents.EMAIL_KEYS[x])
                        email = trim(email)
                        if (email != null) {
                            uniqueEmails.add(email)
                        }
                    }
                    for (email in uniqueEmails) {
                        newContents.append("EMAIL:").append(escapeVCard(email))
                        newContents.append("\n")
                        newDisplayContents.append('\n').append(email)
                    }
                    var company = bundle.getString(ContactsContract.Intents.Insert.COMPANY)
                    company = trim(company)
                    if (company != null) {
                        newContents.append("ORG:").append(company)
                        newContents.append("\n")
                        newDisplayContents.append('\n').append(company)
                    }
                    var url = bundle.getString(ContactsContract.Intents.Insert.DATA)
                    url = trim(url)
                    if (url != null) {
                        newContents.append("URL:").append(escapeVCard(url))
                        newContents.append("\n")
                        newDisplayContents.append('\n').append(url)
                    }
                    var note = bundle.getString(ContactsContract.Intents.Insert.NOTES)
                    note = trim(note)
                    if (note != null) {
                        newContents.append("NOTE:").append(escapeVCard(note))
                        newContents.append("\n")
                        newDisplayContents.append('\n').append(note)
                    }
                    // The card is kept only if at least one field added display text. With no
                    // fields, contents is cleared and encoding reports false.
                    if (newDisplayContents.isNotEmpty()) {
                        newContents.append("END:VCARD")
                        newContents.append("\n")
                        this.contents = newContents.toString()
                        displayContents = newDisplayContents.toString()
                        title = "Contact"
                    } else {
                        this.contents = null
                        displayContents = null
                    }
                }
            }
        }
    }

    /**
     * This method returns the Bitmap for the QR/BarCode.
     *
     * @return Bitmap of generated QR/Barcode
     */
    @SuppressWarnings("deprecation")
    fun getBitmap(): Bitmap? {
        if (encoded) {
            try {
                var hints: MutableMap<EncodeHintType, Any>? = null
                // hints stays null unless UTF-8 is needed, and then the writer uses its default
                // character set.
                val encoding = guessAppropriateEncoding(
                    contents!!
                )
                if (encoding != null) {
                    hints = EnumMap(
                        EncodeHintType::class.java
                    )
                    hints[EncodeHintType.CHARACTER_SET] = encoding
                }
                val writer = MultiFormatWriter()
                val result = writer.encode(
                    contents, format, dimension,
                    dimension, hints
                )
                val width = result.width
                val height = result.height
                // Row-major buffer with index y * width + x. For example, with width 200, x=3 and
                // y=2 land at 403.
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    val offset = y * width
                    for (x in 0 until width) {
                        pixels[offset + x] = if (result[x, y]) colorBlack else colorWhite
                    }
                }
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                return bitmap
            } catch (e: Exception) {
            }
        }
        // Reached when encoded is false, or when encoding or bitmap creation threw. The exception
        // is swallowed and null is returned.
        return null
    }

    fun getBitmap(margin: Int): Bitmap? {
        if (encoded) {
            try {
                val hints: MutableMap<EncodeHintType, Any> = EnumMap(
                    EncodeHintType::class.java
                )
                val encoding = guessAppropriateEncoding(
                    contents!!
                )
                if (encoding != null) {
                    hints[EncodeHintType.CHARACTER_SET] = encoding
                }
                // MARGIN sets the quiet-zone width. This variant always passes a hints map, even
                // when no character set is chosen.
                hints[EncodeHintType.MARGIN] = margin
                val writer = MultiFormatWriter()
                val result = writer.encode(
                    contents, format, dimension,
                    dimension, hints
                )
                val width = result.width
                val height = result.height
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    val offset = y * width
                    for (x in 0 until width) {
                        // Set modules get colorBlack and unset ones get colorWhite.
                        pixels[offset + x] = if (result[x, y]) colorBlack else colorWhite
                    }
                }
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                return bitmap
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     *
     * @return Color of the background behind the barcode
     */
    fun getColorWhite(): Int {
        return colorWhite
    }

    /**
     * Sets the color of the background behind the barcode
     *
     * @param colorWhite new color for the background as integer
     */
    fun setColorWhite(colorWhite: Int) {
        this.colorWhite = colorWhite
    }

    /**
     *
     * @return Color of the lines within the barcode
     */
    fun getColorBlack(): Int {
        return colorBlack
    }

    /**
     * Sets the color of the lines within the barcode
     *
     * @param colorBlack new color for barcode as integer
     */
    fun setColorBlack(colorBlack: Int) {
        this.colorBlack = colorBlack
    }

    /**
     *
     * @return Title of the specific barcode type
     */
    fun getTitle(): String? {
        return title
    }

    /**
     * Guesses the correct encoding
     *
     * @param contents input String
     * @return String containing correct encoding type
     */
    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        // Very crude at the moment
        for (i in 0 until contents.length) {
            // Any char above 0xFF, which is outside Latin-1, selects UTF-8. For example, "café" (é
            // is 0xE9) keeps the writer default, while "€" (0x20AC) switches to UTF-8.
            if (contents[i].code > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }

    /**
     * Trims leading and trailing whitespace and control characters
     *
     * @param resString text to trim
     * @return the trimmed text, or null if it is null or empty after trimming
     */
    private fun trim(resString: String?): String? {
        if (resString == null) {
            return null
        }
        // Strips every char up to and including the space from both ends, which covers control
        // chars too. For example, "\t 555 \n" becomes "555".
        val result = resString.trim { it <= ' ' }
        return if (result.isEmpty()) null else result
    }

    /**
     * Escapes a given String against the VCard structure
     */
    private fun escapeVCard(input: String?): String? {
        // Nothing to escape, so the input is returned as is without building a copy.
        if (input == null || input.indexOf(':') < 0 && input.indexOf(';') < 0) {
            return input
        }
        val length = input.length
        val result = StringBuilder(length)
        for (i in 0 until length) {
            val c = input[i]
            // Backslash-escapes the vCard separators, so "a;b:c" becomes "a\;b\:c".
            if (c == ':' || c == ';') {
                result.append('\\')
            }
            result.append(c)
        }
        return result.toString()
    }
}
