/*
 * Marks the fragment as having scrolled to its widget whenever this callback runs.
 */
package com.galrotro.eventtickets.view

import kotlin.jvm.functions.Function0

internal class ScrolledToWidget(
    private val fragment: EventTicketsFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.scrolledToWidget = true
    }
}
