/*
 * Draws the payout entry from PayoutProps with Compose. The layout is a scrolling column with the
 * step counter, the step title, the current section and the Back and Continue buttons, plus a
 * dialog for any attention message. The composables hold no state of their own. Every tap and
 * keystroke calls a callback from the props, and the screen changes only when new props arrive.
 */
package com.galrotro.android.payout.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.payout.presentation.PayoutInput
import com.galrotro.android.payout.presentation.PayoutStep
import com.galrotro.android.payout.presentation.props.InputProps
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.NeedsAttention
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType

/** The screens of the payout method entry: one section of inputs at a time, then the review. */
object PayoutFormComposables {

    @Composable
    fun PayoutScreen(props: PayoutProps) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The step counter string takes the step number and the step count as its two
            // arguments, for example 2 and 3.
            Text(stringResource(R.string.payout_step, props.stepNumber, props.stepCount), style = MaterialTheme.typography.caption)
            Text(stringResource(title(props.step)), style = MaterialTheme.typography.h6)
            // Sections other than entity selection and the review are drawn from their inputs
            // list, which reaches the business screen through its regrouped getter.
            when (val section = props.section) {
                is InputSectionProps.EntitySelection -> EntitySelection(section)
                is InputSectionProps.Submit -> section.summary.forEach { Text(it) }
                else -> section.inputs.forEach { Input(it, country(section)) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = props.onBack) { Text(stringResource(R.string.payout_back)) }
                // Continue is disabled while a save runs, matching reduce, which ignores Continue
                // then. Back stays enabled.
                Button(onClick = props.onContinue, enabled = !props.isSubmitting) {
                    // The same button saves on the review step and advances on the others.
                    Text(stringResource(if (props.step == PayoutStep.SUBMIT) R.string.payout_save else R.string.payout_continue))
                }
            }
        }
        val attention = props.needsAttention
        // Both dismissing the dialog and pressing its button send UserDismissedAttention. reduce
        // then clears needsAttention, so the next props remove the dialog.
        if (attention is NeedsAttention.Message) {
            AlertDialog(
                onDismissRequest = props.onDismissAttention,
                text = { Text(attention.text) },
                confirmButton = { TextButton(onClick = props.onDismissAttention) { Text(stringResource(R.string.payout_dismiss)) } },
            )
        }
    }

    @Composable
    private fun EntitySelection(props: InputSectionProps.EntitySelection) {
        // Tapping the row or the radio button selects the same type. The selected mark follows
        // props.selected, not local state.
        listOf(
            PayoutMethodEntityType.INDIVIDUAL to R.string.payout_entity_individual,
            PayoutMethodEntityType.BUSINESS to R.string.payout_entity_business,
        ).forEach { (type, label) ->
            Row(
                modifier = Modifier.fillMaxWidth().selectable(selected = props.selected == type, onClick = { props.onSelect(type) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = props.selected == type, onClick = { props.onSelect(type) })
                Text(stringResource(label))
            }
        }
    }

    @Composable
    private fun Input(props: InputProps, country: PayoutCountry) {
        Column {
            // The field always shows props.field.value, so a keystroke appears only after dispatch
            // has fed it into the model and new props arrive.
            OutlinedTextField(
                value = props.field.value,
                onValueChange = props.onChange,
                label = { Text(stringResource(label(props.input, country))) },
                isError = props.field.error != null,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // The error text appears under the field only when the field carries an error, which
            // happens once showErrors is set.
            props.field.error?.let { Text(it, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption) }
        }
    }

    /**
     * Sections without a country fall back to USA. The inputs of those sections have labels that
     * do not vary by country.
     */
    private fun country(section: InputSectionProps): PayoutCountry = when (section) {
        is InputSectionProps.BankInformation -> section.country
        is InputSectionProps.PersonalAddress -> section.country
        is InputSectionProps.BusinessInformation -> section.country
        else -> PayoutCountry.USA
    }

    private fun title(step: PayoutStep): Int = when (step) {
        PayoutStep.ENTITY_SELECTION -> R.string.payout_title_entity
        PayoutStep.BANK_INFORMATION -> R.string.payout_title_bank
        PayoutStep.PERSONAL_INFORMATION -> R.string.payout_title_personal
        PayoutStep.PERSONAL_ADDRESS -> R.string.payout_title_address
        PayoutStep.BUSINESS_INFORMATION -> R.string.payout_title_business
        PayoutStep.SUBMIT -> R.string.payout_title_submit
    }

    private fun label(input: PayoutInput, country: PayoutCountry): Int = when (input) {
        PayoutInput.ROUTING_NUMBER -> R.string.payout_routing_number
        PayoutInput.INSTITUTION_NUMBER -> R.string.payout_institution_number
        PayoutInput.TRANSIT_NUMBER -> R.string.payout_transit_number
        PayoutInput.ACCOUNT_NUMBER -> R.string.payout_account_number
        PayoutInput.CONFIRM_ACCOUNT_NUMBER -> R.string.payout_confirm_account_number
        PayoutInput.FIRST_NAME -> R.string.payout_first_name
        PayoutInput.LAST_NAME -> R.string.payout_last_name
        PayoutInput.BIRTHDAY -> R.string.payout_birthday
        PayoutInput.LINE1 -> R.string.payout_line1
        PayoutInput.LINE2 -> R.string.payout_line2
        PayoutInput.CITY -> R.string.payout_city
        // Canada gets the province and postal code strings; every other country gets payout_state
        // and payout_zip_code.
        PayoutInput.STATE_PROVINCE -> if (country == PayoutCountry.CANADA) R.string.payout_province else R.string.payout_state
        PayoutInput.POSTAL_CODE -> if (country == PayoutCountry.CANADA) R.string.payout_postal_code else R.string.payout_zip_code
        PayoutInput.LEGAL_NAME -> R.string.payout_legal_name
        PayoutInput.TAX_ID_KIND -> R.string.payout_tax_id_kind
    }
}
