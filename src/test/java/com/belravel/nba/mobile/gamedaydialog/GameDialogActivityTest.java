/*
 * Checks the game-day dialog that the home opens from the config, using launchHome to collect the
 * intents the home started. The first test builds the dialog from that intent, clicks its two
 * buttons, then reports a profile update, after which a new home start no longer opens the dialog.
 * The second test builds the dialog with no intent and expects it to finish at once.
 */
package com.belravel.nba.mobile.gamedaydialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.nba.mobile.draft.results.DraftResultsActivity;
import com.belravel.nba.mobile.home.AppStartTest;
import com.belravel.nba.mobileapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The home opens the config's game-day dialog; its buttons resolve their links; an answer keeps it closed. */
@RunWith(RobolectricTestRunner.class)
public class GameDialogActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @Test
    public void homeOpensDialogWhoseButtonsResolveLinksUntilAnswered() throws Exception {
        Intent dialogIntent = AppStartTest.launchHome().get(GameDialogActivity.class.getName());
        GameDialogActivity dialog = Robolectric.buildActivity(GameDialogActivity.class, dialogIntent).setup().get();
        assertEquals("Game day! Pelicans host the Jazz at 7:00 PM.",
                ((TextView) dialog.findViewById(R.id.game_dialog_prompt_text)).getText().toString());
        LinearLayout buttons = dialog.findViewById(R.id.game_dialog_button_group);
        assertEquals(2, buttons.getChildCount());

        buttons.getChildAt(1).performClick(); // "Later" has no link: the dialog stays
        assertFalse(dialog.isFinishing());
        // The first button has a link, so clicking it finishes the dialog and starts the draft
        // results screen it points to.
        buttons.getChildAt(0).performClick();
        assertTrue(dialog.isFinishing());
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(DraftResultsActivity.class.getName(), next.getComponent().getClassName());

        // Marks the prompt as answered; idling runs any work this posted before the next launch
        // checks that the dialog is left out.
        dialog.onProfileUpdated(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppStartTest.launchHome().containsKey(GameDialogActivity.class.getName()));
    }

    @Test
    public void dialogWithoutDataCloses() {
        // Built without an intent, so there is no prompt to show.
        GameDialogActivity dialog = Robolectric.buildActivity(GameDialogActivity.class).setup().get();
        assertTrue(dialog.isFinishing());
    }
}
