package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Click within a list of entities to browse or navigate within
 */
public final class TsmListViewClick implements TrackerAction {
    /**
     * Required and final; validate() rejects null, and buildEventProperties() reads it without a
     * null check.
     */
    private final TsmEnumListViewUiOrigin ui_origin;
    private Long absolute_rank;  // target item's absolute position in the list at the time of rendering
    private Long max_items_in_view;  // total number of items of the same item_type available in the scrollable item
    // list
    private Long parent_rank;  // if the item is in a vertical list, this shows the item's absolute position in the
    // list
    private Long relative_rank;  // target item's relative position in the scrollable list at the time of
    // rendering (0 indexed)
    private String item_list_id;  // id of the consumed item list
    private String item_list_key;  // experiment key optimized for within the item list
    private String item_list_title;  // shared title of current item list view
    private String item_style_type;  // item style at the time of rendering
    private String list_id;  // clicked list id
    private String list_key;  // clicked list key
    private String list_query;  // the search query parameters that led to creating the list
    private String list_style_type;  // list style at the time of rendering
    private String list_title;  // clicked list title
    private String query;  // the query parameters that led to creating the item list

    /**
     * ui_origin may be passed as null here; the check happens later in validate(), not in the
     * constructor.
     */
    public TsmListViewClick(TsmEnumListViewUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
    }

    /**
     * the list id of the list in which the list view resides
     */
    public TsmListViewClick withListId(String list_id) {
        this.list_id = list_id;
        return this;
    }

    /**
     * the key of the experiment that is being optimized for within the list view
     */
    public TsmListViewClick withListKey(String list_key) {
        this.list_key = list_key;
        return this;
    }

    /**
     * the title of the list in which the list view resides
     */
    public TsmListViewClick withListTitle(String list_title) {
        this.list_title = list_title;
        return this;
    }

    /**
     * the id of the item list which was consumed
     */
    public TsmListViewClick withItemListId(String item_list_id) {
        this.item_list_id = item_list_id;
        return this;
    }

    /**
     * the key of the experiment that is being optimized for within the item list
     */
    public TsmListViewClick withItemListKey(String item_list_key) {
        this.item_list_key = item_list_key;
        return this;
    }

    /**
     * the title of the item list which was consumed
     */
    public TsmListViewClick withItemListTitle(String item_list_title) {
        this.item_list_title = item_list_title;
        return this;
    }

    /**
     * the string that was submitted in order to generate the list being viewed
     */
    public TsmListViewClick withListQuery(String list_query) {
        this.list_query = list_query;
        return this;
    }

    /**
     * the string that was submitted in order to generate the item list being viewed
     */
    public TsmListViewClick withQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * target item's absolute position in the list at the time of rendering
     */
    public TsmListViewClick withAbsoluteRank(Long absolute_rank) {
        this.absolute_rank = absolute_rank;
        return this;
    }

    /**
     * target item's relative position in the scrollable list at the time of rendering (0 indexed)
     */
    public TsmListViewClick withRelativeRank(Long relative_rank) {
        this.relative_rank = relative_rank;
        return this;
    }

    /**
     * if the item is in a vertical list, this shows the item's absolute position in the list
     */
    public TsmListViewClick withParentRank(Long parent_rank) {
        this.parent_rank = parent_rank;
        return this;
    }

    /**
     * total number of items of the same item_type available in the scrollable item list
     */
    public TsmListViewClick withMaxItemsInView(Long max_items_in_view) {
        this.max_items_in_view = max_items_in_view;
        return this;
    }

    /**
     * item style at the time of rendering (ex. EventCard, Description, Performer)
     */
    public TsmListViewClick withItemStyleType(String item_style_type) {
        this.item_style_type = item_style_type;
        return this;
    }

    /**
     * list style at the time of rendering (ex. List top-events, List event, Table ...)
     */
    public TsmListViewClick withListStyleType(String list_style_type) {
        this.list_style_type = list_style_type;
        return this;
    }

    /**
     * Callers should run validate() first: a null ui_origin makes this throw NullPointerException
     * at the ui_origin put.
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        // Optional fields that were never set, or were set to null, are left out of the map rather
        // than sent as "null".
        HashMap<String, String> props = new HashMap<>();

        if (list_id != null) {
            // String.valueOf on a String returns the same text; the null check above keeps it from
            // writing the literal "null".
            props.put("list_id", String.valueOf(list_id));
        }
        if (list_key != null) {
            props.put("list_key", String.valueOf(list_key));
        }
        if (list_title != null) {
            props.put("list_title", String.valueOf(list_title));
        }
        if (item_list_id != null) {
            props.put("item_list_id", String.valueOf(item_list_id));
        }
        if (item_list_key != null) {
            props.put("item_list_key", String.valueOf(item_list_key));
        }
        if (item_list_title != null) {
            props.put("item_list_title", String.valueOf(item_list_title));
        }
        // ui_origin is sent by its serializedName, not its enum constant name.
        props.put("ui_origin", ui_origin.serializedName);
        if (list_query != null) {
            props.put("list_query", String.valueOf(list_query));
        }
        if (query != null) {
            props.put("query", String.valueOf(query));
        }
        if (absolute_rank != null) {
            // Long values are sent in decimal, e.g. 12L becomes "12".
            props.put("absolute_rank", String.valueOf(absolute_rank));
        }
        if (relative_rank != null) {
            props.put("relative_rank", String.valueOf(relative_rank));
        }
        if (parent_rank != null) {
            props.put("parent_rank", String.valueOf(parent_rank));
        }
        if (max_items_in_view != null) {
            props.put("max_items_in_view", String.valueOf(max_items_in_view));
        }
        if (item_style_type != null) {
            props.put("item_style_type", String.valueOf(item_style_type));
        }
        if (list_style_type != null) {
            props.put("list_style_type", String.valueOf(list_style_type));
        }

        // Sent with every event and must change along with the keys this method writes.
        props.put("schema_version", "1.1.0");
        return props;
    }

    /**
     * Checks only ui_origin; all other fields are optional and may stay null.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
    }

    @Override
    public String getActionName() {
        // Event name sent alongside the properties from buildEventProperties().
        return "list_view:click";
    }

    /**
     * Takes the same argument as the constructor and just calls it.
     */
    @Deprecated
    public static TsmListViewClick nullableCreator(TsmEnumListViewUiOrigin ui_origin) {
        return new TsmListViewClick(ui_origin);
    }
}
