/*
 * Mirrors Async for drawing but has no not-yet-asked state, so a screen handles only three cases.
 */
package com.galrotro.presentation.props

/** What a screen draws of a value it waits for: still loading, loaded [data], or failed with [failure]. */
sealed class AsyncProps<out T, out E> {
    data object Loading : AsyncProps<Nothing, Nothing>()

    data class Success<out T>(val data: T) : AsyncProps<T, Nothing>()

    data class Failure<out E>(val failure: E) : AsyncProps<Nothing, E>()
}
