/*
 * Records a click on an item inside a modal. Both the modal type and the item type are required
 * and final, and only ui_origin is optional, set through the chainable withUiOrigin. validate
 * checks the two required values in order, so when both are null the message names modal_type.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User clicked on a Item in a modal
 */
public final class TsmModalItemClick implements TrackerAction {
    private final TsmEnumModalItemItemType item_type;
    private final TsmEnumModalItemModalType modal_type;
    private TsmEnumModalItemUiOrigin ui_origin;

    public TsmModalItemClick(TsmEnumModalItemModalType modal_type, TsmEnumModalItemItemType item_type) {
        this.modal_type = modal_type;
        this.item_type = item_type;
    }

    /**
     * Name of the experience
     */
    public TsmModalItemClick withUiOrigin(TsmEnumModalItemUiOrigin ui_origin) {
        // Mutates this instance and returns it, so the setter can be chained after the constructor
        // and before building.
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> props = new HashMap<>();

        props.put("modal_type", modal_type.serializedName);
        props.put("item_type", item_type.serializedName);
        // An omitted origin leaves the key out of the map rather than storing an empty value.
        if (ui_origin != null) {
            props.put("ui_origin", ui_origin.serializedName);
        }

        props.put("schema_version", "1.0.3");
        return props;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (modal_type == null) {
            throw new IllegalStateException("Value for modal_type must not be null");
        }
        if (item_type == null) {
            throw new IllegalStateException("Value for item_type must not be null");
        }
    }

    @Override
    public String getActionName() {
        return "modal:item:click";
    }

    @Deprecated
    public static TsmModalItemClick nullableCreator(TsmEnumModalItemModalType modal_type, TsmEnumModalItemItemType item_type) {
        return new TsmModalItemClick(modal_type, item_type);
    }
}
