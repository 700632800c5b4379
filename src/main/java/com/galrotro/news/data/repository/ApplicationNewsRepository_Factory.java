/*
 * Dagger factory that builds an ApplicationNewsRepository from a channel set and a crash reporter,
 * both supplied by providers. create stores the two providers. Each get call asks both providers
 * for values and passes them to newInstance, which calls the repository constructor directly.
 */
package com.galrotro.news.data.repository;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.domain.common.constraint.ApplicationNewsChannelSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationNewsRepository_Factory implements Factory<ApplicationNewsRepository> {
  private final Provider<ApplicationNewsChannelSet> channelIdsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public ApplicationNewsRepository_Factory(
      Provider<ApplicationNewsChannelSet> channelIdsProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.channelIdsProvider = channelIdsProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public ApplicationNewsRepository get() {
    // Asks channelIdsProvider before crashReporterProvider; nothing here caches the result, so
    // each call constructs a new repository.
    return newInstance(channelIdsProvider.get(), crashReporterProvider.get());
  }

  public static ApplicationNewsRepository_Factory create(
      Provider<ApplicationNewsChannelSet> channelIdsProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new ApplicationNewsRepository_Factory(channelIdsProvider, crashReporterProvider);
  }

  public static ApplicationNewsRepository newInstance(ApplicationNewsChannelSet channelIds,
      CrashReporter crashReporter) {
    return new ApplicationNewsRepository(channelIds, crashReporter);
  }
}
