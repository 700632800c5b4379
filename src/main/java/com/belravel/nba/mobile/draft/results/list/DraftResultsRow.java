/*
 * Tags each list row with its Type. The pick constructor leaves header null and the header
 * constructor leaves pick null, so only the field matching type may be read.
 */
package com.belravel.nba.mobile.draft.results.list;

import com.belravel.nba.mobile.draft.results.data.Pick;

/** A row of the draft list: a round header or a pick. */
public class DraftResultsRow {
    public enum Type {
        HEADER,
        PICKED
    }

    public final Type type;
    public final Pick pick;
    public final String header;

    public DraftResultsRow(Pick pick) {
        this.type = Type.PICKED;
        this.pick = pick;
        this.header = null;
    }

    public DraftResultsRow(String header) {
        this.type = Type.HEADER;
        this.pick = null;
        this.header = header;
    }
}
