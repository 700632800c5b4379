/*
 * Records a modal being shown, with its required modal type plus an optional item id, item type
 * and origin. Each setter returns the same instance for chaining, and buildEventProperties turns
 * the collected values into string pairs tagged with schema version 2.0.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Modal/dialog contextual experience shown to user
 */
public final class TsmModalShow implements TrackerAction {
    private final TsmEnumModalModalType modal_type;
    private String item_id;
    private String item_type;
    private TsmEnumModalUiOrigin ui_origin;

    public TsmModalShow(TsmEnumModalModalType modal_type) {
        this.modal_type = modal_type;
    }

    /**
     * Item id of the shown modal
     */
    public TsmModalShow withItemId(String item_id) {
        this.item_id = item_id;
        return this;
    }

    /**
     * Item type of the shown modal
     */
    public TsmModalShow withItemType(String item_type) {
        this.item_type = item_type;
        return this;
    }

    /**
     * Name of the experience
     */
    public TsmModalShow withUiOrigin(TsmEnumModalUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> props = new HashMap<>();

        // Free-text item fields are added only when set. For example, with only withItemId("42")
        // the map holds item_id, modal_type and schema_version, and has no item_type or ui_origin
        // keys.
        if (item_id != null) {
            props.put("item_id", String.valueOf(item_id));
        }
        if (item_type != null) {
            props.put("item_type", String.valueOf(item_type));
        }
        // Reads serializedName without a null check, relying on validate having confirmed
        // modal_type.
        props.put("modal_type", modal_type.serializedName);
        if (ui_origin != null) {
            props.put("ui_origin", ui_origin.serializedName);
        }

        props.put("schema_version", "2.0.0");
        return props;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (modal_type == null) {
            throw new IllegalStateException("Value for modal_type must not be null");
        }
    }

    @Override
    public String getActionName() {
        return "modal:show";
    }

    @Deprecated
    public static TsmModalShow nullableCreator(TsmEnumModalModalType modal_type) {
        return new TsmModalShow(modal_type);
    }
}
