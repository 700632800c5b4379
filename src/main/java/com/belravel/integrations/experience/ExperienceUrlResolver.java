/*
 * Turns an in-app URL for the EXPERIENCE feature into an intent for ExperienceLauncherActivity.
 * Subdomain, app id, app name and app source each come from the URL's query when present and
 * non-empty, and otherwise from the constructor. The dev-mode flag comes from one static field
 * shared by every instance, and a door name is passed on only when the URL names one.
 */
package com.belravel.integrations.experience;

import static com.belravel.integrations.experience.ExperienceLauncherActivity.EXTRA_EXPERIENCE_APPID;
import static com.belravel.integrations.experience.ExperienceLauncherActivity.EXTRA_EXPERIENCE_APP_NAME;
import static com.belravel.integrations.experience.ExperienceLauncherActivity.EXTRA_EXPERIENCE_APP_SOURCE;
import static com.belravel.integrations.experience.ExperienceLauncherActivity.EXTRA_EXPERIENCE_DEV_MODE;
import static com.belravel.integrations.experience.ExperienceLauncherActivity.EXTRA_EXPERIENCE_DOOR_NAME;
import static com.belravel.integrations.experience.ExperienceLauncherActivity.EXTRA_EXPERIENCE_SUBDOMAIN;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.util.YCUrl;

public class ExperienceUrlResolver extends IntegrationYCUrlResolver {

    /**
     * This field is static and public, so setting it changes the dev-mode extra of every later
     * resolve call on all instances.
     */
    public static boolean devMode = false;

    private String subdomain;
    private String appId;
    private String appName;
    private String appSrc;


    public ExperienceUrlResolver(String subdomain, String appId, String appName, String appSrc) {
        this.subdomain = subdomain;
        this.appId = appId;
        this.appName = appName;
        this.appSrc = appSrc;
    }

    @Override
    public String[] getFeatures() {
        // This resolver reports exactly one feature name.
        return new String[]{"EXPERIENCE"};
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        parseYCUrl(url);
        Intent intent = new Intent(context, ExperienceLauncherActivity.class);
        // Query keys are matched as written: "appname" is in lower case, while "appId" and
        // "appSource" are mixed case. For example, subdomain=abc with no appId gives subdomain
        // "abc" and the constructor's appId.
        if (!TextUtils.isEmpty(url.getQueryParameter("subdomain"))) {
            intent.putExtra(EXTRA_EXPERIENCE_SUBDOMAIN, url.getQueryParameter("subdomain"));
        }
        else {
            intent.putExtra(EXTRA_EXPERIENCE_SUBDOMAIN, subdomain);
        }

        if (!TextUtils.isEmpty(url.getQueryParameter("appId"))) {
            intent.putExtra(EXTRA_EXPERIENCE_APPID, url.getQueryParameter("appId"));
        }
        else {
            intent.putExtra(EXTRA_EXPERIENCE_APPID, appId);
        }

        if (!TextUtils.isEmpty(url.getQueryParameter("appname"))) {
            intent.putExtra(EXTRA_EXPERIENCE_APP_NAME, url.getQueryParameter("appname"));
        }
        else {
            intent.putExtra(EXTRA_EXPERIENCE_APP_NAME, appName);
        }

        if (!TextUtils.isEmpty(url.getQueryParameter("appSource"))) {
            intent.putExtra(EXTRA_EXPERIENCE_APP_SOURCE, url.getQueryParameter("appSource"));
        }
        else {
            intent.putExtra(EXTRA_EXPERIENCE_APP_SOURCE, appSrc);
        }

        intent.putExtra(EXTRA_EXPERIENCE_DEV_MODE, devMode);

        // Without a door parameter no door extra is added, and the launcher then falls back to
        // Door.UPGRADES.
        String doorName = url.getQueryParameter("door");
        if ( !TextUtils.isEmpty(doorName) ) {
            intent.putExtra(EXTRA_EXPERIENCE_DOOR_NAME, doorName);
        }

        return intent;
    }
}
