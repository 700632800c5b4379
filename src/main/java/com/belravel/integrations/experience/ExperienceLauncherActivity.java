/*
 * Unpacks the experience settings that ExperienceUrlResolver puts on the launching intent, copies
 * them into an ExpappConfig, picks a Door, and hands both to the shared ExperienceSDK to open the
 * experience screen. The activity then stays open until that screen's result comes back with
 * request code 231, and finishes itself at that point.
 */
package com.belravel.integrations.experience;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.zenritor.android.core.ExperienceSDK;
import com.zenritor.android.model.Door;
import com.zenritor.android.model.ExpappConfig;
import com.zenritor.android.model.UserInfo;
import com.belravel.common.android.util.DLog;

public class ExperienceLauncherActivity extends AppCompatActivity {

    /**
     * Keys for the intent extras. ExperienceUrlResolver writes them and onCreate reads them back,
     * so both sides must use these same constants.
     */
    public static final String EXTRA_EXPERIENCE_SUBDOMAIN =
            "experience subdomain extra";

    public static final String EXTRA_EXPERIENCE_APPID =
            "experience app id extra";

    public static final String EXTRA_EXPERIENCE_APP_SOURCE =
            "experience app source extra";

    public static final String EXTRA_EXPERIENCE_APP_NAME =
            "experience app name extra";

    public static final String EXTRA_EXPERIENCE_DEV_MODE =
            "experience app dev mode extra";

    public static final String EXTRA_EXPERIENCE_DOOR_NAME =
            "experience door name extra";


    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // If the intent has no extras at all, nothing is launched and this activity stays open.
        if (extras != null) {

            // A missing string extra reads as an empty string and a missing dev-mode flag reads as
            // false. A null stored under a key also yields the default, so a null resolver field
            // arrives here as "".
            final String subdomain = extras.getString(EXTRA_EXPERIENCE_SUBDOMAIN, "");
            final String appId = extras.getString(EXTRA_EXPERIENCE_APPID, "");
            final String appName = extras.getString(EXTRA_EXPERIENCE_APP_NAME, "");
            final String appSrc = extras.getString(EXTRA_EXPERIENCE_APP_SOURCE, "");
            final boolean devMode = extras.getBoolean(EXTRA_EXPERIENCE_DEV_MODE, false);
            final String doorName = extras.getString(EXTRA_EXPERIENCE_DOOR_NAME, "");

            ExpappConfig expappConfig = new ExpappConfig();

            expappConfig.setSubdomain(subdomain);
            expappConfig.setAppId(appId);
            expappConfig.setAppName(appName);
            expappConfig.setAppSource(appSrc);
            expappConfig.setDevMode(devMode);

            Door door;
            if ( !TextUtils.isEmpty(doorName) ) {
                // The name must match a Door constant exactly; an unknown name falls back to
                // UPGRADES.
                try {
                    door = Door.valueOf(doorName);
                } catch (IllegalArgumentException e) {
                    door = Door.UPGRADES;
                }
                DLog.v("EXPERIENCE", "door = " + door);
            }
            else {
                door = Door.UPGRADES;
            }

            // The SDK instance is obtained with this config. It is launched with this activity as
            // the caller, a fresh UserInfo, and an empty last argument.
            ExperienceSDK
                    .sharedExperienceSDK(expappConfig)
                    .launchExperienceActivity(this, door, new UserInfo(), "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Close this launcher once the experience screen returns
        switch (requestCode) {
            // Only request code 231 closes the launcher. Results with any other code are ignored.
            case 231:
                finish();
                break;
            default:
                break;
        }
    }

}
