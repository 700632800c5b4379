/*
 * Shows one generic content item as a single plain text value. After data is set, onChanged
 * formats dates and ticket meta, passes strings through, and otherwise falls back to the raw
 * value. Its logic matches the headline view, and only the inflated layout differs.
 */
package com.galrotro.android.dayofevent.generic.content.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.dayofevent.generic.content.view.databinding.SgGenericContentLabelBinding
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.content.GenericContent

class GenericContentLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SgGenericContentLabelBinding.inflate(layoutInflater(), this)

    // region State
    lateinit var data: GenericContent.Item.ItemGeneric
    // endregion State

    @SuppressLint("SetTextI18n")
    fun onChanged() {
        // Reading data first means onChanged throws if it runs before data is assigned.
        val rawValue = data.rawValue

        val value = when (val item = data) {
            is GenericContent.Item.ItemGeneric.ItemDate -> item.value?.let { date ->
                DateUtils.formatDateTime(
                    context,
                    date.time,
                    DateUtils.FORMAT_SHOW_DATE
                        or DateUtils.FORMAT_SHOW_TIME
                        or DateUtils.FORMAT_SHOW_YEAR
                        or DateUtils.FORMAT_SHOW_WEEKDAY
                        or DateUtils.FORMAT_ABBREV_ALL
                )
            }

            is GenericContent.Item.ItemGeneric.ItemString -> item.value
            is GenericContent.Item.ItemGeneric.ItemTicketMeta -> item.value?.displayValue(resources)
            is GenericContent.Item.ItemGeneric.ItemCarousel,
            is GenericContent.Item.ItemGeneric.ItemLocation,
            is GenericContent.Item.ItemGeneric.ItemDefault,
            -> null
        }

        // An empty string value is kept as empty text; only null switches to rawValue.
        binding.textValue.text = value ?: rawValue
    }
}
