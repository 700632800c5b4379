/*
 * Shows a generic item as a label and a value, and falls back to the item's raw value when neither
 * can be derived. The caller assigns data, along with the contentContext and listener that the
 * action view interface requires, and then calls onChanged. onChanged sets line limits from the
 * item type, derives the label and value by subtype, and writes them into the binding.
 */
package com.galrotro.android.dayofevent.generic.content.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.view.databinding.SgGenericContentLabelValueBinding
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.content.GenericContent

@SuppressLint("ViewConstructor")
class GenericContentLabelValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), GenericContentActionView {

    private val binding = SgGenericContentLabelValueBinding.inflate(layoutInflater(), this)

    // region State
    override lateinit var contentContext: GenericContentContext
    lateinit var data: GenericContent.Item.ItemGeneric
    override var listener: GenericContentActionView.Listener? = null
    // endregion State

    @SuppressLint("SetTextI18n")
    fun onChanged() {
        // Types other than these two leave the line settings from the previous bind, so a reused
        // view keeps its earlier limits.
        if (data.type == GenericContent.Type.LABEL_VALUE) {
            binding.textValue.isSingleLine = true
            binding.textValue.maxLines = 1
        } else if (data.type == GenericContent.Type.LABEL_VALUE_MULTILINE) {
            binding.textValue.isSingleLine = false
            binding.textValue.maxLines = Integer.MAX_VALUE
        }

        val rawValue = data.rawValue
        // Only date, string and ticket-meta items carry a label, and the other subtypes give null.
        // The when has no else, so a new subtype needs a branch in both this lookup and the value
        // lookup.
        val label = when (val item = data) {
            is GenericContent.Item.ItemGeneric.ItemDate -> item.label
            is GenericContent.Item.ItemGeneric.ItemString -> item.label
            is GenericContent.Item.ItemGeneric.ItemTicketMeta -> item.label
            is GenericContent.Item.ItemGeneric.ItemCarousel,
            is GenericContent.Item.ItemGeneric.ItemLocation,
            is GenericContent.Item.ItemGeneric.ItemDefault,
            -> null
        }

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

        // An empty string counts the same as null here. When both label and value are missing, the
        // label is hidden and rawValue fills the value text.
        if (label.isNullOrEmpty() && value.isNullOrEmpty()) {
            binding.textLabel.visibility = View.GONE
            binding.textValue.text = rawValue

            return
        }

        // If only one of label and value is present, the other is shown empty and rawValue is not
        // used. For example, a label of "Gate" with a null value gives a visible "Gate" label and
        // blank value text.
        binding.textLabel.visibility = View.VISIBLE
        binding.textLabel.text = label
        binding.textValue.text = value
    }
}
