/*
 * A Dagger factory for the parties-overview NewsObserver binding. It holds the module and a
 * Provider of the Impl, and turns each get() into a call to the module's
 * providesPartiesOverviewNewsObserver. create only stores its two arguments in a new factory.
 */
package com.galrotro.eventtickets.di

import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class EventTicketsBindingModule_ProvidesPartiesOverviewNewsObserverFactory(
    private val module: EventTicketsBindingModule,
    private val observer: Provider<NewsObserver.Impl<PartiesOverviewHostOperationResultNews>>,
) : Factory<NewsObserver<PartiesOverviewHostOperationResultNews>> {
    /**
     * observer.get() is called on every invocation, and that Impl is handed straight to the static
     * provide method below.
     */
    override fun `get`(): NewsObserver<PartiesOverviewHostOperationResultNews> =
        providesPartiesOverviewNewsObserver(module, observer.`get`())

    public companion object {
        @JvmStatic
        public fun create(
            module: EventTicketsBindingModule,
            observer: Provider<NewsObserver.Impl<PartiesOverviewHostOperationResultNews>>,
        ): EventTicketsBindingModule_ProvidesPartiesOverviewNewsObserverFactory =
            EventTicketsBindingModule_ProvidesPartiesOverviewNewsObserverFactory(module, observer)

        // Delegates to the module instance, then runs checkNotNull, which throws with the message
        // shown if the module yields null for this non-null binding.
        @JvmStatic
        public fun providesPartiesOverviewNewsObserver(module: EventTicketsBindingModule,
            observer: NewsObserver.Impl<PartiesOverviewHostOperationResultNews>): NewsObserver<PartiesOverviewHostOperationResultNews> =
            Preconditions.checkNotNull(
                module.providesPartiesOverviewNewsObserver(observer),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
