/*
 * Compose-backed view that shows a list headline inside a classic view hierarchy. Both properties
 * are Compose state read inside setContent, so assigning either one from outside redraws the text.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText

/**
 * Classic-view host of a section headline of the tickets list; its text color follows the
 * background's [viewTheme]. Nothing renders while [headline] is null or empty.
 */
class InteropEventTicketsHeadlineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    var headline: String? by mutableStateOf(null)
    var viewTheme: ViewTheme? by mutableStateOf(null)

    init {
        setContent {
            // Copied to a local because a delegated property cannot be smart-cast, and the check
            // and the use must see the same value.
            val headline = headline
            if (!headline.isNullOrEmpty()) {
                // Only ViewTheme.LIGHT gets the Primary colour; every other theme, null included,
                // uses PrimaryAlt.
                DesignSystemText(
                    modifier = Modifier.paddingLayoutMargins(),
                    text = headline,
                    style = DesignSystemTypography.Style.Text1Strong,
                    color = if (viewTheme == ViewTheme.LIGHT) {
                        DesignSystemTypography.Color.Primary
                    } else {
                        DesignSystemTypography.Color.PrimaryAlt
                    },
                )
            }
        }
    }
}
