/*
 * Records a user dismissing a modal as a tracker event whose properties are a flat string map. The
 * modal type is fixed at construction, the origin may be added through the chained setter, and
 * validate should run before buildEventProperties because the map builder reads the type's
 * serializedName directly.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Modal dismissed by user
 */
public final class TsmModalDismiss implements TrackerAction {
    private final TsmEnumModalModalType modal_type;
    private TsmEnumModalUiOrigin ui_origin;

    public TsmModalDismiss(TsmEnumModalModalType modal_type) {
        this.modal_type = modal_type;
    }

    /**
     * Name of the experience
     */
    public TsmModalDismiss withUiOrigin(TsmEnumModalUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> props = new HashMap<>();

        // A null modal_type fails here with a NullPointerException, which validate reports earlier
        // as an IllegalStateException.
        props.put("modal_type", modal_type.serializedName);
        if (ui_origin != null) {
            props.put("ui_origin", ui_origin.serializedName);
        }

        props.put("schema_version", "1.0.2");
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
        return "modal:dismiss";
    }

    @Deprecated
    public static TsmModalDismiss nullableCreator(TsmEnumModalModalType modal_type) {
        return new TsmModalDismiss(modal_type);
    }
}
