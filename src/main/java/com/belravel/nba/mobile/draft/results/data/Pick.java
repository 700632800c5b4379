/*
 * Copies one Pick node's child texts into final fields. It is Serializable so a pick can be stored
 * or passed whole.
 */
package com.belravel.nba.mobile.draft.results.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One draft pick: who was taken, when and by which team. */
public class Pick implements Serializable {
    public final String id;
    public final String round;
    public final String number;
    public final String team;
    /**
     * The short team code, used in the row details and as the team filter value.
     */
    public final String tricode;
    public final String name;
    public final String position;
    public final String college;
    public final String logoUrl;
    public final String analysis;

    public Pick(Node node) {
        id = node.getTextForChild("Id");
        round = node.getTextForChild("Round");
        number = node.getTextForChild("Number");
        team = node.getTextForChild("Team");
        tricode = node.getTextForChild("Tricode");
        name = node.getTextForChild("Name");
        position = node.getTextForChild("Position");
        college = node.getTextForChild("College");
        // The logo URL is read from the Logo child, and the list fetches it through ImageCache.
        logoUrl = node.getTextForChild("Logo");
        analysis = node.getTextForChild("Analysis");
    }
}
