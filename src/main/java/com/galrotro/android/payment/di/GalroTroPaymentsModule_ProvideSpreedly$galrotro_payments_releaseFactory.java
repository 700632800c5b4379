/*
 * Supplies the Spreedly client from the module's provideSpreedly$sdk_release, which takes no
 * inputs. It is the start of the card vault chain, and a null result throws.
 */
package com.galrotro.android.payment.di;

import com.galrotro.spreedly.Spreedly;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalroTroPaymentsModule_ProvideSpreedly$galrotro_payments_releaseFactory implements Factory<Spreedly> {
  private final GalroTroPaymentsModule module;

  public GalroTroPaymentsModule_ProvideSpreedly$galrotro_payments_releaseFactory(GalroTroPaymentsModule module) {
    this.module = module;
  }

  @Override
  public Spreedly get() {
    // Asks the module again on every call, so any sharing comes from how the binding is scoped.
    return provideSpreedly$galrotro_payments_release(module);
  }

  public static GalroTroPaymentsModule_ProvideSpreedly$galrotro_payments_releaseFactory create(GalroTroPaymentsModule module) {
    return new GalroTroPaymentsModule_ProvideSpreedly$galrotro_payments_releaseFactory(module);
  }

  public static Spreedly provideSpreedly$galrotro_payments_release(GalroTroPaymentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpreedly$sdk_release());
  }
}
