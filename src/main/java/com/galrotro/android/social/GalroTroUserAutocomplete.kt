/*
 * Reads the first network status, then turns the trimmed query into at most one suggestion, which
 * never has a name.
 */
package com.galrotro.android.social

import android.util.Patterns
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.network.SdkApi
import io.reactivex.Single
import javax.inject.Inject

/**
 * Suggests a GalroTro recipient for what the user typed: a complete e-mail address or phone number
 * is offered as a recipient while the device is online (the account behind it is found by the
 * server when the tickets are sent). Offline it suggests nothing.
 */
class GalroTroUserAutocomplete @Inject constructor(
    private val api: SdkApi,
    private val schedulers: RxSchedulerFactory2,
    private val networkStatusService: NetworkStatusService,
) : UserAutocomplete {

    /**
     * If the status stream completes without emitting, the default disconnected status applies and
     * the result is empty.
     */
    override fun suggestions(query: String): Single<List<UserAutocomplete.Suggestion>> =
        networkStatusService.statusUpdates()
            .first(NetworkStatusService.Status(isConnected = false))
            .map { status ->
                val trimmed = query.trim()
                when {
                    // Being offline overrides everything, so even a valid email or number yields
                    // nothing.
                    !status.isConnected -> emptyList()
                    // Email is tested before phone, so a string that both patterns accept becomes
                    // an email suggestion. " 555-1234 " becomes the phone "555-1234", and "ann"
                    // matches neither pattern.
                    Patterns.EMAIL_ADDRESS.matcher(trimmed).matches() ->
                        listOf(UserAutocomplete.Suggestion(name = null, email = trimmed, phone = null))
                    Patterns.PHONE.matcher(trimmed).matches() ->
                        listOf(UserAutocomplete.Suggestion(name = null, email = null, phone = trimmed))
                    else -> emptyList()
                }
            }
            .subscribeOn(schedulers.api())
}
