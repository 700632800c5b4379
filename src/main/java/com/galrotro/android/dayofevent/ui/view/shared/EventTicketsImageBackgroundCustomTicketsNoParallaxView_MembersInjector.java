/*
 * Sets the crash reporter and image loader fields of
 * EventTicketsImageBackgroundCustomTicketsNoParallaxView from two providers. The parallax
 * subclass's injector calls these two static setters for the inherited fields, so renaming or
 * removing them breaks that injector.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector implements MembersInjector<EventTicketsImageBackgroundCustomTicketsNoParallaxView> {
  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<SgImageLoader> imageLoaderProvider;

  public EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector(Provider<CrashReporter> crashReporterProvider, Provider<SgImageLoader> imageLoaderProvider) {
    this.crashReporterProvider = crashReporterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EventTicketsImageBackgroundCustomTicketsNoParallaxView> create(Provider<CrashReporter> crashReporterProvider, Provider<SgImageLoader> imageLoaderProvider) {
    return new EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector(crashReporterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(EventTicketsImageBackgroundCustomTicketsNoParallaxView instance) {
    // The reporter is set before the loader, and both are read from their providers at the moment
    // of injection.
    injectCrashReporter(instance, crashReporterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Public and static because EventTicketsImageBackgroundCustomTicketsParallaxView_MembersInjector
   * calls it for the inherited field.
   */
  public static void injectCrashReporter(EventTicketsImageBackgroundCustomTicketsNoParallaxView instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectImageLoader(EventTicketsImageBackgroundCustomTicketsNoParallaxView instance, SgImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
