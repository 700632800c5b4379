/*
 * Describes an interaction in the sell event-group view as a map of optional string properties. No
 * field is required, so there is no explicit constructor and validate has nothing to check.
 * Chained with* setters fill fields on one instance. buildEventProperties writes only the non-null
 * ones plus a schema version into a new map. Apart from item_type, its fields and keys are the
 * same as those of the event-group show event.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellEventGroupInteract
        implements TrackerAction {

    private TsmEnumSellEventGroupItemType item_type;

    private TsmEnumSellEventGroupPageType page_type;

    private Long performer_id;

    private String row;

    private String seats;

    private String section;

    private BigDecimal total_events;

    private TsmEnumSellEventGroupUiOrigin ui_origin;

    /**
     * Setters store the value on this instance and return it for chaining; passing null removes
     * that key from the output.
     */
    public TsmSellEventGroupInteract withItemType(final TsmEnumSellEventGroupItemType item_type) {
        this.item_type = item_type;
        return this;
    }

    public TsmSellEventGroupInteract withPageType(final TsmEnumSellEventGroupPageType page_type) {
        this.page_type = page_type;
        return this;
    }

    public TsmSellEventGroupInteract withPerformerId(final Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmSellEventGroupInteract withRow(final String row) {
        this.row = row;
        return this;
    }

    public TsmSellEventGroupInteract withSeats(final String seats) {
        this.seats = seats;
        return this;
    }

    public TsmSellEventGroupInteract withSection(final String section) {
        this.section = section;
        return this;
    }

    /**
     * Written through BigDecimal.toString, so 5 and 5.0 produce different text, "5" and "5.0".
     */
    public TsmSellEventGroupInteract withTotalEvents(final BigDecimal total_events) {
        this.total_events = total_events;
        return this;
    }

    public TsmSellEventGroupInteract withUiOrigin(final TsmEnumSellEventGroupUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override    
    public HashMap<String, String> buildEventProperties() {
        // With no setter called, the result holds only schema_version.
        final HashMap<String, String> propertiesHashMap = new HashMap<String, String>();

        if (this.item_type != null) {
            propertiesHashMap.put("item_type", this.item_type.serializedName);
        }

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

        // Always written, whether or not any field was set.
        propertiesHashMap.put("schema_version", "1.0.0");

        return propertiesHashMap;
    }

    @Override
    public String getActionName() {
        return "sell:event_group:interact";
    }

    /**
     * Empty because every field is optional, so this never throws.
     */
    @Override
    public void validate()
            throws IllegalStateException {
    }

    /**
     * @deprecated @see {@link #TsmSellEventGroupInteract()}
     */
    @Deprecated
    public static TsmSellEventGroupInteract nullableCreator() {
        // Identical to calling the implicit no-argument constructor.
        return new TsmSellEventGroupInteract();
    }
}
