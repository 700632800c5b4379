/*
 * Sets the crash reporter and image loader fields of EventTicketsLargeCardBackgroundView from two
 * providers, fetching each value only when injectMembers runs.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketsLargeCardBackgroundView_MembersInjector implements MembersInjector<EventTicketsLargeCardBackgroundView> {
  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<SgImageLoader> imageLoaderProvider;

  /**
   * Only stores the providers; creating the injector resolves nothing.
   */
  public EventTicketsLargeCardBackgroundView_MembersInjector(Provider<CrashReporter> crashReporterProvider, Provider<SgImageLoader> imageLoaderProvider) {
    this.crashReporterProvider = crashReporterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EventTicketsLargeCardBackgroundView> create(Provider<CrashReporter> crashReporterProvider, Provider<SgImageLoader> imageLoaderProvider) {
    return new EventTicketsLargeCardBackgroundView_MembersInjector(crashReporterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(EventTicketsLargeCardBackgroundView instance) {
    // The reporter is written before the loader, and each comes from its own get() call on its
    // provider.
    injectCrashReporter(instance, crashReporterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Usable without an injector instance; it overwrites whatever reporter the view held before.
   */
  public static void injectCrashReporter(EventTicketsLargeCardBackgroundView instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectImageLoader(EventTicketsLargeCardBackgroundView instance, SgImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
