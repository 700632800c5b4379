package com.belravel.integrations.experience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.zenritor.android.activities.ExperienceWebViewActivity;
import com.zenritor.android.core.ExperienceSDK;
import com.zenritor.android.model.Door;
import com.zenritor.android.model.ExpappConfig;
import com.zenritor.android.model.TicketSystem;
import com.zenritor.android.model.UserInfo;
import com.zenritor.android.views.ExperienceWebView;
import com.zenritor.android.web.ExpAppJSBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ExperienceLinkTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // As IntegrationInitializer registers it, with the app's settings
        YCUrlResolver.init(Activity.class, Activity.class);
        YCUrlResolver.get().addIntegrationResolver(new ExperienceUrlResolver(app.getString(R.string.exp_app_subdomain),
                app.getString(R.string.exp_app_id), app.getString(R.string.exp_app_name), app.getString(R.string.exp_app_source)));
    }

    private Activity launcherFor(String link) {
        // resolveUrl returns true when a resolver handled the link. The intent it started is then
        // taken from the application.
        assertTrue(YCUrlResolver.get().resolveUrl(link, app));
        Intent launch = shadowOf(app).getNextStartedActivity();
        // Setting up the launcher runs its onCreate, which starts the web view activity for a
        // result.
        return Robolectric.buildActivity(ExperienceLauncherActivity.class, launch).setup().get();
    }

    @Test
    public void anExperienceLinkOpensTheWebViewWithItsUrlHeadersAndBridgeAndItsResultClosesTheLauncher() {
        Activity launcher = launcherFor("yc://feature/EXPERIENCE?door=SIT_WITH_FRIENDS&appSource=push");

        Intent open = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(ExperienceWebViewActivity.class.getName(), open.getComponent().getClassName());
        // SIT_WITH_FRIENDS selects the upgrade page with the #swf fragment. appSource=push becomes
        // utm_source, and appId comes from the resources.
        assertEquals("http://127.0.0.1:8802/upgrade?app=true&utm_medium=app&utm_source=push&appId=pelicans#swf",
                open.getStringExtra("URL_TO_LOAD"));

        ActivityController<ExperienceWebViewActivity> screen = Robolectric.buildActivity(ExperienceWebViewActivity.class, open).setup();
        // The content view is the ExperienceWebView the activity created, so its shadow records
        // what was loaded.
        ExperienceWebView webView = (ExperienceWebView) shadowOf(screen.get()).getContentView();
        ShadowWebView shadowWebView = shadowOf(webView);
        assertEquals(open.getStringExtra("URL_TO_LOAD"), shadowWebView.getLastLoadedUrl());
        // The page was loaded with an empty header map, not a null one.
        assertEquals(new HashMap<String, String>(), shadowWebView.getLastAdditionalHttpHeaders());
        ExpAppJSBridge bridge = (ExpAppJSBridge) shadowWebView.getJavascriptInterface(ExpAppJSBridge.BRIDGE_NAME);

        // The result is set before the screen is dismissed, so it is still delivered when the
        // activity finishes.
        bridge.fanHasUpdates();
        bridge.dismissView();
        assertTrue(screen.get().isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen.get()).getResultCode());

        // Handing that result to the launcher makes it finish as well.
        shadowOf(launcher).receiveResult(open, Activity.RESULT_FIRST_USER, null);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void linkParametersOverrideTheSettingsAndTheDoorDefaultsToUpgrades() {
        Activity launcher = launcherFor("yc://feature/EXPERIENCE?subdomain=tickets&appId=other&appname=Other");
        // The subdomain parameter becomes the host prefix over https, and appId overrides the
        // resource value. With no door, the upgrade page gets the #category fragment. utm_source
        // is still built from the configured app name.
        assertEquals("https://tickets.sdkhost.example/upgrade?app=true&utm_medium=app&utm_source=pelicansAndroidApp&appId=other#category",
                shadowOf(launcher).getNextStartedActivityForResult().intent.getStringExtra("URL_TO_LOAD"));
    }

    @Test
    public void aDoorThatNamesNoDoorConstantFallsBackToUpgrades() {
        // The launcher takes the constant's name; the wire value FANHQ is not one.
        Activity launcher = launcherFor("yc://feature/EXPERIENCE?door=FANHQ");
        assertEquals("http://127.0.0.1:8802/upgrade?app=true&utm_medium=app&utm_source=pelicansAndroidApp&appId=pelicans#category",
                shadowOf(launcher).getNextStartedActivityForResult().intent.getStringExtra("URL_TO_LOAD"));
    }

    @Test
    public void theHeadersCarryTheFanAndTheSsoTokenOnlyWithASigningKey() {
        // Calls the SDK directly, with a bare host activity instead of a link.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExpappConfig config = new ExpappConfig();
        config.setSubdomain("local");
        UserInfo fan = new UserInfo("Zion", "Fan@Example.com", null, "order-9", "E100", "ACCT-1001",
                TicketSystem.TICKETMASTER, null, null);
        try {
            // Each launch starts the web view activity for a result on the host, carrying the
            // HEADERS map.
            ExperienceSDK.sharedExperienceSDK(config).launchExperienceActivity(host, Door.SPONSORSHIP, fan, "E100");
            HashMap<?, ?> headers = (HashMap<?, ?>) shadowOf(host).getNextStartedActivityForResult().intent.getSerializableExtra("HEADERS");
            assertEquals("Zion", headers.get("X-EXP-NAME"));
            // The ticket system travels as the enum constant's name.
            assertEquals("TICKETMASTER", headers.get("X-EXP-EXTERNAL-TICKET-SYSTEM"));
            // X-EXP-PHONENUM is omitted for this fan, and without a signing key no SSO token
            // header is sent either.
            assertFalse(headers.containsKey("X-EXP-PHONENUM"));
            assertFalse(headers.containsKey("X-EXP-SSO-TOKEN"));

            ExperienceSDK.setSsoSigningKey("signing-key");
            ExperienceSDK.sharedExperienceSDK(config).launchExperienceActivity(host, Door.SPONSORSHIP, fan, "E100");
            Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
            headers = (HashMap<?, ?>) open.getSerializableExtra("HEADERS");
            // HMAC-SHA256 of "fan@example.com|acct-1001" (lower-cased) with the signing key
            assertEquals(64, ((String) headers.get("X-EXP-SSO-TOKEN")).length());
            // With no app name or source in the config, utm_source reads undefinedAndroidApp.
            // SPONSORSHIP with event E100 gives the sponsorship path ending in the event id,
            // followed by an empty fragment.
            assertEquals("http://127.0.0.1:8802/sponsorship/E100?app=true&utm_medium=app&utm_source=undefinedAndroidApp#",
                    open.getStringExtra("URL_TO_LOAD"));
        } finally {
            // setSsoSigningKey is static, so its value outlives this test; the finally block sets
            // it back whether or not the asserts pass.
            ExperienceSDK.setSsoSigningKey("");
        }
    }
}
