package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.ui.graphics.Color
import com.galrotro.android.design.abi.theme.DesignSystemTypography

/**
 * Tint and text colour are separate: the tint is a Compose Color for icons, while text uses a
 * typography colour.
 */
data class TicketsActionBarProps(
    val actions: List<Action>,
    val iconTint: Color,
    val textColor: DesignSystemTypography.Color,
    val backgroundColor: TicketsActionBarBackground,
)
