package com.belravel.common.android.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.belravel.common.integration.util.URLResolver;

/**
 * Base of the app's application: loads the configuration first, and names the link router and
 * the onboarding the home screen uses.
 */
public abstract class BaseApplication extends Application {

    /** The link router, set by the application once it is built. */
    protected URLResolver urlResolver;

    private static Context appContext;

    /** The application's context, once it has been created. */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        loadConfig();
    }

    public URLResolver getUrlResolver() {
        return urlResolver;
    }

    public abstract void loadConfig();

    /** The screen that runs onboarding. */
    public abstract Intent getOnboardingIntent(Context context);

    /** True when the home screen should open onboarding first. */
    public abstract boolean onboardingNeedsShown();
}
