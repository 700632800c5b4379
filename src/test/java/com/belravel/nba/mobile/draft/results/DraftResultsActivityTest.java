/*
 * Drives the draft results screen end to end against the stub content server. A link resolved from
 * the home yields an intent, that intent builds the draft screen, and each filter choice is
 * checked through the rows the list adapter holds. The filters combine, so each assertion depends
 * on the choices made before it. The last step clicks a pick and builds the analysis screen from
 * the intent that click starts.
 */
package com.belravel.nba.mobile.draft.results;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.belravel.nba.mobile.draft.analysis.PickAnalysisActivity;
import com.belravel.nba.mobile.draft.results.list.DraftResultsRow;
import com.belravel.nba.mobile.home.AppStartTest;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A DRAFT_RESULTS link opens the draft list; the filters narrow it; a pick opens its analysis. */
@RunWith(RobolectricTestRunner.class)
public class DraftResultsActivityTest {

    /**
     * The stub server lives in AppStartTest; starting it here gives this class the same backend
     * when it runs alone.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    /**
     * Flattens the adapter into strings: a header row gives its header text and any other row
     * gives its pick id, for example ROUND 1 followed by p1.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            DraftResultsRow row = (DraftResultsRow) list.getAdapter().getItem(i);
            rows.add(row.type == DraftResultsRow.Type.HEADER ? row.header : row.pick.id);
        }
        return rows;
    }

    /**
     * Calls the activity's popup callback directly, with the filter view as its anchor, instead of
     * opening the popup; idling the main looper runs any list update it posted before the caller
     * asserts.
     */
    private static void select(DraftResultsActivity activity, int filterId, String value) {
        activity.onPopupListItemSelected(value, activity.findViewById(filterId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void linkOpensFilterableListAndPickAnalysis() throws Exception {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        YCUrlResolver.get().resolveUrl("yc://feature/DRAFT_RESULTS", home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        DraftResultsActivity draft = Robolectric.buildActivity(DraftResultsActivity.class, intent).setup().get();
        ListView list = draft.findViewById(R.id.list);
        // The list fills asynchronously from the stub, so this waits up to the await limit for the
        // first rows.
        AppStartTest.await(() -> list.getAdapter().getCount() > 0);
        assertEquals(List.of("ROUND 1", "p1", "p2", "p3", "ROUND 2", "p4", "p5"), rows(list));

        // Team NOP keeps p2 and p4, and each round keeps its header because it still has a pick.
        select(draft, R.id.draft_results_filter_team, "NOP");
        assertEquals(List.of("ROUND 1", "p2", "ROUND 2", "p4"), rows(list));
        assertEquals("NOP", ((TextView) draft.findViewById(R.id.draft_results_filter_team)).getText().toString());

        // Round 2 on top of team NOP leaves only p4, and the round filter's label reads RND 2.
        select(draft, R.id.draft_results_filter_round, "2");
        assertEquals(List.of("ROUND 2", "p4"), rows(list));
        assertEquals("RND 2", ((TextView) draft.findViewById(R.id.draft_results_filter_round)).getText().toString());

        // Team goes back to all while round 2 stays set, so adding college Duke leaves only p5.
        select(draft, R.id.draft_results_filter_team, "ALL");
        select(draft, R.id.draft_results_filter_college, "Duke");
        assertEquals(List.of("ROUND 2", "p5"), rows(list));

        // Position C matches no remaining pick, and the round headers go with the picks, so the
        // list is empty.
        select(draft, R.id.draft_results_filter_position, "C");
        assertEquals(List.of(), rows(list));

        select(draft, R.id.draft_results_filter_position, "ALL");
        // With round 2 and Duke still in force the rows are ROUND 2 and p5, so position 1 is p5,
        // whose analysis is checked below.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent pickIntent = shadowOf(draft).getNextStartedActivity();
        assertEquals(PickAnalysisActivity.class.getName(), pickIntent.getComponent().getClassName());
        PickAnalysisActivity analysis = Robolectric.buildActivity(PickAnalysisActivity.class, pickIntent).setup().get();
        TextView name = analysis.findViewById(R.id.pick_analysis_name);
        // The analysis loads asynchronously, so this waits until the name is no longer empty.
        AppStartTest.await(() -> name.getText().length() > 0);
        assertEquals("Devin Price", name.getText().toString());
        assertEquals("Pesky on-ball defender.",
                ((TextView) analysis.findViewById(R.id.pick_analysis_text)).getText().toString());
    }
}
