/*
 * Factory for ContactsDatabase. Each get() call takes a context from its provider and calls
 * provideContactsDatabase on the module instance it holds, building a new database wrapper per
 * call.
 */
package com.galrotro.android.social.contacts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsModule_ProvideContactsDatabaseFactory implements Factory<ContactsDatabase> {
  // ContactsModule is a class, so its instance is passed in rather than reached as an object.
  private final ContactsModule module;

  private final Provider<Context> contextProvider;

  public ContactsModule_ProvideContactsDatabaseFactory(ContactsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsDatabase get() {
    return provideContactsDatabase(module, contextProvider.get());
  }

  public static ContactsModule_ProvideContactsDatabaseFactory create(ContactsModule module, Provider<Context> contextProvider) {
    return new ContactsModule_ProvideContactsDatabaseFactory(module, contextProvider);
  }

  public static ContactsDatabase provideContactsDatabase(ContactsModule instance, Context context) {
    // A null result fails here before it can reach the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsDatabase(context));
  }
}
