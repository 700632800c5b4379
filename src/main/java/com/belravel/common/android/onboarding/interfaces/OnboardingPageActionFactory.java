/*
 * Single-method contract: given the current activity and a page, an implementation carries out
 * that page's button action.
 */
package com.belravel.common.android.onboarding.interfaces;

import android.app.Activity;

import com.belravel.common.android.onboarding.OnboardingPage;

/** Performs what a page's button asks for (a permission, a link). */
public interface OnboardingPageActionFactory {
    void performAction(Activity activity, OnboardingPage page);
}
