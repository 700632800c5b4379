/*
 * Checks the home's media list, where a RecyclerViewMergeAdapter joins sub-adapters that each hold
 * one entry, so reading the first item of each gives the list's order. With the stub backend the
 * list has ten entries: media m1 to m3 with cards and config-placed inline ads between them. The
 * second test replaces the home fragment with one whose cards source is missing and expects the
 * media and ads to show anyway.
 */
package com.belravel.nba.mobile.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.nba.mobile.draft.results.DraftResultsActivity;
import com.belravel.nba.mobile.home.AppStartTest;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.home.recycler.CardsRecyclerViewAdapter;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;
import com.belravel.nba.mobile.home.recycler.customadapter.RecyclerViewMergeAdapter;
import com.belravel.nba.mobileapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The home lists its media with the cards merged in at their positions (hidden and preview-only
 * ones left out) and the config's inline ads placed; card buttons resolve their links.
 */
@RunWith(RobolectricTestRunner.class)
public class MixedMediaListFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    /**
     * Reads the first element of the sub-adapter's private array by reflection, items for a media
     * adapter and cards for any other; an adapter without that field throws NoSuchFieldException.
     */
    private static Object item(RecyclerView.Adapter<?> adapter) throws Exception {
        String name = adapter instanceof MediaRecyclerViewAdapter ? "items" : "cards";
        Field field = adapter.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((Object[]) field.get(adapter))[0];
    }

    @Test
    public void homeListMergesCardsAndAdsIntoMedia() throws Exception {
        // Waits for the config first, since the inline ads the list places come from it.
        AppStartTest.await(ConfigLoader::isLoaded);
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.home_media_fragment_list);
        RecyclerViewMergeAdapter merge = (RecyclerViewMergeAdapter) list.getAdapter();
        // The sub-adapters fill asynchronously; ten is the full merged list.
        AppStartTest.await(() -> merge.getItemCount() == 10);

        List<String> order = new ArrayList<>();
        for (int i = 0; i < merge.getAdapterCount(); i++) {
            Object item = item(merge.getAdapter(i));
            order.add(item instanceof MediaItem ? ((MediaItem) item).id : ((Card) item).id);
        }
        // The same ad id appears twice, so the one inline ad is placed at two positions.
        assertEquals(List.of("m1", "tipoff", "ad:home-inline-1", "featured-story", "m2", "opener",
                "ad:home-inline-1", "featured-video", "m3", "featured-audio"), order);
        // The card at index 1 is held by the cards adapter, not by a media adapter.
        assertEquals(CardsRecyclerViewAdapter.class, merge.getAdapter(1).getClass());

        // A RecyclerView creates no child views until it is measured and laid out; 8000 px of
        // height gives position 5, the opener card, a view to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        View opener = list.getLayoutManager().findViewByPosition(5);
        assertEquals("Season under way", ((TextView) opener.findViewById(R.id.complete_label)).getText().toString());
        // The opener's countdown button resolves its link, which starts the draft results screen.
        opener.findViewById(R.id.countdown_button).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DraftResultsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mediaAndAdsShowWhenTheCardsFailToLoad() throws Exception {
        AppStartTest.await(ConfigLoader::isLoaded);
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // commitNow swaps the fragment at once, so the list found next belongs to the new
        // fragment, whose cards source is named missing.
        home.getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_content, MixedMediaListFragment.newInstance(null, "missing")).commitNow();
        RecyclerView.Adapter<?> merge = ((RecyclerView) home.findViewById(R.id.home_media_fragment_list)).getAdapter();
        // Waits for the four entries that remain without cards; the assertion after it fails if
        // await ran out first.
        AppStartTest.await(() -> merge.getItemCount() == 4);
        assertEquals(4, merge.getItemCount());
    }
}
