/*
 * A closed choice that consumers switch on exhaustively.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

/** The surface the tickets action bar sits on, which picks the bar's colour. */
enum class TicketsActionBarBackground {
    LIGHT,
    DARK,
}
