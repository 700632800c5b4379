/*
 * Supplies the event tickets presenter's Scheduler as a Dagger Factory. Both get and the static
 * providePresenterScheduler call the module's providePresenterScheduler and reject a null result
 * through checkNotNullFromProvides. Nothing is cached here, so each get asks the module again.
 */
package com.galrotro.eventtickets.view.legacy.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class EventTicketsMvpModule_ProvidePresenterSchedulerFactory implements Factory<Scheduler> {
  private final EventTicketsMvpModule module;

  public EventTicketsMvpModule_ProvidePresenterSchedulerFactory(EventTicketsMvpModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return providePresenterScheduler(module);
  }

  public static EventTicketsMvpModule_ProvidePresenterSchedulerFactory create(
      EventTicketsMvpModule module) {
    return new EventTicketsMvpModule_ProvidePresenterSchedulerFactory(module);
  }

  public static Scheduler providePresenterScheduler(EventTicketsMvpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterScheduler());
  }
}
