/*
 * Builds the home from the package's launch intent with a YC link as its data and lists the class
 * names of every screen the home started, so a test can check which screens a link reaches. A
 * registered feature link has to start its screen. For an unregistered one, the screens the home
 * opens on any start are removed and nothing may remain.
 */
package com.belravel.nba.mobile.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.telverel.questforthecoast.UnityPlayerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A YC link the launcher is started with reaches the resolver registered for its feature. */
@RunWith(RobolectricTestRunner.class)
public class HomeLinkTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    /** The screens the home starts (besides its own game-day dialog), by class name. */
    private static List<String> openHomeWith(String link) {
        // The launch intent comes from the package manager, so the home starts as it would from
        // the launcher and reads the link from the intent's data.
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
        launch.setData(Uri.parse(link));
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class, launch).setup().get();
        List<String> started = new ArrayList<>();
        // Unlike launchHome this does not wait for the loaders, so only screens started during
        // setup are counted.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void registeredFeatureOpensItsScreen() {
        assertTrue(openHomeWith("yc://feature/PIXEL_DASH").contains(UnityPlayerActivity.class.getName()));
    }

    @Test
    public void unregisteredFeatureOpensNothing() {
        List<String> started = openHomeWith("yc://feature/NOBODY");
        // The config's game-day dialog opens on any start, so it does not count against the link.
        started.remove(com.belravel.nba.mobile.gamedaydialog.GameDialogActivity.class.getName());
        // PelicansApplication shows onboarding when the config has pages: the app's, not the router's
        started.remove(com.belravel.nba.mobile.onboarding.OnboardingActivity.class.getName());
        // The list itself is the failure message, naming whatever was still started.
        assertTrue(started.toString(), started.isEmpty());
    }
}
