/*
 * Shows draft picks as a list that can be filtered by round, team, position and college, with an
 * optional sponsor banner above it. loadWithNode parses the loaded node into DraftResultsData and
 * adds each pick's round to rounds. populate then reads that data and the views and adapter made
 * in populateViews. It builds sorted option lists, applies the data's default team and round on
 * the first pass only, filters the picks, adds round header rows and enables the filter buttons. A
 * filter button opens a selection popup, and the chosen value is stored and populate runs again.
 * Tapping a pick row opens PickAnalysisActivity for that pick.
 */
package com.belravel.nba.mobile.draft.results;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.ListSelectionPopup;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.draft.analysis.PickAnalysisActivity;
import com.belravel.nba.mobile.draft.results.data.DraftResultsData;
import com.belravel.nba.mobile.draft.results.data.Pick;
import com.belravel.nba.mobile.draft.results.list.DraftResultsAdapter;
import com.belravel.nba.mobile.draft.results.list.DraftResultsRow;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

public class DraftResultsActivity extends LoadingActivity implements AdapterView.OnItemClickListener, View.OnClickListener, ListSelectionPopup.ListSelectionPopupListener, ImageCache.ImageCacheListener {
	private static final String URL_SUBMIT = "/Draft/Rate";
			
	private ListView list;
	private TextView roundButton;
	private TextView teamButton;
	private TextView posButton;
	private TextView collegeButton;
	
	/**
	 * Read from draft_config before super.onCreate, so they are already set if the base class
	 * builds the views during that call.
	 */
	private boolean sponsor;
	private String sponsor_image;

	private ImageView sponsorView;
	
	private DraftResultsAdapter listAdapter;
	private DraftResultsData data;	
	
	/**
	 * Current filter values; "ALL" means that field is not filtered.
	 */
	private String selectedTeam;
	private String selectedPos;
	private String selectedRound;	
	private String selectedCollege;
	
	/**
	 * Sorted distinct values with "ALL" inserted at index 0, used as popup options.
	 */
	private ArrayList<String> teams;
	private ArrayList<String> positions;
	private ArrayList<String> colleges;
	
	/**
	 * Same sorted values as the option lists but with a heading at index 0, so an index in an
	 * option list finds its button label here.
	 */
	private ArrayList<String> teamsSelLabels;
	private ArrayList<String> positionsSelLabels;
	private ArrayList<String> collegesSelLabels;
	
	/**
	 * Data defaults are applied only while this is true, so later reloads keep the user's filter
	 * choices.
	 */
	private boolean first_time;
	/**
	 * Distinct round values added on every load and never cleared, so rounds from earlier loads
	 * stay selectable.
	 */
	private final HashSet<String> rounds=new HashSet<String>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Node draft_config_Node = ConfigLoader.retrieveConfig("draft_config");

		sponsor = draft_config_Node.getBooleanChildWithName("Sponsor");
		sponsor_image = draft_config_Node.getTextForChild("SponsorImage");
		
		super.onCreate(savedInstanceState);
		
		first_time=true;
		
	}	
		
	@Override
    protected void populateTitlebar(){
        if(TextUtils.isEmpty(mTitle)){
            mTitle = this.getString(R.string.draft_title_text).toUpperCase(Locale.US);
        }
		
        super.populateTitlebar();
    }
	
	@Override
	protected void populateViews() {
		setContentView(R.layout.draft_results_activity);
		roundButton = (TextView)findViewById(R.id.draft_results_filter_round);
		teamButton = (TextView)findViewById(R.id.draft_results_filter_team);
		posButton = (TextView)findViewById(R.id.draft_results_filter_position);
		collegeButton = (TextView)findViewById(R.id.draft_results_filter_college);

		// Kept disabled until populate has built the option lists that onClick reads.
		roundButton.setEnabled(false);
		teamButton.setEnabled(false);
		posButton.setEnabled(false);
		collegeButton.setEnabled(false);
		
		sponsorView = (ImageView) findViewById(R.id.draft_sponsor_image);
		
		// Set Click Listeners
		roundButton.setOnClickListener(this);
		teamButton.setOnClickListener(this);
		posButton.setOnClickListener(this);
		collegeButton.setOnClickListener(this);
		
		// Hide the filter bar in the NHL app
		if (Config.isNHLApp()) {
			format.setViewVisibility(this, R.id.draft_results_filter_bar, View.GONE);
		}
		
		// Populate list and its clicklistener
		listAdapter = new DraftResultsAdapter(this, this.mainHandler, new ArrayList<DraftResultsRow>(), this);		
		list = (ListView)findViewById(R.id.list);
		list.setAdapter(listAdapter);
		list.setOnItemClickListener(this);
					
		// Every filter starts unfiltered; setFilterButtons is not called here, so the buttons show
		// plain headings from initFilterButtons.
		selectedTeam = "ALL";
		selectedPos = "ALL";
		selectedRound = "ALL";
		selectedCollege="ALL";
		initFilterButtons();
		
		setDraftSponsor();
	}


	private void setDraftSponsor(){

		if(sponsor){
			try {
				// The configured string is parsed as a URI and read through the content resolver;
				// a null bitmap leaves the banner hidden.
				Bitmap sponsor_image_bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Uri.parse(sponsor_image)));
				if(sponsor_image_bitmap!= null){
					// Scales to full display width and keeps the aspect ratio, multiplying before
					// dividing: a 600x150 image on a 1080-wide display becomes 1080x270.
					Bitmap sponsor_image_bitmap_rounded = Bitmap.createScaledBitmap(sponsor_image_bitmap, BaseConfig.DISPLAY_WIDTH,  BaseConfig.DISPLAY_WIDTH*sponsor_image_bitmap.getHeight()/sponsor_image_bitmap.getWidth(), true);
					if(sponsor_image_bitmap_rounded != null){
						sponsorView.setImageBitmap(sponsor_image_bitmap_rounded);
						sponsorView.setVisibility(View.VISIBLE);
					}
				}
			} catch (FileNotFoundException e) {
				// A missing sponsor image only logs the trace; the rest of the screen still loads.
				e.printStackTrace();
			}
		}
		
	}
		
	@Override
	protected void populate() {	
		// Set up team set
		teams = this.arrayListFromSet(data.teamSet);
		teams.add(0, "ALL");

		// Set up position set
		positions = this.arrayListFromSet(data.posSet);
		positions.add(0, "ALL");

		// Set up college set
		colleges = this.arrayListFromSet(data.collegeSet);
		colleges.add(0, "ALL");

		// Set up team set
		teamsSelLabels = this.arrayListFromSet(data.teamSet);
		teamsSelLabels.add(0, "TEAM");

		// Set up position set
		positionsSelLabels = this.arrayListFromSet(data.posSet);
		positionsSelLabels.add(0, "POSITION");

		// Set up college set
		collegesSelLabels = this.arrayListFromSet(data.collegeSet);
		collegesSelLabels.add(0, "COLLEGE");

		
		// On first load, preselect the default team from the data
		if(data.defaultTeam.length()>0 && first_time){
			selectedTeam=data.defaultTeam;	
			setFilterButtons();			
		}
		
		// If the data includes a default round, select it as active round
		if(data.defaultRound.length()>0 && first_time){
			//only if it does round exist in list of rounds
			if(rounds.contains(data.defaultRound)){
				selectedRound = data.defaultRound;
				setFilterButtons();
			}
		}
		
		
		// Cleared after the first pass so popup selections and reloads do not reapply the
		// defaults.
		first_time=false;
		
		ArrayList<DraftResultsRow> alds = new ArrayList<DraftResultsRow>();
		for(Pick pick : data){
			DraftResultsRow ldr = new DraftResultsRow(pick);
			alds.add(ldr);
		}
		// Rows are built from every pick and then filtered; the adapter gets only the matching
		// picks plus round headers.
		alds = this.filterPicks(alds);
		DLog.v("selected team: " + selectedTeam);
		listAdapter.setItems(alds);
		list.invalidateViews();
		
		roundButton.setEnabled(true);
		teamButton.setEnabled(true);
		posButton.setEnabled(true);
		collegeButton.setEnabled(true);
	}
	
	/**
	 * Copies a set into a list sorted in natural string order, so round "10" comes before "2".
	 */
	private ArrayList<String> arrayListFromSet(HashSet<String> inSet){
		ArrayList<String> asSet = new ArrayList<String>();
		for(String item : inSet){
			asSet.add(item);
		}
		Collections.sort(asSet);
		return asSet;
	}

	/**
	 * Keeps rows that match all four filters using exact string equality, then inserts a "ROUND n"
	 * header row whenever the round differs from the previous row. Rounds 1,1,2 give ROUND 1,
	 * pick, pick, ROUND 2, pick. Picks with an empty round get no header, and a round that comes
	 * back after another round gets a second header.
	 */
	private ArrayList<DraftResultsRow> filterPicks(ArrayList<DraftResultsRow> inDraftResultsList){
		ArrayList<DraftResultsRow> tempPicks = new ArrayList<DraftResultsRow>();
		ArrayList<DraftResultsRow> picks = new ArrayList<DraftResultsRow>();

		//Check the filters here 
		for(DraftResultsRow row:inDraftResultsList){

			//Added multi filters here 
			if(!selectedRound.equals("ALL") && (!row.pick.round.equals(selectedRound)))
				continue;
			if(!selectedTeam.equals("ALL") && (!row.pick.tricode.equals(selectedTeam)))
				continue;
			if(!selectedPos.equals("ALL") && (!row.pick.position.equals(selectedPos)))
				continue;
			if(!selectedCollege.equals("ALL") && (!row.pick.college.equals(selectedCollege)))
				continue;

			tempPicks.add(row);
		}

		// Starting at "0" makes the first non-empty round get a header, unless that round is
		// itself "0".
		String last_round = "0";
		for(DraftResultsRow ldr : tempPicks){
			if(ldr.pick.round.length()>0 && !ldr.pick.round.equals(last_round)){
				last_round = ldr.pick.round;
				picks.add(new DraftResultsRow("ROUND " + ldr.pick.round));
			}
			picks.add(new DraftResultsRow(ldr.pick));
		}
		return picks;
	}

	private void initFilterButtons(){
		String textToSet = "ROUND";
		roundButton.setText(textToSet);

		textToSet = "TEAM";
		teamButton.setText(textToSet);


		textToSet = "POSITION";
		posButton.setText(textToSet);

		textToSet = "COLLEGE";
		collegeButton.setText(textToSet);
	}

	private void setFilterButtons(){
		String textToSet = "ROUND";
		if(selectedRound != "ALL"){
			// A chosen round shows as "RND " plus its value, for example "RND 2".
			textToSet = "RND "+selectedRound;
		}
		roundButton.setText(textToSet);

		textToSet = getSelectedLabel(selectedTeam, teams, teamsSelLabels);
		teamButton.setText(textToSet);

		textToSet = getSelectedLabel(selectedPos, positions, positionsSelLabels);
		posButton.setText(textToSet);

		textToSet = getSelectedLabel(selectedCollege, colleges, collegesSelLabels);
		collegeButton.setText(textToSet);
	}

	/**
	 * Finds the selected value's index in the option list and returns the label at that index.
	 * With teams [ALL, BOS, LAL] and labels [TEAM, BOS, LAL], "LAL" gives "LAL" and "ALL" gives
	 * "TEAM". A value that is not found, or an index past the label list, gives "".
	 */
	private String getSelectedLabel(String selectedItem, ArrayList<String> listTitle,ArrayList<String> listLabel){

		String retVal = "";
		int index = listTitle.indexOf(selectedItem);
		if(index!=-1 && index <= listLabel.size()-1){
			retVal = listLabel.get(index);
		}
		return retVal;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DraftResultsRow row = listAdapter.itemAtIndex(position);
		
	    // Only pick rows open the analysis screen; header rows and other types do nothing.
	    switch (row.type) {
		case PICKED:
			Intent i = new Intent(DraftResultsActivity.this, PickAnalysisActivity.class);
			i.putExtra("YinzMenuActivity id param", row.pick.id);
			DraftResultsActivity.this.startActivity(i);
	        break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		if (view.equals(roundButton)) {
			// The round options are rebuilt on each click because rounds can grow with each load.
			ArrayList<String> roundList = this.arrayListFromSet(rounds);
			roundList.add(0, "ALL");
			// The button is passed as the popup's id, and onPopupListItemSelected uses it to tell
			// which filter changed. indexOf gives -1 when the current value is not in the list.
			ListSelectionPopup.popupList(this, roundList, null, roundList.indexOf(selectedRound), this, roundButton);
		} else if (view.equals(teamButton)) {
			ListSelectionPopup.popupList(this, teams, null, teams.indexOf(selectedTeam), this, teamButton);
		} else if (view.equals(posButton)) {
			ListSelectionPopup.popupList(this, positions, null, positions.indexOf(selectedPos), this, posButton);
		} else if (view.equals(collegeButton)) {
			ListSelectionPopup.popupList(this, colleges, null, colleges.indexOf(selectedCollege), this, collegeButton);
		}
		// The base class handles every click as well, including clicks on the filter buttons.
		super.onClick(view);
	}

	@Override
	protected int getLoadingPath() {
		return R.string.LOADING_PATH_DRAFT_RESULTS;
	}

	@Override
	protected void loadWithNode(Node root) {
		// Round values are gathered here, not in populate, so rounds is filled before populate
		// checks the default round against it.
		data = new DraftResultsData(root);	
		for(Pick p : data){
			rounds.add(p.round);
		}
		
	}

	
	@Override
	public void onPopupListItemSelected(Object item, Object id) {
		// The id is the button that opened the popup.
		TextView which_filter = (TextView) id;
		DLog.v("which filter has returned: " + which_filter);
		
		String tempItem = (String)item;
		if (which_filter.equals(roundButton)) {
			selectedRound = tempItem;
		} else if (which_filter.equals(teamButton)) {
			selectedTeam = tempItem;
		} else if (which_filter.equals(posButton)) {
			selectedPos = tempItem;
		} else if (which_filter.equals(collegeButton))
			selectedCollege = tempItem;

		// Button labels and the list are rebuilt on the UI thread, whatever thread delivers the
		// selection.
		runOnUiThread( new Runnable(){
			public void run(){
				setFilterButtons();
				populate();
			}
		});

	}


	@Override
	protected int getAnalyticsMajorResource() {
		return R.string.analytics_res_major_draft_list;
	}
	
	// Sets the image view for the list item once the image has downloaded
	@Override
	public void onImageRetreived(String url, Bitmap bm, Object tag){
		// The image request's tag is the Pick; its row is found by the pick id. If that row is not
		// on screen the view is null and nothing changes.
		Pick pick = (Pick)tag;
		View view = list.findViewWithTag(pick.id);
		if(view!=null && bm!=null){
			format.formatImageView(view, R.id.draft_pick_list_item_logo, bm).setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected boolean usesRefreshButton() {
		return true;
	}

	@Override
	public boolean shouldAutoupdate() {
		return true;
	}
}
