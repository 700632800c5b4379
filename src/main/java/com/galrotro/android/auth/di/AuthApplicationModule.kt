/*
 * Binds the auth logic and repository interfaces to their implementations in the application
 * scope. A repository passed to the constructor takes the place of the default one.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.core.logic.IsUserLoggedInLogic
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.android.auth.core.repository.AuthenticationRepository
import com.galrotro.android.auth.data.repository.AuthenticationRepositoryImpl
import com.galrotro.anvil.application.ApplicationScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ApplicationScope::class)
class AuthApplicationModule(
    private val overrideAuthRepository: AuthenticationRepository? = null
) {
    @Provides
    fun provideObserveAuthUserUpdatesLogic(logic: ObserveAuthUserLogic.Impl): ObserveAuthUserLogic = logic

    @Provides
    fun provideIsUserLoggedInLogic(logic: IsUserLoggedInLogic.Impl): IsUserLoggedInLogic = logic

    /**
     * The injected implementation is still built when an override is set, but a non-null override
     * is returned instead of it.
     */
    @Provides
    fun provideAuthRepository(
        repository: AuthenticationRepositoryImpl
    ): AuthenticationRepository = overrideAuthRepository ?: repository
}
