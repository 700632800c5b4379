/*
 * Opens the Unity game screen from an explicit intent and checks that it becomes UnityPlayer's
 * current activity and that the static PDBack call finishes it.
 */
package com.telverel.pelicans;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.telverel.questforthecoast.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PixelDashTest {

    @Test
    public void thePixelDashLinkOpensTheGameAndPDBackClosesIt() {
        // As IntegrationInitializer's PixelDashUrlResolver builds it
        Intent link = new Intent(ApplicationProvider.getApplicationContext(), UnityPlayerActivity.class);
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, link).setup().get();
        // setup runs the create-to-resume lifecycle, and by its end the game activity is the
        // static current one.
        assertSame(game, UnityPlayer.currentActivity);

        PixelDashBack.PDBack();
        assertTrue(game.isFinishing());
    }
}
