/*
 * Binds the data-layer ticket repository to its core interface in the application graph.
 */
package com.galrotro.eventtickets.di

import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.eventtickets.core.repository.EventTicketsRepository
import com.galrotro.eventtickets.data.repository.EventTicketsRepositoryImpl
import dagger.Binds
import dagger.Module

/** The event tickets repository of the application graph (SdkApplicationComponent lists this module). */
@Module
abstract class EventTicketsApplicationBindingModule {
    /**
     * ApplicationScope makes the whole application component share one EventTicketsRepositoryImpl,
     * so every observer and every refresh goes through the same instance.
     */
    @Binds
    @ApplicationScope
    abstract fun bindEventTicketsRepository(repository: EventTicketsRepositoryImpl): EventTicketsRepository
}
