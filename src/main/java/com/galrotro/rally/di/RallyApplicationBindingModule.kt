/*
 * Tells Dagger to answer WidgetsRepository requests with WidgetsRepositoryImpl, built through its
 * @Inject constructor.
 */
package com.galrotro.rally.di

import com.galrotro.rally.core.repository.WidgetsRepository
import com.galrotro.rally.data.repository.WidgetsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable

/** The rally widgets repository of the application graph (SdkApplicationComponent lists this module). */
@Module
abstract class RallyApplicationBindingModule {
    @Binds
    @Reusable
    abstract fun bindWidgetsRepository(repository: WidgetsRepositoryImpl): WidgetsRepository
}
