/*
 * Only red exists; its value goes into the marker's color field.
 */
package com.galrotro.rally.view.legacy.widgets.directions.google

/** Marker colours of the Google static map, by the name the Static Maps API takes. */
enum class Color(val value: String) {
    Red("red"),
}
