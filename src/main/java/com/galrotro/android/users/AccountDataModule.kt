/*
 * Dagger module that binds AccountRepository to AccountRepositoryImpl, reusable across injections.
 */
package com.galrotro.android.users

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
interface AccountDataModule {
    @Binds
    @Reusable
    fun provideAccountRepository(repository: AccountRepositoryImpl): AccountRepository
}
