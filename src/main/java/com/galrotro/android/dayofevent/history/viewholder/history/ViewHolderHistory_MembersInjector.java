/*
 * Supplies ViewHolderHistory's crash reporter. injectMembers takes one value from the provider on
 * each call and passes it to the static setter.
 */
package com.galrotro.android.dayofevent.history.viewholder.history;

import com.galrotro.android.contract.CrashReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewHolderHistory_MembersInjector implements MembersInjector<ViewHolderHistory> {
  private final Provider<CrashReporter> crashReporterProvider;

  public ViewHolderHistory_MembersInjector(Provider<CrashReporter> crashReporterProvider) {
    this.crashReporterProvider = crashReporterProvider;
  }

  public static MembersInjector<ViewHolderHistory> create(Provider<CrashReporter> crashReporterProvider) {
    return new ViewHolderHistory_MembersInjector(crashReporterProvider);
  }

  @Override
  public void injectMembers(ViewHolderHistory instance) {
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  /**
   * A plain field write, possible from Java because the Kotlin lateinit property exposes its
   * backing field.
   */
  public static void injectCrashReporter(ViewHolderHistory instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
