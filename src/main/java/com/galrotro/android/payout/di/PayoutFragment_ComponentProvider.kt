/*
 * Cast target that lets the fragment provider build PayoutFragment_Component.
 */
package com.galrotro.android.payout.di

/** Implemented by the host component that builds the payout fragment. */
public interface PayoutFragment_ComponentProvider {
  public fun providePayoutFragment_Component(): PayoutFragment_Component
}
