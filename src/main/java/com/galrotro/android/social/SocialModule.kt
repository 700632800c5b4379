/*
 * Binds UserAutocomplete to one merged source per scope, which queries the contacts and GalroTro
 * sources together.
 */
package com.galrotro.android.social

import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import io.reactivex.Single

@Module
object SocialModule {

    /** Contacts first, then the GalroTro suggestions that no contact already covers. */
    @Provides
    @LegacySingleton
    fun provideMergedUserAutocomplete(
        galroTro: GalroTroUserAutocomplete,
        contacts: ContactsDatabaseUserAutocomplete,
    ): UserAutocomplete = object : UserAutocomplete {
        // zip waits for both lists, and a failing source counts as empty so it cannot fail the
        // other. A GalroTro suggestion is dropped only when some contact has exactly equal email
        // and phone strings. For example, a typed "5550100" still appears beside a contact stored
        // as "555-0100".
        override fun suggestions(query: String): Single<List<UserAutocomplete.Suggestion>> =
            Single.zip(
                contacts.suggestions(query).onErrorReturnItem(emptyList()),
                galroTro.suggestions(query).onErrorReturnItem(emptyList()),
            ) { fromContacts, fromGalroTro ->
                fromContacts + fromGalroTro.filter { suggestion ->
                    fromContacts.none { it.email == suggestion.email && it.phone == suggestion.phone }
                }
            }
    }
}
