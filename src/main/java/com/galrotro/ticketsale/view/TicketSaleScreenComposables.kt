/*
 * Draws the ticket sale screen from its props: a centered spinner, a failure message with a retry
 * button, or a scrolling form. TicketSaleScreen reads the Compose state that the fragment updates,
 * so each new props value recomposes the tree. The form turns text input and taps into the
 * callbacks the props carry. It draws either the payout gate or the list button from the nested
 * requirements props, and keeps no state of its own beyond the scroll position.
 */
package com.galrotro.ticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.ticketsale.presentation.TicketSaleRequirementsProps

/** The ticket sale screen: loading, the failed load with a retry, or the sale form. */
object TicketSaleComposables {

    @Composable
    fun TicketSaleScreen(props: State<TicketSaleProps>) {
        TicketSaleScaffold(props.value)
    }

    @Composable
    fun TicketSaleScaffold(props: TicketSaleProps) {
        when (props) {
            // Finished also shows the spinner, because the fragment may still be closing the
            // screen.
            TicketSaleProps.Loading, TicketSaleProps.Finished -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is TicketSaleProps.FailedLoad -> TicketSaleErrorScreen(props)
            is TicketSaleProps.Initialized -> TicketSaleForm(props)
        }
    }
}

@Composable
fun TicketSaleErrorScreen(props: TicketSaleProps.FailedLoad) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.sell_load_failed))
        TextButton(onClick = props.onRetry) { Text(stringResource(R.string.sell_retry)) }
    }
}

/** Price, quantity, payout method, then the payout requirements or the price lines and the list button. */
@Composable
fun TicketSaleForm(props: TicketSaleProps.Initialized) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(if (props.isEditingListing) R.string.sell_edit_price_title else R.string.sell_title))
        // Non-digits are dropped and at most MAX_PRICE_DIGITS digits are kept before parsing, so
        // typing "12a3456789" gives "123456" and the value 123456, while clearing the field sends
        // null. Six digits stay below Int's limit, so parsing cannot overflow.
        OutlinedTextField(
            value = props.currentPrice?.toString().orEmpty(),
            onValueChange = { text -> props.onCurrentPriceChange(text.filter(Char::isDigit).take(MAX_PRICE_DIGITS).toIntOrNull()) },
            label = { Text(stringResource(R.string.sell_price_per_ticket)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        props.recommendedPrice?.let { Text(stringResource(R.string.sell_recommended_price, it)) }
        // A null current price counts as 0 here, so an empty field never shows the above-maximum
        // warning; a price of 250 against a maximum of 200 does show it.
        props.maxPricePerTicket?.let { max ->
            if ((props.currentPrice ?: 0) > max) Text(stringResource(R.string.sell_price_above_max, max))
        }
        // Without a handler, the quantity stepper is not drawn at all.
        props.onQuantityChange?.let { onQuantityChange ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The buttons keep the quantity between 1 and maxQuantity. With quantity 1 and a
                // maximum of 4, minus is disabled and plus sends 2.
                TextButton(onClick = { onQuantityChange(props.quantity - 1) }, enabled = props.quantity > 1) { Text("−") }
                Text(pluralStringResource(R.plurals.sell_ticket_count, props.quantity, props.quantity))
                TextButton(onClick = { onQuantityChange(props.quantity + 1) }, enabled = props.quantity < props.maxQuantity) { Text("+") }
            }
        }
        // One radio row per eligible payout method. The row and its button both select by the
        // method's id, so tapping either dispatches the same choice.
        props.payoutOptions.forEach { option ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().selectable(
                    selected = option.id == props.selectedPayoutId,
                    onClick = { props.onPayoutSelect(option.id) },
                ),
            ) {
                RadioButton(selected = option.id == props.selectedPayoutId, onClick = { props.onPayoutSelect(option.id) })
                Text(option.displayName)
            }
        }
        TicketSaleRequirements(props.requirementsProps)
        // Shows the failure text of the last listing request, for as long as the props carry one.
        props.listingErrorMessage?.let { Text(it) }
    }
}

/**
 * Shows the step that the payout requirements call for; a variant not handled here draws nothing.
 */
@Composable
private fun TicketSaleRequirements(props: TicketSaleRequirementsProps) {
    when (props) {
        is TicketSaleRequirementsProps.MoreInformationRequired -> {
            Text(stringResource(R.string.sell_more_information_required))
            Button(onClick = props.onMoreInformationRequired, enabled = !props.isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.sell_add_payout_information))
            }
        }
        is TicketSaleRequirementsProps.IdentityVerificationRequired -> {
            Text(stringResource(R.string.sell_identity_verification_required_subtitle))
            Button(onClick = props.onIdentityVerificationRequired, enabled = !props.isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.sell_verify_identity))
            }
        }
        is TicketSaleRequirementsProps.PayoutRequirementsSatisfied -> {
            TicketSaleLineItemsComposables.TicketSaleLineItems(Modifier.fillMaxWidth(), props.lineItemsProps)
            // Enabled only when buttonEnabled says so. The label composable is built from the same
            // props and invoked in the button's row scope.
            Button(onClick = props.onCreateListing, enabled = props.buttonEnabled, modifier = Modifier.fillMaxWidth()) {
                NextStepsSectionLabel(props).invoke(this)
            }
        }
        else -> Unit
    }
}

/**
 * Caps the length of the price input; the price field's parsing relies on it.
 */
private const val MAX_PRICE_DIGITS = 6
