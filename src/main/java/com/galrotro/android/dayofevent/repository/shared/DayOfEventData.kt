/*
 * Each repository relay holds one of these values. invoke lets callers write data() to get the
 * response, with Loading and Error both giving null.
 */
package com.galrotro.android.dayofevent.repository.shared

/**
 * What a day-of-event repository holds for one event: still loading, the last response, or the
 * failure of the last load when nothing was cached.
 */
sealed class DayOfEventData<out T> {

    object Loading : DayOfEventData<Nothing>()

    data class Error(val throwable: Throwable) : DayOfEventData<Nothing>()

    data class Content<out T>(val response: T) : DayOfEventData<T>()

    /** The response when there is one, else null. */
    operator fun invoke(): T? = (this as? Content<T>)?.response
}
