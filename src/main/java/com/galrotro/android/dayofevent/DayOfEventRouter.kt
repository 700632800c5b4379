/*
 * Declares the Intents the day-of-event screens navigate with; the second auth overload takes
 * login options that the first omits.
 */
package com.galrotro.android.dayofevent

import android.content.Intent

import com.galrotro.domain.common.model.rally.Venue

interface DayOfEventRouter {
    fun auth(): Intent

    fun documentChooser(): Intent

    fun locationDirections(venue: Venue): Intent

    fun transactions(): Intent

    fun auth(deferConnect: Boolean, emailAddress: String?, loginOnly: Boolean, message: String?): Intent

    fun barcodeIngestion(): Intent
}
