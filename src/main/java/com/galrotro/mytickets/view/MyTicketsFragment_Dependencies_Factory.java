/*
 * Assembles MyTicketsFragment.Dependencies, the bundle of six collaborators that the fragment
 * receives. These are the runtime helper, a crash reporter, and two pairs each made of a news
 * observer and its toast analytics, one pair for account linking and one for party guest
 * operations. The constructor and create() only keep the providers. get() resolves all six and
 * passes them to newInstance, which builds a new Dependencies object on each call.
 */
package com.galrotro.mytickets.view;

import android.os.Parcelable;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.mytickets.presentation.Message;
import com.galrotro.mytickets.presentation.MlbAccountLinkingNews;
import com.galrotro.mytickets.presentation.Model;
import com.galrotro.mytickets.presentation.Props;
import com.galrotro.news.view.NewsObserver;
import com.galrotro.oolong.android.OolongRuntimeHelper;
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews;
import com.galrotro.parties.presentation.PartiesToastAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsFragment_Dependencies_Factory implements Factory<MyTicketsFragment.Dependencies> {
  /**
   * The runtime helper is typed on the screen's Message, Model and Props, with Parcelable as its
   * fourth type argument, so only a helper bound for exactly these four types can satisfy this
   * dependency.
   */
  private final Provider<OolongRuntimeHelper<Message, Model, Props, Parcelable>> runtimeHelperProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * The observer and analytics providers come in matched pairs, account linking here and party
   * guest results below, so a change to one kind of news usually touches both fields of its pair.
   */
  private final Provider<NewsObserver<MlbAccountLinkingNews>> mlbAccountLinkingNewsObserverProvider;

  private final Provider<MlbAccountLinkingToastAnalytics> mlbAccountLinkingToastAnalyticsProvider;

  private final Provider<NewsObserver<PartiesOverviewGuestOperationResultNews>> partiesOverviewNewsObserverProvider;

  private final Provider<PartiesToastAnalytics> partiesToastAnalyticsProvider;

  public MyTicketsFragment_Dependencies_Factory(
      Provider<OolongRuntimeHelper<Message, Model, Props, Parcelable>> runtimeHelperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<NewsObserver<MlbAccountLinkingNews>> mlbAccountLinkingNewsObserverProvider,
      Provider<MlbAccountLinkingToastAnalytics> mlbAccountLinkingToastAnalyticsProvider,
      Provider<NewsObserver<PartiesOverviewGuestOperationResultNews>> partiesOverviewNewsObserverProvider,
      Provider<PartiesToastAnalytics> partiesToastAnalyticsProvider) {
    this.runtimeHelperProvider = runtimeHelperProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.mlbAccountLinkingNewsObserverProvider = mlbAccountLinkingNewsObserverProvider;
    this.mlbAccountLinkingToastAnalyticsProvider = mlbAccountLinkingToastAnalyticsProvider;
    this.partiesOverviewNewsObserverProvider = partiesOverviewNewsObserverProvider;
    this.partiesToastAnalyticsProvider = partiesToastAnalyticsProvider;
  }

  @Override
  public MyTicketsFragment.Dependencies get() {
    // Resolves the providers in the order the Dependencies constructor declares them, one call
    // each, so a provider that fails stops construction before any later provider is consulted.
    return newInstance(runtimeHelperProvider.get(), crashReporterProvider.get(), mlbAccountLinkingNewsObserverProvider.get(), mlbAccountLinkingToastAnalyticsProvider.get(), partiesOverviewNewsObserverProvider.get(), partiesToastAnalyticsProvider.get());
  }

  /**
   * Wraps the six providers without resolving any of them, so this factory can be built before the
   * runtime helper or observers are ready.
   */
  public static MyTicketsFragment_Dependencies_Factory create(
      Provider<OolongRuntimeHelper<Message, Model, Props, Parcelable>> runtimeHelperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<NewsObserver<MlbAccountLinkingNews>> mlbAccountLinkingNewsObserverProvider,
      Provider<MlbAccountLinkingToastAnalytics> mlbAccountLinkingToastAnalyticsProvider,
      Provider<NewsObserver<PartiesOverviewGuestOperationResultNews>> partiesOverviewNewsObserverProvider,
      Provider<PartiesToastAnalytics> partiesToastAnalyticsProvider) {
    return new MyTicketsFragment_Dependencies_Factory(runtimeHelperProvider, crashReporterProvider, mlbAccountLinkingNewsObserverProvider, mlbAccountLinkingToastAnalyticsProvider, partiesOverviewNewsObserverProvider, partiesToastAnalyticsProvider);
  }

  /**
   * Construction path for callers holding resolved instances; get() funnels through here as well,
   * so the Dependencies constructor is invoked from this one place.
   */
  public static MyTicketsFragment.Dependencies newInstance(
      OolongRuntimeHelper<Message, Model, Props, Parcelable> runtimeHelper,
      CrashReporter crashReporter,
      NewsObserver<MlbAccountLinkingNews> mlbAccountLinkingNewsObserver,
      MlbAccountLinkingToastAnalytics mlbAccountLinkingToastAnalytics,
      NewsObserver<PartiesOverviewGuestOperationResultNews> partiesOverviewNewsObserver,
      PartiesToastAnalytics partiesToastAnalytics) {
    // Dependencies is a type nested in MyTicketsFragment, so this is where the fragment's injected
    // collaborators are grouped before the fragment reads them.
    return new MyTicketsFragment.Dependencies(runtimeHelper, crashReporter, mlbAccountLinkingNewsObserver, mlbAccountLinkingToastAnalytics, partiesOverviewNewsObserver, partiesToastAnalytics);
  }
}
