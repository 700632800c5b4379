/*
 * An Rx helper that gathers a Flowable into one presized list, emitted once when the source
 * completes; each subscription gets its own list.
 */
package com.galrotro.listing.util

import io.reactivex.FlowableTransformer

object RxUtils {
    /** Collects the items into one list, sized up front to [expectedSize]. */
    @JvmStatic
    fun <T> efficientCollect(expectedSize: Int): FlowableTransformer<T, MutableList<T>> =
        FlowableTransformer { upstream ->
            upstream.collect({ ArrayList<T>(expectedSize) as MutableList<T> }, { list, item -> list.add(item) }).toFlowable()
        }
}
