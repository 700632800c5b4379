/*
 * Describes the showing of the sell event-group view as a map of optional string properties. It
 * has the same fields as the interact event except item_type. Chained with* setters fill one
 * instance. buildEventProperties writes each non-null field plus schema version 1.0.0 into a fresh
 * map, and validate accepts any state.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellEventGroupShow
        implements TrackerAction {

    private TsmEnumSellEventGroupPageType page_type;

    private Long performer_id;

    private String row;

    private String seats;

    private String section;

    private BigDecimal total_events;

    private TsmEnumSellEventGroupUiOrigin ui_origin;

    /**
     * Setters overwrite the stored value and return this instance; a null argument drops the key
     * from the built map.
     */
    public TsmSellEventGroupShow withPageType(final TsmEnumSellEventGroupPageType page_type) {
        this.page_type = page_type;
        return this;
    }

    public TsmSellEventGroupShow withPerformerId(final Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmSellEventGroupShow withRow(final String row) {
        this.row = row;
        return this;
    }

    public TsmSellEventGroupShow withSeats(final String seats) {
        this.seats = seats;
        return this;
    }

    public TsmSellEventGroupShow withSection(final String section) {
        this.section = section;
        return this;
    }

    public TsmSellEventGroupShow withTotalEvents(final BigDecimal total_events) {
        this.total_events = total_events;
        return this;
    }

    public TsmSellEventGroupShow withUiOrigin(final TsmEnumSellEventGroupUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override    
    public HashMap<String, String> buildEventProperties() {
        // Built anew per call, so changes to the returned map do not reach this object; with
        // nothing set it contains only schema_version.
        final HashMap<String, String> propertiesHashMap = new HashMap<String, String>();

        if (this.page_type != null) {
            propertiesHashMap.put("page_type", this.page_type.serializedName);
        }

        if (this.performer_id != null) {
            propertiesHashMap.put("performer_id", String.valueOf(this.performer_id));
        }

        if (this.row != null) {
            propertiesHashMap.put("row", String.valueOf(this.row));
        }

        if (this.seats != null) {
            propertiesHashMap.put("seats", String.valueOf(this.seats));
        }

        if (this.section != null) {
            propertiesHashMap.put("section", String.valueOf(this.section));
        }

        if (this.total_events != null) {
            propertiesHashMap.put("total_events", String.valueOf(this.total_events));
        }

        if (this.ui_origin != null) {
            propertiesHashMap.put("ui_origin", this.ui_origin.serializedName);
        }

        // Added unconditionally, even for an instance with no fields set.
        propertiesHashMap.put("schema_version", "1.0.0");

        return propertiesHashMap;
    }

    @Override
    public String getActionName() {
        return "sell:event_group:show";
    }

    /**
     * Nothing is required for this event, so validation always passes.
     */
    @Override
    public void validate()
            throws IllegalStateException {
    }

    /**
     * @deprecated @see {@link #TsmSellEventGroupShow()}
     */
    @Deprecated
    public static TsmSellEventGroupShow nullableCreator() {
        // Same result as the no-argument constructor.
        return new TsmSellEventGroupShow();
    }
}
