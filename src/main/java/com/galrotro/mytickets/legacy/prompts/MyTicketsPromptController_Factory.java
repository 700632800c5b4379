/*
 * Creates MyTicketsPromptController by calling its constructor directly, while the module-based
 * factory in this document routes through a module method. get() takes one ActionTracker and one
 * DayOfEventCompatPromptClient from the providers on each call and passes them to newInstance.
 */
package com.galrotro.mytickets.legacy.prompts;

import com.galrotro.android.dayofevent.compat.DayOfEventCompatPromptClient;
import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsPromptController_Factory implements Factory<MyTicketsPromptController> {
  private final Provider<ActionTracker> analyticsProvider;

  private final Provider<DayOfEventCompatPromptClient> promptClientProvider;

  public MyTicketsPromptController_Factory(Provider<ActionTracker> analyticsProvider,
      Provider<DayOfEventCompatPromptClient> promptClientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.promptClientProvider = promptClientProvider;
  }

  @Override
  public MyTicketsPromptController get() {
    return newInstance(analyticsProvider.get(), promptClientProvider.get());
  }

  public static MyTicketsPromptController_Factory create(Provider<ActionTracker> analyticsProvider,
      Provider<DayOfEventCompatPromptClient> promptClientProvider) {
    return new MyTicketsPromptController_Factory(analyticsProvider, promptClientProvider);
  }

  /**
   * No null check is needed because a constructor call cannot return null; callers holding the two
   * values can build the controller without any providers.
   */
  public static MyTicketsPromptController newInstance(ActionTracker analytics,
      DayOfEventCompatPromptClient promptClient) {
    return new MyTicketsPromptController(analytics, promptClient);
  }
}
