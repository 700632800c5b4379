/*
 * Chooses one action per page. When the page's setting maps to a runtime permission, it requests
 * that permission with PERMISSION_REQUEST_CODE, and the result comes back to the activity's
 * permission callback; otherwise a non-empty ycUrl is routed. A page with neither does nothing.
 */
package com.belravel.nba.mobile.onboarding;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.belravel.common.android.onboarding.OnboardingPage;
import com.belravel.common.android.onboarding.interfaces.OnboardingPageActionFactory;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

/** A page's button asks for its setting's permission, or else opens the page's YC link. */
public class DefaultOnboardingPageActionFactory implements OnboardingPageActionFactory {
    public static final int PERMISSION_REQUEST_CODE = 4101;

    @Override
    public void performAction(Activity activity, OnboardingPage page) {
        String permission = DefaultOnboardingSettingsChecker.permissionFor(page.setting);
        // The permission comes first: a location page that also has a ycUrl only asks for the
        // permission.
        if (permission != null) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSION_REQUEST_CODE);
        } else if (!TextUtils.isEmpty(page.ycUrl)) {
            YCUrlResolver.get().resolveUrl(page.ycUrl, activity, URLResolver.LaunchType.PUSH_TOP);
        }
    }
}
