/*
 * Dagger factory that supplies the Scheduler from EventTicketsLegacyModule. get and the static
 * method both ask the module's provideEpoxyTransformerScheduler. checkNotNullFromProvides throws a
 * NullPointerException if the module returns null.
 */
package com.galrotro.eventtickets.view.legacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class EventTicketsLegacyModule_ProvideEpoxyTransformerSchedulerFactory implements Factory<Scheduler> {
  private final EventTicketsLegacyModule module;

  public EventTicketsLegacyModule_ProvideEpoxyTransformerSchedulerFactory(
      EventTicketsLegacyModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideEpoxyTransformerScheduler(module);
  }

  public static EventTicketsLegacyModule_ProvideEpoxyTransformerSchedulerFactory create(
      EventTicketsLegacyModule module) {
    return new EventTicketsLegacyModule_ProvideEpoxyTransformerSchedulerFactory(module);
  }

  public static Scheduler provideEpoxyTransformerScheduler(EventTicketsLegacyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyTransformerScheduler());
  }
}
