/*
 * Status decides use: data may be non-null while LOADING or ERROR, so callers check status first.
 */
package com.galrotro.eventtickets.view.compose

/** A loaded value and the state of its loading, as the floating buttons take their widget. */
data class Resource<out T>(
    val data: T?,
    val status: Status,
    val error: Throwable? = null,
) {
    enum class Status { LOADING, SUCCESS, ERROR }
}
