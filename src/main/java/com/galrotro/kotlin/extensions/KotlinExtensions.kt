package com.galrotro.kotlin.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

@OptIn(ExperimentalContracts::class)
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !isNullOrBlank()
}

/** Makes a `when` a checked expression, so every case has to be covered. */
val <T> T.exhaustive: T
    get() = this

/** Maps the items, or gives an empty list when there are none. */
inline fun <T, R> Iterable<T>?.mapToListOrEmpty(transform: (T) -> R): List<R> = this?.map(transform) ?: emptyList()
