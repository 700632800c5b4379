/*
 * Renders the payout method picker as a scrollable column, grouping the props' available payout
 * methods into a US dollar section followed by a Canadian dollar section. Each section is drawn by
 * the shared PayoutByCurrencyType composable, which receives the navigation controller and the
 * props' selection callback so a tap is handled there. A divider separates the two sections only
 * when both are shown.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.domain.common.model.core.CurrencyCode

internal class PayoutContent(
    private val props: BulkPreferencesProps.Loaded,
    private val navController: NavHostController,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .paddingLayoutMargins(),
            verticalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingStandard),
            horizontalAlignment = Alignment.Start
        ) {
            // Both filters run again on each recomposition; a method in any currency other than
            // USD or CAD matches neither filter and is not shown.
            val usdPayoutMethods = props.availablePayoutMethods.filter { payoutMethod ->
                payoutMethod.currency.code == CurrencyCode.USD
            }

            val cadPayoutMethods = props.availablePayoutMethods.filter { payoutMethod ->
                payoutMethod.currency.code == CurrencyCode.CAD
            }

            // Example: two USD methods and one CAD method give the USD section, a divider, then
            // the CAD section; with no USD methods the CAD section stands alone with nothing above
            // it.
            if (usdPayoutMethods.isNotEmpty()) {
                BulkTicketSalePreferencesComposables.PayoutByCurrencyType(
                    currencyTypeHeading = stringResource(R.string.bulk_get_paid_in_usd),
                    currencyTypeDisclaimer = stringResource(R.string.bulk_ssn_disclaimer),
                    icon = painterResource(R.drawable.ic_usa),
                    payoutMethods = usdPayoutMethods,
                    navController = navController,
                    onUserSelectedPayout = props.onUserSelectedPayout,
                )

                // Nested in the USD branch so the divider never appears above a lone CAD section
                // or below a lone USD section.
                if (cadPayoutMethods.isNotEmpty()) {
                    DesignSystemDivider()
                }
            }

            // With both lists empty neither branch runs and the column has no children.
            if (cadPayoutMethods.isNotEmpty()) {
                BulkTicketSalePreferencesComposables.PayoutByCurrencyType(
                    currencyTypeHeading = stringResource(R.string.bulk_get_paid_in_cad),
                    currencyTypeDisclaimer = stringResource(R.string.bulk_cad_disclaimer),
                    icon = painterResource(R.drawable.ic_canada),
                    payoutMethods = cadPayoutMethods,
                    navController = navController,
                    onUserSelectedPayout = props.onUserSelectedPayout,
                )
            }
        }
    }
}
