/*
 * Adapts an event into a no-argument function returning its taxonomy.
 */
package com.galrotro.domain.common.model.event

internal class EventTaxonomyFunction(
    private val event: Event
) : () -> Long {
    override fun invoke() = event.calculateTaxonomy()
}
