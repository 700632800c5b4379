/*
 * Models a waited-for value as one of four states. The two helpers each read one state and give
 * null for the other three.
 */
package com.galrotro.presentation

/**
 * A value a screen model waits for: not asked for yet, being loaded, loaded, or failed with [E].
 */
sealed class Async<out T, out E> {
    /**
     * Uninitialized and Loading are typed with Nothing, so through out variance they fit any
     * Async<T, E>.
     */
    data object Uninitialized : Async<Nothing, Nothing>()

    data object Loading : Async<Nothing, Nothing>()

    data class Success<out T>(val data: T) : Async<T, Nothing>()

    data class Failure<out E>(val failure: E) : Async<Nothing, E>()

    /** The loaded value, or null while not loaded or failed. */
    fun successOrNull(): T? = (this as? Success)?.data

    /** The failure, or null unless failed. */
    fun failureOrNull(): E? = (this as? Failure)?.failure
}
