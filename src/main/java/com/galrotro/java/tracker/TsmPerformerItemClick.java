/*
 * Records a click on an element of a performer detail page, identified by a required item type and
 * performer id, with an optional target url and page view id. Required values come through the
 * constructor and optional ones through setters that return the same instance. validate checks
 * item_type before performer_id, and buildEventProperties writes both required keys
 * unconditionally before the optional ones.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Captures user engagement with performer detail page item elements
 */
public final class TsmPerformerItemClick implements TrackerAction {
    private final TsmEnumPerformerItemItemType item_type;
    private final Long performer_id;
    private String target_url;
    private String page_view_id;

    public TsmPerformerItemClick(TsmEnumPerformerItemItemType item_type, Long performer_id) {
        this.item_type = item_type;
        this.performer_id = performer_id;
    }

    /**
     * Destination url of the clicked item
     */
    public TsmPerformerItemClick withTargetUrl(String target_url) {
        this.target_url = target_url;
        return this;
    }

    /**
     * The id identifying a page view
     */
    public TsmPerformerItemClick withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> props = new HashMap<>();

        props.put("item_type", item_type.serializedName);
        // String.valueOf(Object) turns a null Long into the text "null" instead of throwing, so
        // only validate catches a missing id; for id 17 the entry is "17".
        props.put("performer_id", String.valueOf(performer_id));
        // target_url is copied as given, with no parsing or encoding.
        if (target_url != null) {
            props.put("target_url", String.valueOf(target_url));
        }
        if (page_view_id != null) {
            props.put("page_view_id", String.valueOf(page_view_id));
        }

        props.put("schema_version", "1.4.0");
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
        return "performer:item:click";
    }

    @Deprecated
    public static TsmPerformerItemClick nullableCreator(TsmEnumPerformerItemItemType item_type, Long performer_id) {
        return new TsmPerformerItemClick(item_type, performer_id);
    }
}
