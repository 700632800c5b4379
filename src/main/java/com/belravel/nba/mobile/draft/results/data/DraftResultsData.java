/*
 * Builds the pick list from the root's Pick children in document order. It also collects the
 * distinct non-empty tricodes, positions and colleges that the filters offer. DefaultTeam and
 * DefaultRound are read as the server gives them.
 */
package com.belravel.nba.mobile.draft.results.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;
import java.util.HashSet;

/** The picks in draft order, the values each filter offers, and the filters preset by the server. */
public class DraftResultsData extends ArrayList<Pick> {
    public final HashSet<String> teamSet = new HashSet<>();
    public final HashSet<String> posSet = new HashSet<>();
    public final HashSet<String> collegeSet = new HashSet<>();
    public final String defaultTeam;
    public final String defaultRound;

    public DraftResultsData(Node root) {
        defaultTeam = root.getTextForChild("DefaultTeam");
        defaultRound = root.getTextForChild("DefaultRound");
        for (Node pickNode : root.getChildrenWithName("Pick")) {
            Pick pick = new Pick(pickNode);
            add(pick);
            addIfPresent(teamSet, pick.tricode);
            addIfPresent(posSet, pick.position);
            addIfPresent(collegeSet, pick.college);
        }
    }

    /**
     * The value must be non-null, and empty values are left out so the filters offer no blank
     * choice.
     */
    private static void addIfPresent(HashSet<String> set, String value) {
        if (!value.isEmpty()) {
            set.add(value);
        }
    }

    /**
     * A linear search that returns the first pick whose id equals the given one, or null; a
     * duplicated id resolves to the earliest pick.
     */
    public Pick findPick(String id) {
        for (Pick pick : this) {
            if (pick.id.equals(id)) {
                return pick;
            }
        }
        return null;
    }
}
