/*
 * compareToSortNullLast(null, 3) gives 1 and (3, null) gives -1, so nulls sort last; two nulls
 * tie.
 */
package com.galrotro.api.util

/** Orders two values with nulls after every value. */
fun <T : Comparable<T>> compareToSortNullLast(first: T?, second: T?): Int = when {
    first == null && second == null -> 0
    first == null -> 1
    second == null -> -1
    else -> first.compareTo(second)
}
