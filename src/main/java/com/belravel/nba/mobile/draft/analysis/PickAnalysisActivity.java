/*
 * Shows one draft pick's name, round details and analysis. populateViews inflates the layout and
 * finds the three text views. loadWithNode builds DraftResultsData from the loaded root and keeps
 * the pick whose id matches the ID_PARAM extra. populate fills the views, or shows a not-found
 * message, and getLoadingPath names the draft results feed as the data to load.
 */
package com.belravel.nba.mobile.draft.analysis;

import android.widget.TextView;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.draft.results.data.DraftResultsData;
import com.belravel.nba.mobile.draft.results.data.Pick;
import com.belravel.nba.mobileapp.R;

/** The analysis of one pick (its id in the menu's id extra), read from the draft results. */
public class PickAnalysisActivity extends LoadingActivity {
    /**
     * Volatile so that the pick written in loadWithNode is seen by populate even when the two run
     * on different threads.
     */
    private volatile Pick pick;

    private TextView nameView;
    private TextView detailsView;
    private TextView analysisView;

    @Override
    protected void populateViews() {
        setContentView(R.layout.pick_analysis_activity);
        nameView = findViewById(R.id.pick_analysis_name);
        detailsView = findViewById(R.id.pick_analysis_details);
        analysisView = findViewById(R.id.pick_analysis_text);
    }

    @Override
    protected void loadWithNode(Node root) {
        // String.valueOf turns a missing extra into the text "null", which findPick then compares
        // like any other id.
        pick = new DraftResultsData(root).findPick(String.valueOf(getIntent().getStringExtra(ID_PARAM)));
    }

    @Override
    protected void populate() {
        // When no pick matches, the name and details stay empty and the analysis view shows the
        // not-found text.
        if (pick == null) {
            analysisView.setText(R.string.draft_pick_not_found);
            return;
        }
        nameView.setText(pick.name);
        detailsView.setText(getString(R.string.draft_pick_round_details, pick.round, pick.number, pick.team));
        analysisView.setText(pick.analysis);
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_DRAFT_RESULTS;
    }
}
