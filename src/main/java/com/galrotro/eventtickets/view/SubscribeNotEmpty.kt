/*
 * Predicate that rejects empty lists of Epoxy models, passing lists with at least one model.
 */
package com.galrotro.eventtickets.view

import com.airbnb.epoxy.EpoxyModel
import kotlin.jvm.functions.Function1

internal object SubscribeNotEmpty : Function1<List<EpoxyModel<*>>, Boolean> {
    override fun invoke(it: List<EpoxyModel<*>>) = it.isNotEmpty()
}
