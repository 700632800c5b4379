/*
 * Ties Rx subscriptions to a bound view. bind stores the view and calls start, and subclasses keep
 * their subscriptions through bind(Disposable) or bindToView. unbind disposes all of them and
 * drops the view. Results are posted to the main scheduler and dropped if the view is gone by the
 * time they run.
 */
package com.galrotro.android.mvp.presenter

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A presenter that [start]s its streams each time a view is bound and ends them when it is unbound;
 * [sendToView] reaches the bound view on [mainScheduler], and nothing while no view is bound.
 */
abstract class BasePresenter<V : Any>(private val mainScheduler: Scheduler) : Presenter<V> {

    private val disposables = CompositeDisposable()
    private var view: V? = null

    /** Starts the presenter's streams for a newly bound view. */
    protected open fun start() {}

    override fun bind(view: V) {
        this.view = view
        // The view is set before start, so streams started there can reach it at once.
        start()
    }

    override fun unbind() {
        // clear, not dispose, so the same container accepts new subscriptions on the next bind.
        disposables.clear()
        view = null
    }

    /** Keeps [disposable] until the view is unbound. */
    protected fun bind(disposable: Disposable) {
        disposables.add(disposable)
    }

    protected fun sendToView(action: (V) -> Unit) {
        // The view is read when the task runs, not when it is sent, so an item sent just before
        // unbind reaches no view.
        mainScheduler.scheduleDirect { view?.let(action) }
    }

    /**
     * Keeps a subscription to [source] until the view is unbound; each item and the error reach the
     * bound view through [sendToView].
     */
    protected fun <T : Any> bindToView(
        source: Observable<T>,
        onNext: V.(T) -> Unit,
        onError: V.(Throwable) -> Unit = {},
    ) {
        bind(
            source.subscribe(
                { item -> sendToView { view -> view.onNext(item) } },
                { error -> sendToView { view -> view.onError(error) } },
            ),
        )
    }
}
