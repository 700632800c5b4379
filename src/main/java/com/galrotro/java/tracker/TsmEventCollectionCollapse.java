/*
 * Describes one tracked "event:collection:collapse" action and turns it into a flat map of string
 * properties. The constructor fixes event_id, collection_display_name, collection_id and
 * ui_origin. collection_type is the only optional value and is set through withCollectionType,
 * which changes this object and returns it for chaining. validate rejects a null in any of the
 * four required values, and buildEventProperties runs without it.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventCollectionCollapse implements TrackerAction {
    private final Long event_id;
    private final String collection_display_name;
    private final Long collection_id;
    /**
     * The only field that is not final, because withCollectionType assigns it after construction.
     */
    private String collection_type;
    private final TsmEnumEventCollectionUiOrigin ui_origin;

    public TsmEventCollectionCollapse(
        Long event_id,
        String collection_display_name,
        Long collection_id,
        TsmEnumEventCollectionUiOrigin ui_origin
    ) {
        this.event_id = event_id;
        this.collection_display_name = collection_display_name;
        this.collection_id = collection_id;
        this.ui_origin = ui_origin;
    }

    /**
     * Replaces any earlier value on this same instance. Passing null leaves collection_type out of
     * the next map that is built.
     */
    public TsmEventCollectionCollapse withCollectionType(String collection_type) {
        this.collection_type = collection_type;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // Builds a new HashMap on each call, so the order of the puts does not determine key
        // order, and later changes to this object do not alter maps already returned.
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("event_id", String.valueOf(this.event_id));
        // Required values are written without a null check, so an unvalidated null display name or
        // id becomes the text "null".
        properties.put("collection_display_name", String.valueOf(this.collection_display_name));
        properties.put("collection_id", String.valueOf(this.collection_id));
        // Left out entirely when unset, rather than written as "null".
        if(this.collection_type != null) {
            properties.put("collection_type", String.valueOf(this.collection_type));
        }
        // A null ui_origin makes this line throw NullPointerException instead of producing a map.
        properties.put("ui_origin", this.ui_origin.serializedName);
        properties.put("schema_version", "1.0.2");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Checks run in field order and stop at the first null. If both event_id and ui_origin are
        // null, only the event_id message is reported.
        if(this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if(this.collection_display_name == null) {
            throw new IllegalStateException("Value for collection_display_name must not be null");
        }
        if(this.collection_id == null) {
            throw new IllegalStateException("Value for collection_id must not be null");
        }
        if(this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
    }

    /**
     * Passes all four arguments straight to the constructor without checking them, so a null is
     * caught only later by validate.
     */
    @Deprecated
    public static TsmEventCollectionCollapse nullableCreator(
        Long event_id,
        String collection_display_name,
        Long collection_id,
        TsmEnumEventCollectionUiOrigin ui_origin
    ) {
        return new TsmEventCollectionCollapse(
            event_id,
            collection_display_name,
            collection_id,
            ui_origin
        );
    }

    @Override
    public String getActionName() {
        // Returns the same fixed name for every instance, independent of the collection values it
        // carries.
        return "event:collection:collapse";
    }
}
