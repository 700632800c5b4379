/*
 * A Dagger factory for the parties-creation NewsObserver binding. get() takes an Impl from the
 * observer Provider and passes it to the static providesPartiesCreationNewsObserver. That method
 * calls the module's provides method and checks the result for null. create only wraps a module
 * and a provider into a new factory.
 */
package com.galrotro.eventtickets.di

import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesCreationResultNews
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class EventTicketsBindingModule_ProvidesPartiesCreationNewsObserverFactory(
    private val module: EventTicketsBindingModule,
    private val observer: Provider<NewsObserver.Impl<PartiesCreationResultNews>>,
) : Factory<NewsObserver<PartiesCreationResultNews>> {
    override fun `get`(): NewsObserver<PartiesCreationResultNews> =
        providesPartiesCreationNewsObserver(module, observer.`get`())

    public companion object {
        @JvmStatic
        public fun create(
            module: EventTicketsBindingModule,
            observer: Provider<NewsObserver.Impl<PartiesCreationResultNews>>,
        ): EventTicketsBindingModule_ProvidesPartiesCreationNewsObserverFactory =
            EventTicketsBindingModule_ProvidesPartiesCreationNewsObserverFactory(module, observer)

        // A static entry that needs no factory instance. Preconditions.checkNotNull throws with
        // the given message if the module method returns null, since the binding's declared type
        // is non-null.
        @JvmStatic
        public fun providesPartiesCreationNewsObserver(module: EventTicketsBindingModule,
            observer: NewsObserver.Impl<PartiesCreationResultNews>): NewsObserver<PartiesCreationResultNews> =
            Preconditions.checkNotNull(
                module.providesPartiesCreationNewsObserver(observer),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
