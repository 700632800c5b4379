/*
 * Builds a MyTicketsPromptController by delegating to MyTicketsBuzzfeedFragmentModule's own
 * providePromptsController method. The instance get() pulls one ActionTracker and one
 * DayOfEventCompatPromptClient from its providers and passes them, with the held module, to the
 * static providePromptsController, which rejects a null result.
 */
package com.galrotro.mytickets.legacy;

import com.galrotro.android.dayofevent.compat.DayOfEventCompatPromptClient;
import com.galrotro.java.tracker.ActionTracker;
import com.galrotro.mytickets.legacy.prompts.MyTicketsPromptController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTicketsBuzzfeedFragmentModule_ProvidePromptsControllerFactory implements Factory<MyTicketsPromptController> {
  private final MyTicketsBuzzfeedFragmentModule module;

  private final Provider<ActionTracker> analyticsProvider;

  private final Provider<DayOfEventCompatPromptClient> promptClientProvider;

  public MyTicketsBuzzfeedFragmentModule_ProvidePromptsControllerFactory(
      MyTicketsBuzzfeedFragmentModule module, Provider<ActionTracker> analyticsProvider,
      Provider<DayOfEventCompatPromptClient> promptClientProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.promptClientProvider = promptClientProvider;
  }

  @Override
  public MyTicketsPromptController get() {
    // Nothing is cached here: each call asks both providers again and asks the module again, so
    // sharing depends only on how those providers and the module behave.
    return providePromptsController(module, analyticsProvider.get(), promptClientProvider.get());
  }

  public static MyTicketsBuzzfeedFragmentModule_ProvidePromptsControllerFactory create(
      MyTicketsBuzzfeedFragmentModule module, Provider<ActionTracker> analyticsProvider,
      Provider<DayOfEventCompatPromptClient> promptClientProvider) {
    return new MyTicketsBuzzfeedFragmentModule_ProvidePromptsControllerFactory(module, analyticsProvider, promptClientProvider);
  }

  /**
   * Usable without a factory instance when the values are already at hand;
   * checkNotNullFromProvides throws if the module method returns null, so a null controller never
   * reaches an injection site.
   */
  public static MyTicketsPromptController providePromptsController(
      MyTicketsBuzzfeedFragmentModule instance, ActionTracker analytics,
      DayOfEventCompatPromptClient promptClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePromptsController(analytics, promptClient));
  }
}
