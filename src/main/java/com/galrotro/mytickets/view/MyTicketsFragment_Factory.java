/*
 * Builds MyTicketsFragment through Dagger's Factory interface. The factory keeps a Provider of the
 * feature's dependency graph. Each get() asks the provider for a graph value and passes it to
 * newInstance, which calls the fragment constructor.
 */
package com.galrotro.mytickets.view;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsFragment_Factory implements Factory<MyTicketsFragment> {
  private final Provider<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>> graphProvider;

  public MyTicketsFragment_Factory(
      Provider<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public MyTicketsFragment get() {
    return newInstance(graphProvider.get());
  }

  public static MyTicketsFragment_Factory create(
      Provider<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>> graphProvider) {
    return new MyTicketsFragment_Factory(graphProvider);
  }

  /**
   * Being static, this lets a caller that already holds a graph build the fragment without a
   * Provider or a factory instance.
   */
  public static MyTicketsFragment newInstance(
      FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies> graph) {
    return new MyTicketsFragment(graph);
  }
}
