/*
 * Applies a function to a relay's current value and emits the result.
 */
package com.galrotro.android.rx.util

import com.jakewharton.rxrelay2.BehaviorRelay

/** Replaces the relay's value with [change] of it; a relay with no value yet is left as it is. */
fun <T : Any> BehaviorRelay<T>.update(change: (T) -> T) {
    value?.let { accept(change(it)) }
}
