/*
 * The contract that every suggestion source, and the merged source, fulfils.
 */
package com.galrotro.android.social

import io.reactivex.Single

/** Suggests people to send tickets to as the user types a name, email address or phone number. */
interface UserAutocomplete {

    fun suggestions(query: String): Single<List<Suggestion>>

    /**
     * Any field may be null. Contact rows fill name plus either email or phone; GalroTro
     * suggestions fill only email or phone.
     */
    data class Suggestion(
        val name: String?,
        val email: String?,
        val phone: String?,
    )
}
