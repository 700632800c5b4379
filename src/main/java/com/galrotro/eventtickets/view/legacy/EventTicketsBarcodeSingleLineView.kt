/*
 * Renders one styled line of ticket text from either a single TicketMeta or a list of them, and
 * picks typeface, color and size by ticket type. Callers set data or multiData, plus colors when
 * the data may be a gate, then call onChanged. onChanged builds a FontData and applies it to the
 * inflated text view.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.design.legacy.theme.R
import com.galrotro.android.design.legacy.color.R as ColorR
import com.galrotro.android.ui.utilities.getColorCompat
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsSquareTicketSingleLineViewBinding
import com.galrotro.java.util.toColorIntOrNull
import kotlin.math.min

class EventTicketsBarcodeSingleLineView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  var multiData: List<TicketMeta>? = null

  var data: TicketMeta? = null

  /**
   * Read only for GATE data, so it must be initialized before onChanged runs on a gate ticket, or
   * the lateinit access throws.
   */
  lateinit var colors: Colors

  /**
   * When set, caps the text size of the line at this value.
   */
  var maxFontSizeOverride: Float? = null

  private val binding = SgeTicketsEventTicketsSquareTicketSingleLineViewBinding
    .inflate(layoutInflater(), this)

  /**
   * The properties are plain fields with no setters, so nothing re-renders until this is called
   * after they change.
   */
  fun onChanged() {

    // Branches are checked in order. A GATE or LEVEL type on data wins even when multiData is set.
    // multiData wins over any other data type. The bold black fallback covers the rest, including
    // both being null.
    val fontData: FontData = when {
      // An unparsable or null primaryText falls back to the theme's primary text color.
      data?.type == TicketMeta.Type.GATE -> {
        FontData(
          text = data?.displayValue(resources),
          fontPath = R.font.sg_roobert_medium,
          color = colors.primaryText?.toColorIntOrNull()
            ?: binding.text.getThemeColorCompat(ColorR.attr.sgColorTextPrimary),
          fontSize = 15.0F
        )
      }
      data?.type == TicketMeta.Type.LEVEL -> {
        FontData(
          text = data?.displayValue(resources),
          fontPath = R.font.sg_roobert_medium,
          color = context.getThemeColorCompat(ColorR.attr.sgColorTextPrimary),
          fontSize = 15.0F
        )
      }
      multiData != null -> {
        FontData(
          text = multiData?.displayValue(context.resources),
          fontPath = R.font.sg_roobert_regular,
          color = context.getThemeColorCompat(ColorR.attr.sgColorTextSecondary),
          fontSize = 14.0F
        )
      }
      else -> {
        FontData(
          text = data?.displayValue(resources),
          fontPath = R.font.sg_roobert_bold,
          color = context.getColorCompat(ColorR.color.sg_black),
          fontSize = 16.0F
        )
      }
    }

    // Apply the computed font data to the text view
    with(binding.text) {
      text = fontData.text
      typeface = ResourcesCompat.getFont(context, fontData.fontPath)
      setTextColor(fontData.color)
      // The override can only lower the size: an override of 14 turns a gate line's 15 into 14,
      // while an override of 20 leaves it at 15.
      textSize = maxFontSizeOverride?.let {
        min(it, fontData.fontSize)
      } ?: fontData.fontSize
      // Hides the line when the chosen text is null or empty, since setting null text leaves the
      // view empty.
      isVisible = text.isNotEmpty()
    }
  }

  /**
   * Styling chosen by onChanged; fontPath is a font resource id and fontSize is applied through
   * textSize in scaled pixels.
   */
  data class FontData(
    val text: String?,
    val fontPath: Int,
    val color: Int,
    val fontSize: Float,
  )
}
