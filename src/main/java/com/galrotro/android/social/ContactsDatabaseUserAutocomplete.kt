/*
 * Searches the device contacts for the query on the io scheduler and returns the matches as
 * suggestions.
 */
package com.galrotro.android.social

import android.Manifest
import com.galrotro.android.contract.PermissionChecker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.social.contacts.ContactsDatabase
import io.reactivex.Single
import javax.inject.Inject

/** Suggests people from the device's contacts, once the user has allowed reading them. */
class ContactsDatabaseUserAutocomplete @Inject constructor(
    private val permissionChecker: PermissionChecker,
    private val contactsDatabase: ContactsDatabase,
    private val schedulers: RxSchedulerFactory2,
) : UserAutocomplete {

    override fun suggestions(query: String): Single<List<UserAutocomplete.Suggestion>> =
        Single.fromCallable {
            // A blank query or a missing READ_CONTACTS grant yields an empty list without touching
            // the contacts database. The check runs on each subscription, so a grant given later
            // applies to the next query.
            if (query.isBlank() || !permissionChecker.isGranted(Manifest.permission.READ_CONTACTS)) {
                emptyList()
            } else {
                // Surrounding spaces are removed first, so "  ann " searches for "ann".
                contactsDatabase.search(query.trim())
            }
        }.subscribeOn(schedulers.io())
}
