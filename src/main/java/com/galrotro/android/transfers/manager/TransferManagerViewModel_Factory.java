/*
 * Builds TransferManagerViewModel instances from a State supplied by the caller and an
 * ActionTracker taken from an injected Provider. get asks the provider on each call, newInstance
 * takes both values directly, and create only wraps the provider.
 */
package com.galrotro.android.transfers.manager;

import com.galrotro.java.tracker.ActionTracker;

import javax.inject.Provider;

public final class TransferManagerViewModel_Factory {
  private final Provider<ActionTracker> analyticsProvider;

  public TransferManagerViewModel_Factory(Provider<ActionTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public TransferManagerViewModel get(TransferManagerViewModel.State state) {
    return newInstance(state, analyticsProvider.get());
  }

  public static TransferManagerViewModel_Factory create(
      Provider<ActionTracker> analyticsProvider) {
    return new TransferManagerViewModel_Factory(analyticsProvider);
  }

  public static TransferManagerViewModel newInstance(TransferManagerViewModel.State state,
      ActionTracker analytics) {
    return new TransferManagerViewModel(state, analytics);
  }
}
