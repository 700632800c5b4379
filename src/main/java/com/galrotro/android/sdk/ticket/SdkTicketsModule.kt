/*
 * Supplies the shared pieces of the ticket screens from a module that is a Kotlin object, so its
 * factories call it through INSTANCE. There are two image loaders. A scoped Coil loader is built
 * over an OkHttp client that carries the interceptor list, and it is wrapped as the
 * Screenshot-qualified SgImageLoader. A separate plain loader is wrapped as the unqualified
 * SgImageLoader for the day-of-event screens. Both send their log output through CoilLogger into
 * the SDK Logger.
 */
package com.galrotro.android.sdk.ticket

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.util.Log
import coil.ImageLoader
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.image.CoilSgImageLoader
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.barcode.BarcodeUtil
import com.galrotro.barcode.dagger.Screenshot
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The ticket side of the SDK graph: the image loaders of the day-of-event screens and of the ticket
 * screenshots, the barcode size and the notifier that makes the ticket repositories refetch.
 */
@Module
object SdkTicketsModule {

    /** Unscoped: each GalroTro the graph hands out gets its own client over the shared repositories. */
    @Provides
    fun provideTicketClient(
        myTicketsRepository: MyTicketsRepository,
        myTicketsBuzzfeedController: MyTicketsBuzzfeedController,
        eventTicketsRepository: EventTicketsRepository,
        eventTicketsPersistence: EventTicketsPersistence,
    ): TicketClient = TicketClient(
        myTicketsRepository,
        myTicketsBuzzfeedController,
        eventTicketsRepository,
        eventTicketsPersistence,
    )

    /** One notifier for the whole SDK, so a sale or transfer anywhere refreshes every ticket screen. */
    @Provides
    @LegacySingleton
    fun provideDayOfEventUpdateNotifier(): DayOfEventUpdateNotifier = DayOfEventUpdateNotifier()

    /** The square that a barcode is drawn into, as large as the larger of the two QR code heights. */
    @Provides
    @LegacySingleton
    fun provideBarcodeSizes(@Named("application_context") context: Context): Rect =
        BarcodeUtil.getRecommendedBarcodeRect(context)

    /** Ticket images need no request changes in the SDK: the list is empty. */
    @Provides
    fun provideTicketPicassoInterceptors(): List<Interceptor> = emptyList()

    /**
     * The Screenshot SgImageLoader takes this loader and the day-of-event loader does not, so
     * interceptors added to the list affect only this one.
     */
    @Provides
    @LegacySingleton
    fun provideScreenshotImageLoader(
        @Named("application_context") context: Context,
        logger: Logger,
        interceptors: List<Interceptor>,
    ): ImageLoader = ImageLoader.Builder(context)
        .okHttpClient {
            // okHttpClient takes a lambda, so Coil builds the client only when it first needs it;
            // interceptors are added in list order, and an empty list gives a plain client.
            OkHttpClient.Builder()
                .apply { interceptors.forEach { addInterceptor(it) } }
                .build()
        }
        .logger(CoilLogger(logger))
        .build()

    @Provides
    @LegacySingleton
    @Screenshot
    fun provideScreenshotSgImageLoader(application: Application, imageLoader: ImageLoader): SgImageLoader =
        CoilSgImageLoader(application, imageLoader)

    /**
     * Builds its own ImageLoader inline rather than using the bound one, so it gets Coil's default
     * HTTP client and none of the listed interceptors. It is scoped, so one loader serves every
     * day-of-event screen.
     */
    @Provides
    @LegacySingleton
    fun provideDayOfEventSgImageLoader(application: Application, logger: Logger): SgImageLoader =
        CoilSgImageLoader(
            application,
            ImageLoader.Builder(application).logger(CoilLogger(logger)).build(),
        )

    /** Hands the image loader's warnings and errors to the SDK's log. */
    private class CoilLogger(private val logger: Logger) : coil.util.Logger {
        // Coil calls log only for priorities at or above this level, so verbose, debug and info
        // messages are dropped.
        override var level: Int = Log.WARN

        override fun log(tag: String, priority: Int, message: String?, throwable: Throwable?) {
            when {
                // ERROR and ASSERT go to logger.e with the throwable, and WARN goes to logger.w,
                // which drops the throwable; a null message becomes an empty string.
                priority >= Log.ERROR -> logger.e(tag, message.orEmpty(), throwable)
                else -> logger.w(tag, message.orEmpty())
            }
        }
    }
}
