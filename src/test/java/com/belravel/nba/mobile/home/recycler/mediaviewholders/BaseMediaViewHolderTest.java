package com.belravel.nba.mobile.home.recycler.mediaviewholders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.nba.mobile.draft.results.DraftResultsActivity;
import com.belravel.nba.mobile.home.AppStartTest;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobileapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home's featured media card shows its item with picture, type label and sponsor; a tap
 * resolves the item's link, the share button offers its title and link.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMediaViewHolderTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    private static View cardWithTitle(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView titleView = list.getChildAt(i).findViewById(R.id.card_media_title);
            if (titleView != null && title.contentEquals(titleView.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void featuredCardShowsSponsorAndOpensItsLinkAndShares() throws Exception {
        AppStartTest.await(ConfigLoader::isLoaded);
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.home_media_fragment_list);
        View[] card = new View[1];
        AppStartTest.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            card[0] = cardWithTitle(list, "Draft night recap");
            return card[0] != null && ((ImageView) card[0].findViewById(R.id.card_media_sponsor_logo)).getDrawable() != null;
        });
        assertNotNull(card[0]);
        ImageView sponsor = card[0].findViewById(R.id.card_media_sponsor_logo);
        assertEquals(View.VISIBLE, sponsor.getVisibility());
        assertNotNull(sponsor.getDrawable());
        assertEquals(View.VISIBLE, card[0].findViewById(R.id.card_media_image).getVisibility());
        assertEquals("READ", ((TextView) card[0].findViewById(R.id.card_media_label)).getText().toString());
        assertEquals("Team reporter", ((TextView) card[0].findViewById(R.id.card_media_author)).getText().toString());

        card[0].performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DraftResultsActivity.class.getName(), next.getComponent().getClassName());

        card[0].findViewById(R.id.card_media_share_button).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Draft night recap http://127.0.0.1:8801/blog/f1"));
    }
}
