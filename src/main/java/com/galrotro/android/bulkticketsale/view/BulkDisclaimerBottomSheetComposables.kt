/*
 * Draws the content of the price disclaimer sheet from its props: a padded column with the title
 * and body when Visible.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.presentation.props.BulkPriceDisclaimerBottomSheetProps
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

/** The price disclaimer sheet: its title and body, nothing while hidden. */
object BulkDisclaimerBottomSheetComposables {

    /**
     * Draws content only; whatever shows the sheet decides when it opens.
     */
    @Composable
    fun DisclaimerBottomSheetContent(props: BulkPriceDisclaimerBottomSheetProps) {
        // The is check smart-casts props, so the title and body are read without a cast; the when
        // covers both sealed cases.
        when (props) {
            is BulkPriceDisclaimerBottomSheetProps.Visible -> Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The title uses the strong primary style above the body in the secondary style,
                // 12dp apart inside 24dp of padding.
                DesignSystemText(text = props.title, style = DesignSystemTypography.Style.Text1Strong, color = DesignSystemTypography.Color.Primary)
                DesignSystemText(text = props.body, style = DesignSystemTypography.Style.Text2, color = DesignSystemTypography.Color.Secondary)
            }
            // A sheet needs some content even while nothing is to be shown.
            BulkPriceDisclaimerBottomSheetProps.Hidden -> Spacer(Modifier.height(1.dp))
        }
    }
}
