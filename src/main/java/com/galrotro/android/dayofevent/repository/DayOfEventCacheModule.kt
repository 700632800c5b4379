/*
 * Builds the file-backed caches for event tickets, membership cards and widgets, each a Cache.File
 * that pairs a folder manager, a Json instance and the type's serializer. It also binds the
 * my-tickets cache to its file implementation. Membership cards and widgets each get their own
 * sub-folder of the shared day-of-event folder, named by the constants below. Event tickets use
 * whatever folder their EventTicketsFileManager supplies.
 */
package com.galrotro.android.dayofevent.repository

import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsCache
import com.galrotro.android.dayofevent.repository.shared.Cache
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json

/** The files in which each kind of day-of-event response is kept, one a key, as JSON. */
@Module
class DayOfEventCacheModule {

    /**
     * The EventTicketsFileManager received here is the one DayOfEventRepositoryModule builds
     * around the shared folder manager.
     */
    @Provides
    fun provideEventTicketsCache(fileManager: EventTicketsFileManager, json: Json): Cache<EventTicketsResponse> =
        Cache.File(fileManager, json, EventTicketsResponse.serializer())

    /** A card's kind is written too (it has a default), since reading the card back picks its class by kind. */
    @Provides
    fun provideMembershipCardsCache(fileManager: DayOfEventRepositoryFileManager, json: Json): Cache<MembershipCardsResponse> =
        Cache.File(
            DayOfEventRepositoryFileManager(fileManager.child(MEMBERSHIP_CARDS)),
            Json(json) { encodeDefaults = true },
            MembershipCardsResponse.serializer(),
        )

    @Provides
    fun provideWidgetsCache(fileManager: DayOfEventRepositoryFileManager, json: Json): Cache<WidgetsResponse> =
        Cache.File(DayOfEventRepositoryFileManager(fileManager.child(WIDGETS)), json, WidgetsResponse.serializer())

    @Provides
    fun provideMyTicketsRepositoryCache(cache: MyTicketsCache.FileImpl): MyTicketsCache = cache

    private companion object {
        /**
         * Renaming either constant makes its cache read from a new, empty sub-folder. child does
         * not create the folder; it first appears when a file is written through file.
         */
        const val MEMBERSHIP_CARDS = "membership_cards"
        const val WIDGETS = "widgets"
    }
}
