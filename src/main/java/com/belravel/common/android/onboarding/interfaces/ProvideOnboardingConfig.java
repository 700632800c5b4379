/*
 * Contract through which the onboarding configuration instance is obtained.
 */
package com.belravel.common.android.onboarding.interfaces;

/** An application that supplies the onboarding configuration. */
public interface ProvideOnboardingConfig {
    OnboardingConfig provideInstance();
}
