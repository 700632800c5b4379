/*
 * Base type for domain failures, plus a helper that searches a failure's wrapped failures and
 * causes for one of a given type.
 */
package com.galrotro.domain.common.failure

/**
 * Base of every failure of a [FailureDomain]; a Throwable, so a failure can be thrown, reported
 * or chained as a cause.
 */
abstract class DomainFailure : Throwable()

/**
 * Follows this failure through the failures it wraps (a failure that is itself a [FailureDomain])
 * and through its causes, and returns the first one of type [T], or null.
 */
inline fun <reified T : DomainFailure> DomainFailure.tracePossibleCause(): T? {
    var current: Throwable? = this
    val seen = mutableSetOf<Throwable>()
    /**
     * seen.add returns false on a repeat, so a cycle of causes ends the search with null instead
     * of looping forever.
     */
    while (current != null && seen.add(current)) {
        if (current is T) return current
        current = (current as? FailureDomain<*>)?.failure ?: current.cause
    }
    return null
}
