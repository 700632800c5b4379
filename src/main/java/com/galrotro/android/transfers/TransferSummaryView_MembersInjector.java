/*
 * Field injector for TransferSummaryView. injectMembers takes one EventDateFormatter from the
 * provider on each call and stores it through the static setter, which can also be used without an
 * injector instance.
 */
package com.galrotro.android.transfers;

import com.galrotro.android.utilities.datetime.EventDateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferSummaryView_MembersInjector implements MembersInjector<TransferSummaryView> {
  private final Provider<EventDateFormatter> eventDateFormatterProvider;

  public TransferSummaryView_MembersInjector(Provider<EventDateFormatter> eventDateFormatterProvider) {
    this.eventDateFormatterProvider = eventDateFormatterProvider;
  }

  public static MembersInjector<TransferSummaryView> create(Provider<EventDateFormatter> eventDateFormatterProvider) {
    return new TransferSummaryView_MembersInjector(eventDateFormatterProvider);
  }

  @Override
  public void injectMembers(TransferSummaryView instance) {
    injectEventDateFormatter(instance, eventDateFormatterProvider.get());
  }

  /**
   * Direct assignment works because a Kotlin lateinit property exposes its backing field with the
   * property's visibility.
   */
  public static void injectEventDateFormatter(TransferSummaryView instance, EventDateFormatter eventDateFormatter) {
    instance.eventDateFormatter = eventDateFormatter;
  }
}
