/*
 * A single query over the contacts Data table returns email rows and phone rows together, sorted
 * by display name. Each row becomes one suggestion until the limit is reached.
 */
package com.galrotro.android.social.contacts

import android.content.ContentResolver
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import com.galrotro.android.social.UserAutocomplete

/**
 * Reads the device's contacts: the email addresses and phone numbers of the contacts whose name,
 * address or number contains the query.
 */
class ContactsDatabase(private val contentResolver: ContentResolver) {

    fun search(query: String, limit: Int = DEFAULT_LIMIT): List<UserAutocomplete.Suggestion> {
        // Both the name and the email or number are matched as substrings: "ann" becomes "%ann%",
        // which finds the name "Joanna".
        val pattern = "%$query%"
        val cursor = contentResolver.query(
            Data.CONTENT_URI,
            arrayOf(Data.DISPLAY_NAME, Data.MIMETYPE, Data.DATA1),
            "(${Data.MIMETYPE} = ? OR ${Data.MIMETYPE} = ?) AND (${Data.DISPLAY_NAME} LIKE ? OR ${Data.DATA1} LIKE ?)",
            arrayOf(Email.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, pattern, pattern),
            "${Data.DISPLAY_NAME} ASC",
        ) ?: return emptyList()
        // use closes the cursor even if reading a row throws.
        return cursor.use {
            val suggestions = mutableListOf<UserAutocomplete.Suggestion>()
            // The limit is checked after each moveToNext, so the default returns at most 20
            // suggestions, and a limit of 5 stops after the fifth.
            while (it.moveToNext() && suggestions.size < limit) {
                val name = it.getString(0)
                // Rows with a null value are skipped and do not count toward the limit; a null
                // name is kept.
                val value = it.getString(2) ?: continue
                // Columns are read in projection order: 0 is the name, 1 the mimetype, 2 the
                // value. Only email and phone rows were selected, so any row that is not an email
                // is treated as a phone.
                suggestions += if (it.getString(1) == Email.CONTENT_ITEM_TYPE) {
                    UserAutocomplete.Suggestion(name = name, email = value, phone = null)
                } else {
                    UserAutocomplete.Suggestion(name = name, email = null, phone = value)
                }
            }
            suggestions
        }
    }

    private companion object {
        const val DEFAULT_LIMIT = 20
    }
}
