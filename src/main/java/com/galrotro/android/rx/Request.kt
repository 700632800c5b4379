/*
 * A deprecated contract for a call that execute starts, exposing its request state, errors and
 * result as separate Observable streams, plus a hasResult check.
 */
package com.galrotro.android.rx

import com.galrotro.api.model.request.RequestState

import io.reactivex.Observable

@Deprecated(
    "Prefer using a reposotory pattern with something like" +
        " Async than modeling a Call this way",
)
public interface Request<T : Any?> {
    public fun hasResult(): Boolean

    public fun requestState(): Observable<RequestState>

    public fun errors(): Observable<Throwable>

    public fun execute()

    public fun result(): Observable<T>

}
