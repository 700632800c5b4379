/*
 * Subscribes a screen's streams and keeps every subscription in one CompositeDisposable, which
 * unbindAll empties.
 */
package com.galrotro.android.rx.binder

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Binds a screen's Rx streams to its life: each stream is delivered on the main thread, its errors
 * go to the tracker, and [unbindAll] ends every stream bound so far.
 */
class RxBinder2(
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val tracker: BinderTracker,
) {
    private val disposables = CompositeDisposable()

    /**
     * Each subscription joins the composite, so unbindAll ends it too; the returned Disposable
     * ends this one alone.
     */
    fun <T : Any> bind(observable: Observable<T>, onNext: (T) -> Unit): Disposable =
        observable
            .observeOn(rxSchedulerFactory.main())
            .subscribe(onNext, tracker::onError)
            .also { disposables.add(it) }

    /**
     * clear, unlike dispose, leaves the composite open, so bind still works after unbindAll.
     */
    fun unbindAll() = disposables.clear()

    /** Told of every error a bound stream ends with. */
    fun interface BinderTracker {
        fun onError(throwable: Throwable)
    }
}
