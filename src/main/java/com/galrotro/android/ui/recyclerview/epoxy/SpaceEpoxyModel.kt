/*
 * Supplies a full-width blank row for Epoxy lists: the view is a plain View built in code, and
 * every bind sets its height, in pixels, from the height attribute.
 */
package com.galrotro.android.ui.recyclerview.epoxy

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel

/** Blank space of [height] pixels across the list. */
abstract class SpaceEpoxyModel : EpoxyModel<View>() {

    @EpoxyAttribute
    @JvmField
    var height: Int = 0

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("The space view is built in code.")

    override fun buildView(parent: ViewGroup): View = View(parent.context)

    override fun bind(view: View) {
        super.bind(view)
        // Set on every bind, since a reused view may still carry another space's height.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    /** No layout: 0 lets Epoxy give the class its own view type, so the adapter builds the view with [buildView]. */
    override fun getViewType(): Int = 0
}
