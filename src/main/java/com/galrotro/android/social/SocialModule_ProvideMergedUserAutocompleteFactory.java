/*
 * Factory for the merged autocomplete. Each get() call takes the GalroTro and contacts sources
 * from their providers and passes them to SocialModule's provideMergedUserAutocomplete, building a
 * new merged object per call.
 */
package com.galrotro.android.social;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SocialModule_ProvideMergedUserAutocompleteFactory implements Factory<UserAutocomplete> {
  private final Provider<GalroTroUserAutocomplete> galroTroProvider;

  private final Provider<ContactsDatabaseUserAutocomplete> contactsProvider;

  public SocialModule_ProvideMergedUserAutocompleteFactory(Provider<GalroTroUserAutocomplete> galroTroProvider, Provider<ContactsDatabaseUserAutocomplete> contactsProvider) {
    this.galroTroProvider = galroTroProvider;
    this.contactsProvider = contactsProvider;
  }

  @Override
  public UserAutocomplete get() {
    // Arguments follow the module method's order, GalroTro first, even though the merged list puts
    // contacts first.
    return provideMergedUserAutocomplete(galroTroProvider.get(), contactsProvider.get());
  }

  public static SocialModule_ProvideMergedUserAutocompleteFactory create(Provider<GalroTroUserAutocomplete> galroTroProvider, Provider<ContactsDatabaseUserAutocomplete> contactsProvider) {
    return new SocialModule_ProvideMergedUserAutocompleteFactory(galroTroProvider, contactsProvider);
  }

  public static UserAutocomplete provideMergedUserAutocomplete(GalroTroUserAutocomplete galroTro, ContactsDatabaseUserAutocomplete contacts) {
    // Static so callers holding both sources can skip the factory. A null result fails here.
    return Preconditions.checkNotNullFromProvides(SocialModule.INSTANCE.provideMergedUserAutocomplete(galroTro, contacts));
  }
}
