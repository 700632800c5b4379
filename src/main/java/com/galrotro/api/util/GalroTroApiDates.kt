/*
 * Holds the API's date-of-birth formatter, one per thread.
 */
package com.galrotro.api.util

import java.text.SimpleDateFormat
import java.util.Locale

/** Date formats of the API; SimpleDateFormat is not thread safe, so each thread gets its own. */
object GalroTroApiDates {
    /**
     * Locale.US keeps the digits ASCII whatever the device locale.
     */
    @JvmField
    val DATE_OF_BIRTH_FORMAT: ThreadLocal<SimpleDateFormat> = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
}
