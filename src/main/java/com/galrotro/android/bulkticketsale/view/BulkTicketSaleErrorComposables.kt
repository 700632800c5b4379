/*
 * Renders the load-failure panel of the bulk sale: a fixed headline, an explanation chosen from
 * the failure in the props, and a retry button that calls the props' onRetry. Only the failure's
 * type picks the explanation, through the private mapping below. No text carried by the failure
 * itself is shown.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkErrorProps
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

/** A failed load of the bulk sale: what went wrong, and a retry. */
object BulkTicketSaleErrorComposables {

    /**
     * Stacks its three children centred as a group, 12dp apart. The caller's modifier comes first
     * in the chain, so the full width and the 24dp padding are added on top of whatever it already
     * sets.
     */
    @Composable
    fun ErrorContent(props: BulkErrorProps, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DesignSystemText(
                text = stringResource(R.string.bulk_something_went_wrong),
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary,
            )
            DesignSystemText(
                text = stringResource(explanation(props.failure)),
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Secondary,
            )
            Button(onClick = props.onRetry) { Text(stringResource(R.string.bulk_retry_listings)) }
        }
    }

    /**
     * Unauthorized gives the logged-out text. General is unwrapped, and its inner failure decides:
     * a timeout or an unknown failure gives the network text; an HTTP code in 400..499 gives the
     * bad-request text (404 does); any other code gives the server text (503 does); an API-driven
     * message gives the bad-request text. Both whens are expressions with no else, so a new
     * failure subtype fails to compile until it is mapped here.
     */
    private fun explanation(failure: GalroTroRestrictedApiFailureDomain.Failure): Int = when (failure) {
        GalroTroRestrictedApiFailureDomain.Failure.Unauthorized -> R.string.bulk_error_logged_out_explanation
        is GalroTroRestrictedApiFailureDomain.Failure.General -> when (val general = failure.failure) {
            GalroTroApiFailureDomain.Failure.NetworkTimeout, is GalroTroApiFailureDomain.Failure.Unknown -> R.string.bulk_error_network_explanation
            is GalroTroApiFailureDomain.Failure.HttpErrorCode ->
                if (general.code in 400..499) R.string.bulk_error_bad_request_explanation else R.string.bulk_error_server_explanation
            is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage -> R.string.bulk_error_bad_request_explanation
        }
    }
}
