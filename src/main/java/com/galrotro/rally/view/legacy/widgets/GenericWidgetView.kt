/*
 * Hosts a vertical RecyclerView, with nested scrolling off, driven by an Epoxy controller, so a
 * widget's content is whatever list of Epoxy models it is given. Callers assign models (plus the
 * inherited widget data and rank), then call onChanged, which pushes the list to the controller.
 * Calling onChanged before models is set throws, because the property is lateinit.
 */
package com.galrotro.rally.view.legacy.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.rally.view.databinding.SgeWidgetsGenericViewBinding
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetView
import com.airbnb.epoxy.SimpleEpoxyController

class GenericWidgetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : WidgetView(context, attrs, defStyleAttr) {

  override val shouldSetPadding: Boolean = false
  override var rank: Long = -1
  override lateinit var widgetData: WidgetData
  lateinit var models: List<EpoxyModel<*>>

  private val epoxyController: SimpleEpoxyController = NoDuplicateSimpleEpoxyController()

  init {
    val binding = SgeWidgetsGenericViewBinding.inflate(layoutInflater(), this)

    @Suppress("DEPRECATION")
    setTransitionGroupCompat(this, true)

    binding.recyclerView.apply {
      // Nested scrolling is turned off so the outer scrolling container handles scrolling instead
      // of this inner list.
      ViewCompat.setNestedScrollingEnabled(this, false)
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      adapter = epoxyController.adapter
    }
  }

  @Suppress("unused")
  fun onChanged() {
    epoxyController.setModels(models)
  }
}
