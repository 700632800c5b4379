/*
 * Renders a rounded card holding a vertical, non-scrolling list of ready-built epoxy models.
 * Callers assign data and then call onChanged, which hands the whole list to the controller.
 */
package com.galrotro.android.dayofevent.orderstatus.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.orderstatus.databinding.SgOrderStatusMultipleParentBinding
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat

class OrderStatusMultipleParentView : CardView {

    private val binding = SgOrderStatusMultipleParentBinding.inflate(layoutInflater, this)
    private val epoxyController = NoDuplicateSimpleEpoxyController()

    /**
     * Must be set before onChanged, or the lateinit access throws.
     */
    lateinit var data: List<EpoxyModel<*>>

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        binding.recyclerOrderStatuses.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerOrderStatuses.adapter = epoxyController.adapter
        binding.recyclerOrderStatuses.isNestedScrollingEnabled = false

        // The corner radius is 8dp, converted to pixels for this device.
        radius = 8f.dpToPx(context)
        setTransitionGroupCompat(true)
    }

    fun onChanged() {
        // Replaces the list's models with data on each call.
        epoxyController.setModels(data)
    }
}
