/*
 * Ties an Epoxy model stream to RecyclerView attach events: the subscription keeps the latest
 * list, the attach listener looks up each attached view's position in it, and one lifecycle
 * observer tears both down.
 */
package com.galrotro.android.ui.recyclerview

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import io.reactivex.Observable

/**
 * Calls [onShown] with the model of each item the first time its view is shown in [recycler]; the
 * models are the latest list of [models] (the list the adapter shows). Ends when [lifecycleOwner]
 * is destroyed.
 */
fun attachViewShownListener(
    recycler: RecyclerView,
    models: Observable<List<EpoxyModel<*>>>,
    lifecycleOwner: LifecycleOwner,
    onShown: (EpoxyModel<*>) -> Unit,
) {
    var latest: List<EpoxyModel<*>> = emptyList()
    val shownIds = mutableSetOf<Long>()
    val subscription = models.subscribe { latest = it }
    val listener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // A position past the latest list, or NO_POSITION for a view being removed, finds no
            // model and is skipped.
            val model = latest.getOrNull(recycler.getChildAdapterPosition(view)) ?: return
            // shownIds is never cleared, so an item that scrolls back into view, or keeps its id
            // across list updates, is reported once.
            if (shownIds.add(model.id())) onShown(model)
        }

        override fun onChildViewDetachedFromWindow(view: View) = Unit
    }
    recycler.addOnChildAttachStateChangeListener(listener)
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            subscription.dispose()
            recycler.removeOnChildAttachStateChangeListener(listener)
        }
    })
}

/**
 * The extension and the top-level function would get the same JVM signature, so this one needs its
 * own JVM name.
 */
@JvmName("attachViewShownListenerTo")
fun RecyclerView.attachViewShownListener(
    models: Observable<List<EpoxyModel<*>>>,
    lifecycleOwner: LifecycleOwner,
    onShown: (EpoxyModel<*>) -> Unit,
) = attachViewShownListener(this, models, lifecycleOwner, onShown)
