package com.belravel.nba.mobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

import java.util.function.BooleanSupplier;

import stubs.StubHttpServer;
import stubs.app.AppContentServer;

/** The manifest's application starts, the launcher shows the home, and onboarding follows the config. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The onboarding members PelicansApplication adds to NBAMobileApplication. */
    public static class OnboardingApplication extends NBAMobileApplication implements ProvideOnboardingConfig {
        @Override
        public boolean onboardingNeedsShown() {
            return LegacyOnboardingConfig.getInstance().hasOnBoardingPagesToShow();
        }

        @Override
        public OnboardingConfig provideInstance() {
            return LegacyOnboardingConfig.getInstance();
        }
    }

    static AppContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubHttpServer.start(new AppContentServer());
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent launchHome() throws InterruptedException {
        ActivityController<NBAHomeActivity> controller = Robolectric.buildActivity(NBAHomeActivity.class).setup();
        NBAHomeActivity home = controller.get();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertNotNull(home.findViewById(R.id.home_content));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startsToHomeWithRouterAndConfig() throws Exception {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof NBAMobileApplication);
        assertEquals(NBAHomeActivity.class, YCUrlResolver.get().getHomeActivityClass());
        launchHome();
        await(ConfigLoader::isLoaded);
        assertEquals("game-day-2026-12-12", ConfigLoader.retrieveConfig("GameDayDialog").getTextForChild("DialogID"));
    }

    @Test
    @Config(application = OnboardingApplication.class)
    public void onboardingShowsWhenConfigHasPages() throws Exception {
        server.onboarding = null;
        Intent next = launchHome();
        assertNotNull(next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(application = OnboardingApplication.class)
    public void noOnboardingWithoutPages() throws Exception {
        server.onboarding = "<Onboarding><Version>4</Version><Pages/></Onboarding>";
        try {
            Intent next = launchHome();
            assertTrue(next == null || !OnboardingActivity.class.getName().equals(next.getComponent().getClassName()));
            assertTrue(!LegacyOnboardingConfig.getInstance().hasOnBoardingPagesToShow());
        } finally {
            server.onboarding = null;
        }
    }
}
