/*
 * Fills RotatingBarcode's three @Inject fields following Dagger's MembersInjector contract. A
 * component builds it with one provider per field, and injectMembers pulls one value from each
 * provider and writes it into the view. The static setters also let other injection code set a
 * single field.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are stored unresolved; nothing is fetched until injectMembers runs.
 */
public final class RotatingBarcode_MembersInjector implements MembersInjector<RotatingBarcode> {
  private final Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<IsRotatingBarcodeAnimationEnabledLogic> isAnimationEnabledLogicProvider;

  /**
   * The providers are kept as given, in the same order as the view's fields.
   */
  public RotatingBarcode_MembersInjector(Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider, Provider<CrashReporter> crashReporterProvider, Provider<IsRotatingBarcodeAnimationEnabledLogic> isAnimationEnabledLogicProvider) {
    this.rxSchedulerFactory2Provider = rxSchedulerFactory2Provider;
    this.crashReporterProvider = crashReporterProvider;
    this.isAnimationEnabledLogicProvider = isAnimationEnabledLogicProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<RotatingBarcode> create(Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider, Provider<CrashReporter> crashReporterProvider, Provider<IsRotatingBarcodeAnimationEnabledLogic> isAnimationEnabledLogicProvider) {
    return new RotatingBarcode_MembersInjector(rxSchedulerFactory2Provider, crashReporterProvider, isAnimationEnabledLogicProvider);
  }

  /**
   * Calls get() on each injection, so whether two views share one instance depends on how each
   * binding is scoped.
   */
  @Override
  public void injectMembers(RotatingBarcode instance) {
    injectRxSchedulerFactory2(instance, rxSchedulerFactory2Provider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectIsAnimationEnabledLogic(instance, isAnimationEnabledLogicProvider.get());
  }

  /**
   * These setters assign the view's public lateinit fields directly, so renaming a field there
   * must be matched here.
   */
  public static void injectRxSchedulerFactory2(RotatingBarcode instance, RxSchedulerFactory2 rxSchedulerFactory2) {
    instance.rxSchedulerFactory2 = rxSchedulerFactory2;
  }

  public static void injectCrashReporter(RotatingBarcode instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectIsAnimationEnabledLogic(RotatingBarcode instance, IsRotatingBarcodeAnimationEnabledLogic isAnimationEnabledLogic) {
    instance.isAnimationEnabledLogic = isAnimationEnabledLogic;
  }
}
