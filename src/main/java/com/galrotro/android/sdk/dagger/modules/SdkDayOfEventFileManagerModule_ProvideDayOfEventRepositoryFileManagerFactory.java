/*
 * Dagger factory for the file manager. Unlike an object module, this module is a class, so its
 * instance is stored. That instance is passed to the static method, which calls the module's
 * provider method with the context from the provider.
 */
package com.galrotro.android.sdk.dagger.modules;

import android.content.Context;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkDayOfEventFileManagerModule_ProvideDayOfEventRepositoryFileManagerFactory implements Factory<DayOfEventRepositoryFileManager> {
  private final SdkDayOfEventFileManagerModule module;

  private final Provider<Context> contextProvider;

  public SdkDayOfEventFileManagerModule_ProvideDayOfEventRepositoryFileManagerFactory(SdkDayOfEventFileManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DayOfEventRepositoryFileManager get() {
    // Builds a new manager on every get; the single instance per scope comes from how the
    // component wraps this factory.
    return provideDayOfEventRepositoryFileManager(module, contextProvider.get());
  }

  public static SdkDayOfEventFileManagerModule_ProvideDayOfEventRepositoryFileManagerFactory create(SdkDayOfEventFileManagerModule module, Provider<Context> contextProvider) {
    return new SdkDayOfEventFileManagerModule_ProvideDayOfEventRepositoryFileManagerFactory(module, contextProvider);
  }

  public static DayOfEventRepositoryFileManager provideDayOfEventRepositoryFileManager(SdkDayOfEventFileManagerModule instance, Context context) {
    // Throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDayOfEventRepositoryFileManager(context));
  }
}
