/*
 * Starts the application the manifest declares and holds helpers the other home and feature tests
 * share. startServer brings up the stub content server, await polls a condition while draining the
 * main looper, and launchHome builds the home and collects the intents it started once both the
 * onboarding config and the main config have loaded. The server's onboarding field chooses the
 * onboarding document it serves, so tests that change it set it back to null.
 * OnboardingApplication gives NBAMobileApplication onboarding members for tests that name it in
 * @Config.
 */
package com.belravel.nba.mobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import com.belravel.common.android.onboarding.LegacyOnboardingConfig;
import com.belravel.common.android.onboarding.interfaces.OnboardingConfig;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.nba.mobile.application.NBAMobileApplication;
import com.belravel.nba.mobile.onboarding.OnboardingActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.StubHttpServer;
import stubs.app.AppContentServer;

/** The manifest's application starts, the launcher shows the home, and onboarding follows the config. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The onboarding members PelicansApplication adds to NBAMobileApplication. */
    public static class OnboardingApplication extends NBAMobileApplication implements ProvideOnboardingConfig {
        /**
         * Onboarding is needed exactly when the shared legacy config still has pages to show.
         */
        @Override
        public boolean onboardingNeedsShown() {
            return LegacyOnboardingConfig.getInstance().hasOnBoardingPagesToShow();
        }

        @Override
        public OnboardingConfig provideInstance() {
            return LegacyOnboardingConfig.getInstance();
        }
    }

    /**
     * Static so the test methods can change what the server returns after startServer created it.
     */
    static AppContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubHttpServer.start(new AppContentServer());
    }

    /**
     * Checks the condition up to 200 times with 25 ms sleeps, so about 5 seconds at most, and
     * returns without failing when time runs out, leaving the caller's assertions to catch it.
     * Idling after each sleep delivers results posted to the main thread, and the final idle runs
     * work posted by the last update.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher and gives the screens it opened once its loaders finished, by class name. */
    public static Map<String, Intent> launchHome() throws InterruptedException {
        ActivityController<NBAHomeActivity> controller = Robolectric.buildActivity(NBAHomeActivity.class).setup();
        NBAHomeActivity home = controller.get();
        assertNotNull(home.findViewById(R.id.home_content));
        // One flag per loader, held in an array so the lambdas can write them; await returns once
        // both are set or when it times out.
        boolean[] loaded = new boolean[2];
        LegacyOnboardingConfig.getInstance().addLoadedListener(() -> loaded[0] = true);
        ConfigLoader.addLoadedListener(() -> loaded[1] = true);
        await(() -> loaded[0] && loaded[1]);
        Map<String, Intent> started = new HashMap<>();
        // Drains every intent the home started; a second intent for the same class replaces the
        // first in the map.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            started.put(next.getComponent().getClassName(), next);
        }
        return started;
    }

    @Test
    public void startsToHomeWithRouterAndConfig() throws Exception {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof NBAMobileApplication);
        assertEquals(NBAHomeActivity.class, YCUrlResolver.get().getHomeActivityClass());
        launchHome();
        // The stub config's GameDayDialog entry shows that the main config loaded during
        // launchHome.
        assertEquals("game-day-2026-12-12", ConfigLoader.retrieveConfig("GameDayDialog").getTextForChild("DialogID"));
    }

    @Test
    @Config(application = OnboardingApplication.class)
    public void onboardingShowsWhenConfigHasPages() throws Exception {
        // With onboarding null the server gives its own onboarding document, and under this
        // application that leads to the onboarding screen being started.
        server.onboarding = null;
        assertTrue(launchHome().containsKey(OnboardingActivity.class.getName()));
    }

    @Test
    public void onboardingsDoneLeadsBackToTheHomeForGood() throws Exception {
        // the manifest's application shows the config's three pages once
        Intent intent = launchHome().get(OnboardingActivity.class.getName());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
        Button next = onboarding.findViewById(R.id.onboarding_next_button);
        // Two clicks move past the first two pages, so the third page shows Done and the screen is
        // still open; the third click finishes it.
        next.performClick();
        next.performClick();
        assertEquals("Done", next.getText().toString());
        assertFalse(onboarding.isFinishing());
        next.performClick();
        assertTrue(onboarding.isFinishing());
        // A new launch after onboarding has finished no longer opens it.
        assertFalse(launchHome().containsKey(OnboardingActivity.class.getName()));
    }

    @Test
    @Config(application = OnboardingApplication.class)
    public void noOnboardingWithoutPages() throws Exception {
        // A document with a version but an empty page list: the config loads, yet there is nothing
        // to show.
        server.onboarding = "<Onboarding><Version>4</Version><Pages/></Onboarding>";
        try {
            assertFalse(launchHome().containsKey(OnboardingActivity.class.getName()));
            assertTrue(!LegacyOnboardingConfig.getInstance().hasOnBoardingPagesToShow());
        } finally {
            // Reset in finally, so later tests get the server's own document even when an
            // assertion fails.
            server.onboarding = null;
        }
    }
}
