/*
 * Describes one tracked action named "event:access_code_modal:show" and turns it into a flat map
 * of string properties. The constructor fixes event_id and ui_origin, while is_presale can be
 * added afterwards through withIsPresale, which changes this object and returns it for chaining.
 * validate checks the two required values, and buildEventProperties does not call it.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventAccessCodeModalShow implements TrackerAction {
    private final Long event_id;
    private Boolean is_presale;
    private final TsmEnumEventAccessCodeModalUiOrigin ui_origin;

    public TsmEventAccessCodeModalShow(
        Long event_id,
        TsmEnumEventAccessCodeModalUiOrigin ui_origin
    ) {
        this.event_id = event_id;
        this.ui_origin = ui_origin;
    }

    /**
     * Mutates this instance rather than copying it. A later call replaces the earlier value, and
     * passing null removes the key from the map again.
     */
    public TsmEventAccessCodeModalShow withIsPresale(Boolean is_presale) {
        this.is_presale = is_presale;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("event_id", String.valueOf(this.event_id));
        // When is_presale is unset, the key is left out rather than written as "null".
        // Boolean.TRUE is written as "true".
        if(this.is_presale != null) {
            properties.put("is_presale", String.valueOf(this.is_presale));
        }
        // A null ui_origin makes this line throw NullPointerException, which validate would
        // instead have reported as an IllegalStateException.
        properties.put("ui_origin", this.ui_origin.serializedName);
        properties.put("schema_version", "1.0.1");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        if(this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if(this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
    }

    /**
     * Forwards both arguments unchanged to the constructor and checks nothing, so nulls surface
     * only through validate or buildEventProperties.
     */
    @Deprecated
    public static TsmEventAccessCodeModalShow nullableCreator(
        Long event_id,
        TsmEnumEventAccessCodeModalUiOrigin ui_origin
    ) {
        return new TsmEventAccessCodeModalShow(
            event_id,
            ui_origin
        );
    }

    @Override
    public String getActionName() {
        return "event:access_code_modal:show";
    }
}
