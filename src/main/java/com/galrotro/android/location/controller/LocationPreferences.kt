/*
 * A single nullable place, read when the controller is built and written after each refresh.
 */
package com.galrotro.android.location.controller

/** Keeps the user's last known place between launches (the SDK's preferences implement it). */
interface LocationPreferences {
    var lastCityLocation: CityLocation?
}
