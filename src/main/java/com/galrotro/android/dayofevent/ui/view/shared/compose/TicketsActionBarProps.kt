/*
 * Describes an action bar as a list of actions plus colours. Companion factories build the common
 * action pairings and derive every colour from a single light-or-dark background flag.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.ui.graphics.Color
import com.galrotro.android.design.abi.theme.DesignSystemTypography

/**
 * onClickInfo defaults to null and none of the companion factories set it, so only direct
 * construction supplies an info handler.
 */
data class TicketsActionBarProps(
    val actions: List<Action>,
    val iconTint: Color,
    val textColor: DesignSystemTypography.Color,
    val backgroundColor: TicketsActionBarBackground,
    val onClickInfo: (() -> Unit)? = null,
) {
    companion object {
        /**
         * The actions appear in the list in argument order, so here Sell comes before Send.
         */
        fun sellAndSend(onSellClicked: () -> Unit, onSendClicked: () -> Unit, isLightBackground: Boolean) =
            of(listOf(Action.Sell(onSellClicked), Action.Send(onSendClicked)), isLightBackground)

        /**
         * Builds a one-element action list, so the bar carries only the sell action.
         */
        fun sellActionOnly(onSellClicked: () -> Unit, isLightBackground: Boolean) =
            of(listOf(Action.Sell(onSellClicked)), isLightBackground)

        fun managePartyAndSend(onManagePartyClicked: () -> Unit, onSendClicked: () -> Unit, isLightBackground: Boolean) =
            of(listOf(Action.ManageParty(onManagePartyClicked), Action.Send(onSendClicked)), isLightBackground)

        /**
         * Has the same shape as managePartyAndSend, with the view-party action placed first.
         */
        fun viewPartyAndSend(onViewPartyClicked: () -> Unit, onSendClicked: () -> Unit, isLightBackground: Boolean) =
            of(listOf(Action.ViewParty(onViewPartyClicked), Action.Send(onSendClicked)), isLightBackground)

        // Dark text and icons on a light bar, light ones on a dark bar.
        private fun of(actions: List<Action>, isLightBackground: Boolean) = TicketsActionBarProps(
            actions = actions,
            iconTint = if (isLightBackground) Color.Black else Color.White,
            textColor = if (isLightBackground) DesignSystemTypography.Color.Primary else DesignSystemTypography.Color.PrimaryAlt,
            backgroundColor = if (isLightBackground) TicketsActionBarBackground.LIGHT else TicketsActionBarBackground.DARK,
        )
    }
}

