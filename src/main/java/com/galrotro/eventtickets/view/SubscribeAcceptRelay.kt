/*
 * Pushes each list of Epoxy models it receives into the BehaviorRelay held as receiver.
 */
package com.galrotro.eventtickets.view

import com.airbnb.epoxy.EpoxyModel
import com.jakewharton.rxrelay2.BehaviorRelay
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SubscribeAcceptRelay(
    private val receiver: Any?,
) : FunctionReferenceImpl(1, receiver, BehaviorRelay::class.java, "accept", "accept(Ljava/lang/Object;)V", 0), Function1<List<EpoxyModel<*>>, Unit> {
    override fun invoke(models: List<EpoxyModel<*>>) {
        // A receiver that is not a BehaviorRelay fails this cast at invoke time.
        @Suppress("UNCHECKED_CAST")
        (receiver as BehaviorRelay<List<EpoxyModel<*>>>).accept(models)
    }
}
