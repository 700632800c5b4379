/*
 * Horizontal carousel that shows one paged Epoxy model at a time, with a headline and a page
 * indicator above it. Callers set data and viewTheme, optionally header, then call onChanged. That
 * call picks the layout for a single item or several items and passes the models to the
 * controller. Swipes settle on a page, and the recycler reports each page to the indicator.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.marginTop
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyController
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.dayofevent.ui.view.shared.toDefaultTextColors
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.recyclerview.widget.HorizontalPagingItemDecoration
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsListingTransferCarouselViewBinding

class EventTicketsListingTransferCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val epoxyController: SimpleEpoxyController = NoDuplicateSimpleEpoxyController()

    private val binding = SgeTicketsEventTicketsListingTransferCarouselViewBinding.inflate(
        layoutInflater(),
        /* parent = */this
    ).apply {
        transferRecycler.apply {
            // This stops the recycler taking part in nested scrolling with scrolling parents.
            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = epoxyController.adapter
        }

        // Snapping makes every fling settle on exactly one item, so the page index matches the
        // model index.
        PagerSnapHelper().attachToRecyclerView(transferRecycler)

        transferRecycler.onNextPage {
            pageIndicator.setCurrentPage(it)
        }

        transferRecycler.addItemDecoration(HorizontalPagingItemDecoration())
    }

    /**
     * This is read once at construction, before onChanged has changed the margin. The multi-item
     * branch can therefore restore it after a single-item call.
     */
    private val defaultRecyclerTopMargin = binding.transferRecycler.marginTop

    init {
        setTransitionGroupCompat(true)
        clipToPadding = false
        clipChildren = false
    }

    /**
     * data must be set before onChanged, or the lateinit access throws. viewTheme is read only in
     * the multi-item branch.
     */
    lateinit var data: List<EpoxyModel<*>>
    var header: String? = null
    lateinit var viewTheme: ViewTheme

    fun onChanged() {
        // A single item hides the headline and indicator and gets a fixed 20 dp top margin. An
        // empty list or 3 models go to the else branch; with 3 models the indicator shows 3 pages.
        if (data.size == 1) {
            binding.topContent.isVisible = false

            // The margin is changed through a ConstraintSet cloned from the current layout, so the
            // other constraints stay unchanged.
            ConstraintSet().run {
                clone(this@EventTicketsListingTransferCarouselView)
                setMargin(binding.transferRecycler.id, ConstraintSet.TOP, 20.dpToPx(context))
                applyTo(this@EventTicketsListingTransferCarouselView)
            }
        }
        else {
            binding.topContent.isVisible = true

            ConstraintSet().run {
                clone(this@EventTicketsListingTransferCarouselView)
                setMargin(binding.transferRecycler.id, ConstraintSet.TOP, defaultRecyclerTopMargin)
                applyTo(this@EventTicketsListingTransferCarouselView)
            }

            // A null header leaves the previous headline text and color as they were.
            header?.let {
                binding.headlineText.text = it
                binding.headlineText.setTextColor(viewTheme.toDefaultTextColors(binding.headlineText.context))
            }

            binding.pageIndicator.also { pageIndicator ->
                pageIndicator.setTotalPages(data.size)
                pageIndicator.setTheme(viewTheme)
            }
        }

        // The models are set after the layout is adjusted, in both branches.
        epoxyController.setModels(data)
    }
}
