/*
 * Supplies, through Dagger, the routers that SDK screens navigate with. The day-of-event router
 * turns each destination into an Intent built on the application context. Sign-in intents come
 * from the OAuth client and directions from the map widget factory. The barcode and document
 * destinations throw. The transfer and my-tickets routers are stub classes.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.content.Context
import android.content.Intent

import com.galrotro.android.dayofevent.DayOfEventRouter
import com.galrotro.android.dayofevent.transfer.TransferRouter
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.ui.utilities.SdkIntentFactory
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.mytickets.legacy.MyTicketsRouter
import com.galrotro.rally.view.legacy.widgets.directions.google.MapWidgetIntentFactory

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named

@Module
internal class SdkRoutingModule {

    /**
     * Reusable lets Dagger cache and share this router, since it holds only the context and the
     * OAuth client.
     */
    @Provides
    @Reusable
    internal fun provideDayOfEventRouter(
        @Named("application_context") context: Context,
        oAuthClient: OAuthClient
    ): DayOfEventRouter {
        return object : DayOfEventRouter {
            override fun transactions(): Intent {
                return SdkIntentFactory.getTransactionsIntent(context)
            }

            override fun auth(): Intent {
                // checkNotNull throws IllegalStateException when the OAuth client returns no
                // intent, instead of handing null to the caller.
                return checkNotNull(oAuthClient.getOAuthIntent(context))
            }

            /**
             * All four options are ignored, so this overload returns the same plain sign-in intent
             * as auth().
             */
            override fun auth(
                deferConnect: Boolean,
                emailAddress: String?,
                loginOnly: Boolean,
                message: String?
            ): Intent {
                return checkNotNull(oAuthClient.getOAuthIntent(context))
            }

            override fun locationDirections(venue: Venue): Intent {
                return MapWidgetIntentFactory.getMapIntent(context, venue)
            }

            /**
             * Adding tickets is off in the SDK (DummyDayOfEventFeatureSwitch), so barcode
             * ingestion and document choosing have no destination here.
             */
            override fun barcodeIngestion(): Intent {
                throw UnsupportedOperationException("barcode ingestion is not part of the SDK")
            }

            override fun documentChooser(): Intent {
                throw UnsupportedOperationException("document choosing is not part of the SDK")
            }
        }
    }

    /**
     * This binding is unscoped, so each injection point receives a new stub instance.
     */
    @Provides
    internal fun provideTransferRouter(): TransferRouter {
        return TransferRouterStub()
    }

    @Provides
    internal fun provideMyTicketsRouter(): MyTicketsRouter {
        return MyTicketsRouterStub()
    }
}
