/*
 * Shared constants; SPACE_ABOVE_CONTENT is a spacer height in dp.
 */
@file:JvmName("SquareTicketCardEpoxyControllerKt")

package com.galrotro.eventtickets.view.legacy

internal const val ITEM_DECORATION_SPACING: Int = 2

internal const val SPACE_ABOVE_CONTENT = 11
