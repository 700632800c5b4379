/*
 * Dagger module that builds the day-of-event repositories and the parts they are made from. It
 * also registers each holder of cached data as an entry of a multibound
 * Set<DayOfEventCachePurger>. Providers marked @LegacySingleton give one instance per component of
 * that scope. So the repository a screen injects is the very object in the purger set, and the
 * stores, prefetchers and persistences it receives are the ones the purger entries read. Unscoped
 * providers build a fresh object on every injection. DayOfEventCacheModule is included, so its
 * bindings come with any component that installs this module.
 */
package com.galrotro.android.dayofevent.repository

import android.app.Application
import android.content.Context
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApi
import com.galrotro.android.dayofevent.eventtickets.api.GooglePayPassesApi
import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistenceImpl
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRefetcher
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepository
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.EventTicketsScreenshotStore
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsApiService
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsPersistence
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsPersistenceImpl
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepository
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepositoryImpl
import com.galrotro.android.dayofevent.repository.pdf.PdfCache
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsApi
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository
import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache
import com.galrotro.android.dayofevent.repository.widgets.WidgetsImagePrefetcher
import com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistence
import com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistenceImpl
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApi
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Named

/**
 * The day-of-event repositories (tickets, widgets, membership cards, PDFs, venue links, my
 * tickets), their stores and file folders, and the purgers that drop what the user no longer
 * needs.
 */
@Module(includes = [DayOfEventCacheModule::class])
class DayOfEventRepositoryModule {

    /**
     * Unscoped: every injection wraps the DayOfEventRepositoryFileManager the graph supplies in a
     * new EventTicketsFileManager; the next provider does the same for my tickets.
     */
    @Provides
    fun provideEventTicketsFileManager(fileManager: DayOfEventRepositoryFileManager): EventTicketsFileManager =
        EventTicketsFileManager(fileManager)

    @Provides
    fun provideMyTicketsFileManager(fileManager: DayOfEventRepositoryFileManager): MyTicketsRepositoryFileManager =
        MyTicketsRepositoryFileManager(fileManager)

    /** One thread writes every stored response, so that writes of one event never interleave. */
    @Provides
    @LegacySingleton
    @Named(WRITE_SCHEDULER)
    fun provideWriteScheduler(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * Exposes the implementation under its interface; the scope makes every consumer of
     * EventTicketsPersistence read the same instance, including ScreenshotImageCache's purge.
     */
    @Provides
    @LegacySingleton
    fun provideEventTicketsPersistence(impl: EventTicketsPersistenceImpl): EventTicketsPersistence = impl

    @Provides
    @LegacySingleton
    fun provideEventTicketsRefetcher(schedulerFactory: RxSchedulerFactory2): EventTicketsRefetcher =
        EventTicketsRefetcher(schedulerFactory)

    /**
     * Built on the Application rather than an activity context, so this scoped store holds no
     * reference to a screen.
     */
    @Provides
    @LegacySingleton
    fun provideDefaultScreenshotStore(
        application: Application,
        imageLoader: SgImageLoader,
        schedulerFactory: RxSchedulerFactory2,
        fileManager: DayOfEventRepositoryFileManager,
    ): EventTicketsScreenshotStore = EventTicketsScreenshotStore(application, imageLoader, schedulerFactory, fileManager)

    /**
     * The cache takes the same scoped persistence as the tickets repository, because its purge
     * decides which images to keep by reading the responses that persistence has stored.
     */
    @Provides
    @LegacySingleton
    fun eventTicketsImageCache(
        store: EventTicketsScreenshotStore,
        persistence: EventTicketsPersistence,
        schedulerFactory: RxSchedulerFactory2,
    ): ScreenshotImageCache = ScreenshotImageCache(store, persistence, schedulerFactory)

    @Provides
    @LegacySingleton
    fun headerImageCache(context: Context, imageLoader: SgImageLoader, schedulerFactory: RxSchedulerFactory2): HeaderImagePrefetcher =
        HeaderImagePrefetcher(context, imageLoader, schedulerFactory)

    @Provides
    @LegacySingleton
    fun widgetsImageCache(imageLoader: SgImageLoader, schedulerFactory: RxSchedulerFactory2): WidgetsImagePrefetcher =
        WidgetsImagePrefetcher(imageLoader, schedulerFactory)

    /**
     * One instance per scope; the same object is handed out here as a repository and below as a
     * purger entry, so a purge and a fetch act on one object.
     */
    @Provides
    @LegacySingleton
    fun provideEventTicketsRepository(
        api: EventTicketsApi,
        persistence: EventTicketsPersistence,
        screenshotImageCache: ScreenshotImageCache,
        headerImagePrefetcher: HeaderImagePrefetcher,
        updateNotifier: DayOfEventUpdateNotifier,
        crashReporter: CrashReporter,
        refetcher: EventTicketsRefetcher,
        schedulerFactory: RxSchedulerFactory2,
        workManager: GalroTroWorkManager,
        authController: AuthController,
    ): EventTicketsRepository = EventTicketsRepository(
        api, persistence, screenshotImageCache, headerImagePrefetcher, updateNotifier, crashReporter, refetcher,
        schedulerFactory, workManager, authController,
    )

    /**
     * Unscoped: each injection gets its own GooglePayPassesRepository.
     */
    @Provides
    fun provideGooglePayPassesRepository(api: GooglePayPassesApi, schedulerFactory: RxSchedulerFactory2): GooglePayPassesRepository =
        GooglePayPassesRepository(api, schedulerFactory)

    @Provides
    @LegacySingleton
    fun provideMembershipCardsPersistence(impl: MembershipCardsPersistenceImpl): MembershipCardsPersistence = impl

    @Provides
    @LegacySingleton
    fun provideMembershipCardsRepository(
        api: MembershipCardsApiService,
        persistence: MembershipCardsPersistence,
        schedulerFactory: RxSchedulerFactory2,
        updateNotifier: DayOfEventUpdateNotifier,
        crashReporter: CrashReporter,
        workManager: GalroTroWorkManager,
        authController: AuthController,
    ): MembershipCardsRepository = MembershipCardsRepository(
        api, persistence, schedulerFactory, updateNotifier, crashReporter, workManager, authController,
    )

    @Provides
    @LegacySingleton
    fun provideEventTicketsVenueApiRepository(
        api: EventVenueLinkApi,
        schedulerFactory: RxSchedulerFactory2,
        failureMapper: GalroTroApiFailureMapper,
    ): EventVenueLinkRepository = EventVenueLinkRepository(api, schedulerFactory, failureMapper)

    @Provides
    @LegacySingleton
    fun provideWidgetPersistence(impl: WidgetsPersistenceImpl): WidgetsPersistence = impl

    @Provides
    @LegacySingleton
    fun provideLegacyWidgetsRepository(
        api: LegacyWidgetsApi,
        persistence: WidgetsPersistence,
        imagePrefetcher: WidgetsImagePrefetcher,
        updateNotifier: DayOfEventUpdateNotifier,
        crashReporter: CrashReporter,
        schedulerFactory: RxSchedulerFactory2,
        authController: AuthController,
    ): LegacyWidgetsRepository = LegacyWidgetsRepository(
        api, persistence, imagePrefetcher, updateNotifier, crashReporter, schedulerFactory, authController,
    )

    @Provides
    @LegacySingleton
    fun provideSnapchatDiskCache(fileManager: DayOfEventRepositoryFileManager): SnapchatDiskCache = SnapchatDiskCache(fileManager)

    /**
     * PdfCache is scoped and PdfRepository below receives this instance, so the PDF purger and any
     * other user of PdfCache work on one cache.
     */
    @Provides
    @LegacySingleton
    fun providePdfDiskCache(fileManager: DayOfEventRepositoryFileManager): PdfCache = PdfCache(fileManager)

    @Provides
    @LegacySingleton
    fun providePdfRepository(api: PdfApi, cache: PdfCache): PdfRepository = PdfRepository(api, cache)

    /**
     * Unscoped binding: whether callers share one MyTicketsRepositoryImpl depends on that class's
     * own scope, not on this method.
     */
    @Provides
    fun provideMyTicketsRepository(impl: MyTicketsRepositoryImpl): MyTicketsRepository = impl

    @Provides
    @LegacySingleton
    @IntoSet
    fun provideEventTicketPurger(repository: EventTicketsRepository): DayOfEventCachePurger = repository

    @Provides
    @LegacySingleton
    @IntoSet
    fun provideWidgetPurger(repository: LegacyWidgetsRepository): DayOfEventCachePurger = repository

    @Provides
    @LegacySingleton
    @IntoSet
    fun providePdfCachePurger(repository: PdfRepository): DayOfEventCachePurger = repository

    /**
     * The screenshot cache is a purger of its own, apart from the tickets repository, so its
     * images are pruned whenever the set is purged.
     */
    @Provides
    @LegacySingleton
    @IntoSet
    fun provideScreenshotImageCachePurger(cache: ScreenshotImageCache): DayOfEventCachePurger = cache

    @Provides
    @LegacySingleton
    @IntoSet
    fun provideMembershipCardCachePurger(repository: MembershipCardsRepository): DayOfEventCachePurger = repository

    companion object {
        const val WRITE_SCHEDULER = "DayOfEventWriteScheduler"
    }
}
