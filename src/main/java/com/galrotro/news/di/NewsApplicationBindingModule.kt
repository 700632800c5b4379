/*
 * Contributes a Dagger module to the application-scoped graph, so that every request for
 * NewsRepository there is served by ApplicationNewsRepository.
 */
package com.galrotro.news.di

import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.news.core.repository.NewsRepository
import com.galrotro.news.data.repository.ApplicationNewsRepository
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@ContributesTo(ApplicationScope::class)
@Module
public abstract class NewsApplicationBindingModule {
    /**
     * The scope annotation makes all injections in this scope share one repository instance.
     */
    @Binds
    @ApplicationScope
    public abstract fun bindApplicationNewsRepository(repository: ApplicationNewsRepository): NewsRepository
}
