/*
 * Field injector for TransferInitiationEventView. injectMembers reads one EventDateFormatter from
 * the provider on each call and writes it with the static setter, which a caller that already
 * holds a formatter can also use directly.
 */
package com.galrotro.android.transfers.initiation;

import com.galrotro.android.utilities.datetime.EventDateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferInitiationEventView_MembersInjector implements MembersInjector<TransferInitiationEventView> {
  private final Provider<EventDateFormatter> eventDateFormatterProvider;

  public TransferInitiationEventView_MembersInjector(Provider<EventDateFormatter> eventDateFormatterProvider) {
    this.eventDateFormatterProvider = eventDateFormatterProvider;
  }

  public static MembersInjector<TransferInitiationEventView> create(Provider<EventDateFormatter> eventDateFormatterProvider) {
    return new TransferInitiationEventView_MembersInjector(eventDateFormatterProvider);
  }

  @Override
  public void injectMembers(TransferInitiationEventView instance) {
    injectEventDateFormatter(instance, eventDateFormatterProvider.get());
  }

  /**
   * Assigns the lateinit property's backing field, which Kotlin exposes with the property's
   * visibility.
   */
  public static void injectEventDateFormatter(TransferInitiationEventView instance, EventDateFormatter eventDateFormatter) {
    instance.eventDateFormatter = eventDateFormatter;
  }
}
