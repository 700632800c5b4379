/*
 * Builds a vertical form with one TextInputLayout per Field and reads it back through fields().
 * The inputs are created and added first, because Kotlin runs property initializers before the
 * init block below them. init then sets the orientation and, outside the layout editor, injects
 * the logger through the component found under BillingAddressViewInjector.COMPONENT_NAME.
 */
package com.galrotro.android.payment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.belravel.nba.mobileapp.R
import com.galrotro.android.contract.Logger
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.payment.BillingAddressViewInjector
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

/**
 * The billing address part of a payment card form: street, city, region and postal code. [fields]
 * gives what was typed, or null after marking each required field that is empty.
 */
class BillingAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var logger: Logger

    /**
     * associateWith keeps the order of Field.entries, so the layouts appear in that order. The
     * edit text added as each layout's child is what editText returns later.
     */
    private val inputs: Map<Field, TextInputLayout> = Field.entries.associateWith { field ->
        TextInputLayout(context).also { layout ->
            layout.hint = context.getString(field.hint)
            layout.addView(TextInputEditText(layout.context))
            addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    init {
        orientation = VERTICAL
        if (!isInEditMode) {
            (GalroTroDaggerUtils.getViewComponent(context, BillingAddressViewInjector.COMPONENT_NAME) as BillingAddressViewInjector)
                .inject(this)
        }
    }

    fun fields(): Map<Field, String>? {
        val values = inputs.mapValues { (_, layout) -> layout.editText?.text?.toString()?.trim().orEmpty() }
        val missing = Field.entries.filter { it.required && values[it].isNullOrEmpty() }
        // Each required field left empty shows its own hint as the error. Every other field gets
        // null, which clears an error left by an earlier call.
        inputs.forEach { (field, layout) -> layout.error = if (field in missing) layout.hint else null }
        if (missing.isNotEmpty()) logger.d(TAG, "billing address incomplete: $missing")
        // Example: a blank city and a blank region return null and flag only CITY, because REGION
        // is optional.
        return values.takeIf { missing.isEmpty() }
    }

    enum class Field(@StringRes val hint: Int, val required: Boolean) {
        ADDRESS_LINE_1(R.string.sg_billing_address_line_1, true),
        ADDRESS_LINE_2(R.string.sg_billing_address_line_2, false),
        CITY(R.string.sg_billing_address_city, true),
        REGION(R.string.sg_billing_address_region, false),
        POSTAL_CODE(R.string.sg_billing_address_postal_code, true),
    }

    private companion object {
        const val TAG = "BillingAddressView"
    }
}
