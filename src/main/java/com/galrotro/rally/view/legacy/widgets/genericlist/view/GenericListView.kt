/*
 * Shows a banner above a short vertical list of Epoxy models, with an optional view-more button,
 * as one widget. The constructor inflates the layout and wires the list to the Epoxy controller's
 * adapter once. Callers then assign bannerData and viewModel and call onChanged, which pushes both
 * into the views. Clicks on the view-more button go through viewMoreListener, which is read at
 * click time, so it can be set or replaced after construction.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyController
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.ui.utilities.findViewLazy
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.android.ui.widgets.GalroTroButton
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.GenericList.Banner.BannerData
import com.galrotro.rally.view.R
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetView

class GenericListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WidgetView(context, attrs, defStyleAttr) {

    override val shouldSetPadding: Boolean = false

    override lateinit var widgetData: WidgetData

    /**
     * Declared before init so that its adapter already exists when init wires the list to it.
     */
    private val epoxyController: SimpleEpoxyController = NoDuplicateSimpleEpoxyController()

    /**
     * These views are looked up from the inflated layout and are first read inside init after
     * View.inflate, so the inflate call must stay first.
     */
    private val bannerView: GenericListBannerView by findViewLazy(R.id.banner_view)
    private val viewMore: GalroTroButton by findViewLazy(R.id.view_more)
    private val events: RecyclerView by findViewLazy(R.id.events)

    lateinit var viewModel: GenericListViewModel
    var viewMoreListener: (() -> Unit)? = null
    lateinit var bannerData: BannerData

    override var rank: Long = -1L

    init {
        View.inflate(context, R.layout.sg_generic_list_view, this)
        setTransitionGroupCompat(true)

        viewMore.setOnClickListener { viewMoreListener?.invoke() }
        events.run {
            // Turns off the list's own nested scrolling so the enclosing scrolling parent handles
            // the scroll.
            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = epoxyController.adapter
        }
    }

    /**
     * Both bannerData and viewModel are lateinit and must be assigned before this runs, or it
     * throws UninitializedPropertyAccessException; calling it again re-pushes the current values.
     */
    fun onChanged() {
        bannerView.setData(bannerData)
        epoxyController.setModels(viewModel.models)

        viewMore.isVisible = viewModel.showViewMore
    }

    companion object {
        const val NUM_EVENTS_TO_SHOW = 3

        data class GenericListViewModel(
            val models: List<EpoxyModel<*>>,
            val showViewMore: Boolean,
        )

        interface Listener {
            fun onGenericListViewMoreClick(
                contentContext: GenericContentContext,
                bannerData: BannerData,
                items: List<WidgetsResponse.Widget.GenericList.Item>,
            )
        }
    }
}
