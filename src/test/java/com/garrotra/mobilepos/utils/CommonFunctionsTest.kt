/*
 * Checks CommonFunctions' payment-status, date parsing and formatting helpers, and
 * SafeClickListener's tap throttle, under Robolectric. The default time zone and locale are saved
 * when each test instance is built. They are set to UTC and UK before every test and put back
 * after it, so the expected epoch milliseconds and formatted text don't depend on the machine
 * running the suite. The click test advances Robolectric's clock to get past the throttle
 * interval.
 */
package com.garrotra.mobilepos.utils

import android.app.Application
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.Locale
import java.util.TimeZone

private const val PHP_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonFunctionsTest {
    /**
     * Read when JUnit builds the instance, which happens before pinClock runs, so restore can put
     * the machine's own defaults back.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun pinClock() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.UK)
    }

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    @Test
    fun paymentStatusIsPaidPartPaidOrUnpaidInWholePence() {
        // 1 means paid in full or over, 0 means part paid and -1 means nothing paid; a 0.00 total
        // with 0.00 paid still counts as unpaid.
        assertEquals(1, CommonFunctions.orderPaymentStatus(12.5f, 12.5f))
        assertEquals(1, CommonFunctions.orderPaymentStatus(10f, 15f))
        // Three thirds of 10.00 add up to 9.9999 in floats: still paid.
        assertEquals(1, CommonFunctions.orderPaymentStatus(10f, 3.3333f + 3.3333f + 3.3334f))
        assertEquals(0, CommonFunctions.orderPaymentStatus(12.5f, 12.49f))
        assertEquals(-1, CommonFunctions.orderPaymentStatus(12.5f, 0f))
        assertEquals(-1, CommonFunctions.orderPaymentStatus(0f, 0f))
    }

    @Test
    fun datesAreReformattedAndBadTextIsKept() {
        assertEquals("05-03-2024",
            CommonFunctions.formatUnknownDateTime("2024-03-05 18:30:00", PHP_DATE_TIME_FORMAT, "dd-MM-yyyy"))
        assertEquals("18:30:00",
            CommonFunctions.formatUnknownDateTime("2024-03-05 18:30:00", PHP_DATE_TIME_FORMAT, "HH:mm:ss"))
        assertEquals("tomorrow", CommonFunctions.formatUnknownDateTime("tomorrow", PHP_DATE_TIME_FORMAT, "dd-MM-yyyy"))
        assertEquals("", CommonFunctions.formatUnknownDateTime(null, PHP_DATE_TIME_FORMAT, "dd-MM-yyyy"))
        // 18:45 becomes 06:45 pm; lowercase() keeps the check free of the case the locale uses for
        // the am/pm marker.
        assertEquals("06:45 pm", CommonFunctions.convertTimeFormat("18:45").lowercase())
    }

    @Test
    fun millisecondsAndTextConvertBothWays() {
        val ms = CommonFunctions.convertStringDateToDate("2024-03-05 18:30:00", PHP_DATE_TIME_FORMAT).time
        // 2024-03-05 is 1709596800 s from the epoch, plus 18.5 h (66600 s), giving 1709663400000
        // ms; this holds only because pinClock set UTC.
        assertEquals(1709663400000L, ms)
        assertEquals("2024-03-05", CommonFunctions.convertMsToDesiredFormat(ms, "yyyy-MM-dd"))
        // Unparseable text sorts as the epoch; convertToDate reports it as missing.
        assertEquals(0L, CommonFunctions.convertStringDateToDate("soon", PHP_DATE_TIME_FORMAT).time)
        assertEquals(null, CommonFunctions.convertToDate("soon", PHP_DATE_TIME_FORMAT))
    }

    @Test
    fun safeClickListenerDropsASecondTapWithinTheInterval() {
        var clicks = 0
        val view = View(RuntimeEnvironment.getApplication())
        view.setOnClickListener(SafeClickListener { clicks++ })
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // Robolectric's clock stands still unless moved, so the second tap above came at the same
        // instant and was dropped; 1000 ms later a tap counts again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        view.performClick()
        assertEquals(2, clicks)
    }
}
