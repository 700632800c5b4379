/*
 * Each getProps call returns an RxJava Observable for callers to subscribe to.
 */
package com.galrotro.venue.commerce.domain.presentation.mvi

import io.reactivex.Observable

/** The venue commerce program's props, as they change. */
fun interface PropsObservableFactory<Props> {
    fun getProps(): Observable<Props>
}
