/*
 * Shows Epoxy models side by side in a RecyclerView that scrolls horizontally and uses the
 * controller's adapter. Callers set orderModels and then call onChanged to push the list into the
 * controller.
 */
package com.galrotro.android.dayofevent.rally

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController

/** A horizontal row of prebuilt order models, one per venue order. */
class RallyOrderStatusCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    private val epoxyController = NoDuplicateSimpleEpoxyController()

    var orderModels: List<EpoxyModel<*>> = emptyList()

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = epoxyController.adapter
        // The outer list does the vertical scrolling.
        isNestedScrollingEnabled = false
    }

    /**
     * Assigning orderModels alone changes nothing on screen. This call hands the current list to
     * the controller, and an empty list leaves the row with no items.
     */
    fun onChanged() {
        epoxyController.setModels(orderModels)
    }
}
