/*
 * Dagger factory that builds EventTicketsFragment, passing its dependency graph provider through
 * the constructor.
 */
package com.galrotro.eventtickets.view;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTicketsFragment_Factory implements Factory<EventTicketsFragment> {
  /**
   * Read on each get, never at construction.
   */
  private final Provider<FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies>> graphProvider;

  public EventTicketsFragment_Factory(
      Provider<FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies>> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public EventTicketsFragment get() {
    // Unscoped: each get returns a new fragment.
    return newInstance(graphProvider.get());
  }

  public static EventTicketsFragment_Factory create(
      Provider<FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies>> graphProvider) {
    return new EventTicketsFragment_Factory(graphProvider);
  }

  public static EventTicketsFragment newInstance(
      FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies> graph) {
    // Constructor injection: the fragment receives the graph provider, not its Dependencies.
    return new EventTicketsFragment(graph);
  }
}
