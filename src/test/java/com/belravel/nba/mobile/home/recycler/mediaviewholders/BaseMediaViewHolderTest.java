/*
 * Drives the real home activity against the local stub server and checks what a media card shows
 * and what a tap on it starts. homeCard waits for the config to load, builds the activity, then
 * lays out the list again and again until the titled card and its picture appear. It keeps the
 * activity in the home field so the tests can read the intents it started. The inline players are
 * read through their static state, so the test sees which item plays without going through the
 * card.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.nba.mobile.draft.results.DraftResultsActivity;
import com.belravel.nba.mobile.home.AppStartTest;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer;
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.ImaInlineVideoPlayer;
import com.belravel.nba.mobile.video.ima.FullScreenImaVideoPlayerActivity;
import com.belravel.nba.mobile.video.ima.ImaVideoView;
import com.belravel.nba.mobileapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The home's featured media card shows its item with picture, type label and sponsor; a tap
 * resolves the item's link, the share button offers its title and link. Video and audio cards play
 * inline; the video hands over to the full screen player.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMediaViewHolderTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Static, so the server starts once before all tests and every test loads from it.
        AppStartTest.startServer();
    }

    /**
     * Scans only the children laid out at this moment and compares title text by content. It
     * returns null when no attached child has that title, so the caller keeps waiting.
     */
    private static View cardWithTitle(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView titleView = list.getChildAt(i).findViewById(R.id.card_media_title);
            if (titleView != null && title.contentEquals(titleView.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private NBAHomeActivity home;

    /** Starts the home and gives the media card of that title once its picture loaded. */
    private View homeCard(String title, int pictureId) throws Exception {
        AppStartTest.await(ConfigLoader::isLoaded);
        home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.home_media_fragment_list);
        // A one-element array lets the lambda hand the found card out, since a Java lambda can
        // only capture effectively final locals.
        View[] card = new View[1];
        AppStartTest.await(() -> {
            // Measuring and laying out by hand on every check lets newly loaded items bind as
            // children. The 1080 by 20000 pixel size is tall enough to hold many cards at once, so
            // a card further down the feed is found without scrolling.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            card[0] = cardWithTitle(list, title);
            // Waiting for the drawable as well as the card means the test goes on only after the
            // picture has loaded. pictureId picks which image to wait on, and the first test uses
            // the sponsor logo.
            return card[0] != null && ((ImageView) card[0].findViewById(pictureId)).getDrawable() != null;
        });
        assertNotNull(card[0]);
        return card[0];
    }

    @Test
    public void featuredCardShowsSponsorAndOpensItsLinkAndShares() throws Exception {
        View card = homeCard("Draft night recap", R.id.card_media_sponsor_logo);
        ImageView sponsor = card.findViewById(R.id.card_media_sponsor_logo);
        assertEquals(View.VISIBLE, sponsor.getVisibility());
        assertNotNull(sponsor.getDrawable());
        assertEquals(View.VISIBLE, card.findViewById(R.id.card_media_image).getVisibility());
        assertEquals("READ", ((TextView) card.findViewById(R.id.card_media_label)).getText().toString());
        assertEquals("Team reporter", ((TextView) card.findViewById(R.id.card_media_author)).getText().toString());

        // The tap resolves the item's link, which for this item starts the draft results screen.
        card.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DraftResultsActivity.class.getName(), next.getComponent().getClassName());

        // Sharing wraps an ACTION_SEND intent in a chooser, and its text holds the title followed
        // by the item's link.
        card.findViewById(R.id.card_media_share_button).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Draft night recap http://127.0.0.1:8801/blog/f1"));
    }

    @Test
    public void videoCardPlaysInlineThenHandsOffToFullScreen() throws Exception {
        View card = homeCard("Top ten plays of the week", R.id.card_media_image);
        ViewGroup container = card.findViewById(R.id.card_media_inline_video_player_container);
        // The tap puts an ImaVideoView into the card's container and records the item id in the
        // player's static state.
        card.performClick();
        assertTrue(container.getChildAt(0) instanceof ImaVideoView);
        assertEquals("f2", ImaInlineVideoPlayer.getPlayingMediaItemId());

        // The full-screen toggle stops inline playback and removes the inline view, then starts
        // the full-screen activity with the same media item and a flag saying it came from the
        // inline player.
        card.findViewById(R.id.card_media_full_screen_toggle).performClick();
        assertFalse(ImaInlineVideoPlayer.isPlaying());
        assertFalse(container.getChildAt(0) instanceof ImaVideoView);
        Intent full = shadowOf(home).getNextStartedActivity();
        assertEquals(FullScreenImaVideoPlayerActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("f2", ((MediaItem) full.getSerializableExtra("Video player activity extra media item")).id);
        assertTrue(full.getBooleanExtra("Is called from Inline Player", false));
    }

    @Test
    public void audioCardPlaysInlineWithItsControls() throws Exception {
        String url = "http://127.0.0.1:8801/audio/f3.mp3";
        // Registering the URL with ShadowMediaPlayer gives the fake player a 95000 ms duration and
        // no preparation delay. Those 95 seconds appear below as -1:35 remaining.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(95000, 0));
        View card = homeCard("Radio call: the game winner", R.id.card_media_image);
        card.performClick();
        // Idling the main looper runs the queued player callbacks, so the playing id and the
        // remaining time are set before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("f3", InlineAudioPlayer.getPlayingMediaItemId());
        TextView remaining = card.findViewById(R.id.audio_time_remaining);
        assertEquals("-1:35", remaining.getText().toString());

        // Tapping play during playback pauses it, so the button label turns to Play.
        card.findViewById(R.id.audio_button_play).performClick();
        assertEquals("Play", ((TextView) card.findViewById(R.id.audio_button_play)).getText().toString());
        // Stopping the current playback removes the audio controls from the card, so the play
        // button is no longer found.
        InlineAudioPlayer.INSTANCE.stopCurrentAudioPlayBackIfExists();
        assertNull(card.findViewById(R.id.audio_button_play));
    }
}
