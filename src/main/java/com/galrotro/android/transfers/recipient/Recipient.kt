/*
 * Models the three recipient sources as a sealed, parcelable hierarchy, so the chosen one can
 * travel in fragment arguments to the summary step; parse turns free text into a typed Email or
 * Phone.
 */
package com.galrotro.android.transfers.recipient

import android.os.Parcelable
import android.util.Patterns
import com.galrotro.domain.common.model.transfers.UserSuggestionsResponse
import kotlinx.parcelize.Parcelize

/**
 * Who tickets are sent to: a GalroTro user the API suggested, an email address or phone number the
 * sender typed, or one of the device's contacts ([Local]).
 */
sealed class Recipient : Parcelable {

    @Parcelize
    data class User(val user: UserSuggestionsResponse.User) : Recipient()

    @Parcelize
    data class Email(val address: String) : Recipient()

    @Parcelize
    data class Phone(val number: String) : Recipient()

    sealed class Local : Recipient() {
        /**
         * Null when the contact has no name; texts then shows the address or number alone.
         */
        abstract val name: String?

        @Parcelize
        data class Email(override val name: String?, val address: String) : Local()

        @Parcelize
        data class Phone(override val name: String?, val number: String) : Local()
    }

    companion object {
        /**
         * What the sender typed, as a recipient: a complete email address or phone number (spaces
         * around it dropped), else null.
         */
        fun parse(query: String): Recipient? {
            val trimmed = query.trim()
            return when {
                Patterns.EMAIL_ADDRESS.matcher(trimmed).matches() -> Email(trimmed)
                Patterns.PHONE.matcher(trimmed).matches() -> Phone(trimmed)
                else -> null
            }
        }
    }
}
