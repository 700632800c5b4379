/*
 * Dagger factory that supplies the AuthenticationRepository binding by fetching the implementation
 * from its provider and passing it through the module's provider method.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.core.repository.AuthenticationRepository
import com.galrotro.android.auth.data.repository.AuthenticationRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AuthApplicationModule_ProvideAuthRepositoryFactory(
  private val module: AuthApplicationModule,
  private val repository: Provider<AuthenticationRepositoryImpl>,
) : Factory<AuthenticationRepository> {
  /**
   * Calls the provider on every get, so this factory caches no instance.
   */
  override fun get(): AuthenticationRepository =
      provideAuthRepository(module, repository.get())

  public companion object {
    @JvmStatic
    public fun create(module: AuthApplicationModule,
        repository: Provider<AuthenticationRepositoryImpl>): AuthApplicationModule_ProvideAuthRepositoryFactory =
        AuthApplicationModule_ProvideAuthRepositoryFactory(module, repository)

    @JvmStatic
    public fun provideAuthRepository(module: AuthApplicationModule,
        repository: AuthenticationRepositoryImpl): AuthenticationRepository =
        Preconditions.checkNotNull(module.provideAuthRepository(repository),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
