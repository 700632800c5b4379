/*
 * Records that a performer detail page element was displayed. It takes the same required item type
 * and performer id as the click event, but its only optional extra is page_view_id. The map it
 * builds carries schema version 1.3.0 and the action name performer:item:show.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Captures display of performer detail page item elements
 */
public final class TsmPerformerItemShow implements TrackerAction {
    private final TsmEnumPerformerItemItemType item_type;
    private final Long performer_id;
    private String page_view_id;

    public TsmPerformerItemShow(TsmEnumPerformerItemItemType item_type, Long performer_id) {
        this.item_type = item_type;
        this.performer_id = performer_id;
    }

    /**
     * The id identifying a page view
     */
    public TsmPerformerItemShow withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> props = new HashMap<>();

        props.put("item_type", item_type.serializedName);
        // A performer id of 305 is stored as "305"; a null id would become the text "null", which
        // validate rejects beforehand.
        props.put("performer_id", String.valueOf(performer_id));
        // Without a page view id the key is absent, not blank.
        if (page_view_id != null) {
            props.put("page_view_id", String.valueOf(page_view_id));
        }

        props.put("schema_version", "1.3.0");
        return props;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (item_type == null) {
            throw new IllegalStateException("Value for item_type must not be null");
        }
        if (performer_id == null) {
            throw new IllegalStateException("Value for performer_id must not be null");
        }
    }

    @Override
    public String getActionName() {
        return "performer:item:show";
    }

    @Deprecated
    public static TsmPerformerItemShow nullableCreator(TsmEnumPerformerItemItemType item_type, Long performer_id) {
        return new TsmPerformerItemShow(item_type, performer_id);
    }
}
