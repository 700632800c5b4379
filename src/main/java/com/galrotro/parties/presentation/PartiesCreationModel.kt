/*
 * Parcelable state of the creation screen; the guest count, the upper bound and the input error
 * are derived from the stored fields on each read, not stored.
 */
package com.galrotro.parties.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The host's choice on the party creation screen: of the event's tickets, how many the host keeps
 * ("reserved for you"); the rest are reserved for guests. The host keeps at least one ticket and
 * leaves at least one for guests.
 */
@Parcelize
data class PartiesCreationModel(
    val eventId: Long,
    val ticketIds: List<String> = emptyList(),
    val reservedForHost: Int = 1,
    val input: String = reservedForHost.toString(),
    val eventTitle: String = "",
    val location: String? = null,
    val loading: Boolean = true,
    val submitting: Boolean = false,
    val dismissed: Boolean = false,
) : Parcelable {

    enum class InputError { NotANumber, TooLow, TooHigh }

    /**
     * One ticket always stays for guests: with 5 tickets the host keeps at most 4; with 0 or 1
     * tickets this falls below the minimum of 1.
     */
    val maxReservedForHost: Int get() = ticketIds.size - 1

    val ticketsForGuests: Int get() = ticketIds.size - reservedForHost

    /** What is wrong with the typed amount; null when it can be submitted. */
    val inputError: InputError?
        get() {
            // The text is trimmed before parsing, so " 3 " counts as 3; empty or non-numeric text
            // is NotANumber.
            val amount = input.trim().toIntOrNull() ?: return InputError.NotANumber
            return when {
                amount < MIN_RESERVED_FOR_HOST -> InputError.TooLow
                amount > maxReservedForHost -> InputError.TooHigh
                else -> null
            }
        }

    /**
     * The text always changes, the amount only to a valid value: with 5 tickets, typing 7 keeps
     * the old amount while inputError reports TooHigh.
     */
    fun withInput(text: String): PartiesCreationModel =
        copy(input = text, reservedForHost = text.trim().toIntOrNull()?.takeIf { it in MIN_RESERVED_FOR_HOST..maxReservedForHost } ?: reservedForHost)

    fun increased(): PartiesCreationModel = withInput((reservedForHost + 1).coerceAtMost(maxReservedForHost).toString())

    fun decreased(): PartiesCreationModel = withInput((reservedForHost - 1).coerceAtLeast(MIN_RESERVED_FOR_HOST).toString())

    /** The tickets as the party is created with them: the first ones are kept by the host. */
    fun ticketChoices(): List<Pair<String, Boolean>> {
        // Throws IllegalStateException on an invalid amount, which update rules out before
        // calling; with ids a, b, c and 2 kept it gives a to true, b to true, c to false.
        check(inputError == null) { "Invalid amount: $input" }
        return ticketIds.mapIndexed { index, id -> id to (index < reservedForHost) }
    }

    companion object {
        const val MIN_RESERVED_FOR_HOST = 1
    }
}
