/*
 * Rebuilds a list by running each element through the first matching item and an ItemUpdate scope,
 * where replace or keep picks the result.
 */
package com.galrotro.kotlin.extensions

/** What an element that has an updated item becomes: [replace]d by that item, or kept. */
class ItemUpdate<T>(val current: T) {
    /**
     * replace gives the item and keep gives the current element, but the update lambda may also
     * return any other T.
     */
    fun replace(item: T): T = item

    fun keep(): T = current
}

/**
 * A copy of this list, in its order, where each element that [matches] one of [items] becomes what
 * [update] makes of that item; the other elements stay.
 */
fun <T> List<T>.copyWithUpdatedItems(
    items: Collection<T>,
    matches: (current: T, item: T) -> Boolean = { current, item -> current == item },
    update: ItemUpdate<T>.(T) -> T,
): List<T> = map { current ->
    items.firstOrNull { matches(current, it) }?.let { ItemUpdate(current).update(it) } ?: current
}
