/*
 * Contract for the onboarding source. It reports whether pages remain and lists them in order,
 * records the current version as shown, and supplies the factory that carries out a page's button
 * action.
 */
package com.belravel.common.android.onboarding.interfaces;

import com.belravel.common.android.onboarding.OnboardingPage;

import java.util.List;

/** The onboarding the app shows on its first start (or when the server sends a new version). */
public interface OnboardingConfig {
    boolean hasOnBoardingPagesToShow();

    /** The pages still to show, in order. */
    List<OnboardingPage> getPagesToShow();

    /** Records that the current version has been shown. */
    void onboardingShown();

    OnboardingPageActionFactory getPageActionFactory();
}
