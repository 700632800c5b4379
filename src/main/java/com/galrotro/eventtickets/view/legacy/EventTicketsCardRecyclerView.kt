/*
 * A ConstraintLayout that shows a headline above a vertical RecyclerView, whose rows come from an
 * Epoxy controller. The binding and the controller are wired together once in init. Callers then
 * set models and viewTheme, and optionally text, and the @AfterPropsSet hook pushes all three into
 * the views. models and viewTheme must be assigned before that hook runs, or the lateinit access
 * throws.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.dayofevent.ui.view.shared.toDefaultTextColors
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsCardRecyclerViewBinding

internal class EventTicketsCardRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val epoxyController = NoDuplicateSimpleEpoxyController()
    private val binding: SgeTicketsEventTicketsCardRecyclerViewBinding

    lateinit var models: List<EpoxyModel<*>>

    lateinit var viewTheme: ViewTheme

    var text: String? = null

    init {
        binding = SgeTicketsEventTicketsCardRecyclerViewBinding.inflate(layoutInflater, this)

        with(binding.recyclerView) {
            // Nested scrolling is switched off, so this list does not take part in nested
            // scrolling with a scrolling parent.
            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = epoxyController.adapter
        }

        setTransitionGroupCompat(true)
    }

    @AfterPropsSet
    fun onChanged() {
        epoxyController.setModels(models)

        // A null text leaves the headline's previous text in place rather than clearing it.
        text?.let {
            binding.headlineText.text = text
        }

        binding.headlineText.setTextColor(viewTheme.toDefaultTextColors(context))
    }
}
