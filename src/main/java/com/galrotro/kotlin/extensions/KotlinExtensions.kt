/*
 * Null-tolerant emptiness checks backed by compiler contracts. Also small helpers for exhaustive
 * when, mapping an iterable that may be null, counting digits, and rounding to multiples of a
 * Long.
 */
package com.galrotro.kotlin.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    // The contract lets the caller use the receiver as non-null after a true result, so s.length
    // compiles inside if (s.isNotNullOrEmpty()).
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

@OptIn(ExperimentalContracts::class)
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    // The same contract for collections: a true result smart-casts the receiver to a non-null
    // Collection.
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrBlank(): Boolean {
    // Blank means empty or only whitespace, so a string of two spaces gives false.
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !isNullOrBlank()
}

/** Makes a `when` a checked expression, so every case has to be covered. */
val <T> T.exhaustive: T
    get() = this

/** Maps the items, or gives an empty list when there are none. */
inline fun <T, R> Iterable<T>?.mapToListOrEmpty(transform: (T) -> R): List<R> = this?.map(transform) ?: emptyList()

/** Digits of the whole part, sign left out: 7 -> 1, 310 -> 3. */
fun Number.getDigitCount(): Int = kotlin.math.abs(toLong()).toString().length

/** The largest multiple of [multiple] not above this: 310 and 50 give 300. */
fun Int.roundDownToNearestMultiple(multiple: Long): Long = this - this % multiple

/** The smallest multiple of [multiple] not below this: 330 and 50 give 350. */
fun Int.roundUpToNearestMultiple(multiple: Long): Long = if (this % multiple == 0L) toLong() else roundDownToNearestMultiple(multiple) + multiple
