/*
 * Contract for clickable generic content views: each holds where it is shown and a listener that
 * receives that context with every click.
 */
package com.galrotro.android.dayofevent.generic.content.view

import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.domain.common.model.content.GenericContent

/** A generic content view whose clicks go to a [Listener], together with where it is shown. */
interface GenericContentActionView {

    var contentContext: GenericContentContext

    var listener: Listener?

    interface Listener {
        // action may be null, so listeners must handle a click that carries no action.
        fun onClick(contentContext: GenericContentContext, action: GenericContent.Item.ItemAction.Action?)

        /** A tap on a row's tracking heart; [isTracking] is the state before the tap. */
        fun onTrackClick(contentContext: GenericContentContext, isTracking: Boolean, targetUrl: String?) {}
    }
}
