/*
 * Single-method contract that answers, for a page's setting string, whether the setting already
 * holds.
 */
package com.belravel.common.android.onboarding.interfaces;

/** Tells whether the setting a page asks for is already in place, so the page can be skipped. */
public interface OnboardingSettingsChecker {
    boolean isSettingSatisfied(String setting);
}
