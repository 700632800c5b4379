/*
 * Draws the selection screen in Compose from props alone: a title, then a spinner, a retry button
 * or the loaded content, depending on the state. The loaded content has the search field, a note
 * on unavailable domains, the event list or an empty message, and the Continue button. Every user
 * action calls a callback from the props.
 */
package com.galrotro.android.bulkeventselection.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionResponse
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps

/** The event selection screen: a searchable list of events with their ticket groups to pick. */
internal object BulkEventSelectionComposables {

    @Composable
    fun BulkEventSelectionScreen(props: BulkEventSelectionProps) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.bulk_ticket_group_selection_title), style = MaterialTheme.typography.h5)
            when (props) {
                is BulkEventSelectionProps.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }

                is BulkEventSelectionProps.Failed -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    TextButton(onClick = props.onRetry) { Text(stringResource(android.R.string.ok)) }
                }

                is BulkEventSelectionProps.Loaded -> Loaded(props)
            }
        }
    }

    @Composable
    private fun Loaded(props: BulkEventSelectionProps.Loaded) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.bulk_ticket_group_selection_subtitle))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The field shows props.query and reports every edit straight back, so the text on
                // screen comes from the model, not from local state.
                OutlinedTextField(
                    value = props.query,
                    onValueChange = props.onQueryChange,
                    label = { Text(stringResource(R.string.search_events)) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                // The clear button shows for any non-empty query, even one made only of spaces,
                // while the filter treats a blank query as no filter.
                if (props.query.isNotEmpty()) {
                    TextButton(onClick = props.onClearQuery) { Text(stringResource(R.string.clear_filter)) }
                }
            }
            if (props.unavailableDomains.isNotEmpty()) {
                // The domains are joined with the default comma-and-space separator and passed as
                // the string's format argument.
                Text(stringResource(R.string.bulk_ticket_group_selection_unavailable_domains, props.unavailableDomains.joinToString()))
            }
            when {
                // A search that matches nothing gets its own message; with a blank query and no
                // events, the empty state shows instead.
                props.events.isEmpty() && props.query.isNotBlank() -> Text(stringResource(R.string.no_events_found))
                props.events.isEmpty() -> {
                    Text(stringResource(R.string.bulk_ticket_group_selection_empty_state_header), style = MaterialTheme.typography.h6)
                    Text(stringResource(R.string.bulk_ticket_group_selection_empty_state_body))
                }
                else -> LazyColumn(Modifier.weight(1f, fill = false)) {
                    // There is one Event item per shown event. Weight without fill lets the list
                    // take at most the remaining space, so the button below stays visible.
                    items(props.events) { event -> Event(event) }
                }
            }
            // The button is disabled exactly when onContinue is null, which mapToProps sets when
            // nothing is picked.
            Button(
                onClick = { props.onContinue?.invoke() },
                enabled = props.onContinue != null,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // selectedEventCount serves as both the plural quantity and the format argument,
                // so 2 picked events select the plural form for 2 and print 2.
                Text(pluralStringResource(R.plurals.set_price_for_n_events, props.selectedEventCount, props.selectedEventCount))
            }
        }
    }

    @Composable
    private fun Event(event: BulkEventSelectionProps.EventProps) {
        Column(Modifier.padding(vertical = 8.dp)) {
            Text(event.title, style = MaterialTheme.typography.subtitle1)
            event.venueName?.let { Text(it, style = MaterialTheme.typography.caption) }
            event.ticketGroups.forEach { group -> TicketGroup(group) }
        }
    }

    @Composable
    private fun TicketGroup(props: BulkEventSelectionProps.TicketGroupProps) {
        val onToggle = props.onToggle
        // The whole row and the checkbox call the same toggle, and both are disabled when it is
        // null.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().clickable(enabled = onToggle != null) { onToggle?.invoke() },
        ) {
            // The checked value passed in is ignored; the reducer decides by whether the id is
            // already picked.
            Checkbox(checked = props.isSelected, onCheckedChange = onToggle?.let { { _: Boolean -> it() } }, enabled = onToggle != null)
            Column {
                Text(seatName(props.ticketGroup))
                // A null toggle means the group is not eligible for resale, so this note appears
                // under its seats.
                if (onToggle == null) {
                    Text(stringResource(R.string.not_eligible_for_resale), style = MaterialTheme.typography.caption)
                }
            }
        }
    }

    /** "Section, Row" with the one seat, or the first and last seat of several. */
    @Composable
    private fun seatName(group: BulkEventSelectionResponse.TicketGroup): String {
        val section = group.section.orEmpty()
        val row = group.row.orEmpty()
        // With no seats, only the section and row are passed, and a missing section or row becomes
        // an empty string. Seats 12, 13 and 14 pass 12 and 14.
        return when (group.seats.size) {
            0 -> stringResource(R.string.seat_name_for_row, section, row)
            1 -> stringResource(R.string.seat_name_for_single_seat, section, row, group.seats.first())
            else -> stringResource(R.string.seat_name_for_range, section, row, group.seats.first(), group.seats.last())
        }
    }
}
