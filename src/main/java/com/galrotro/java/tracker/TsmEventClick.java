/*
 * Describes one tracked "event:click" action and turns it into a flat map of string properties.
 * The constructor sets event_id, ui_origin and has_photo. Sixteen optional values are each set by
 * their own with method, which changes this object and returns it so calls can be chained.
 * buildEventProperties writes the required values unconditionally, writes optional ones only when
 * set, and then adds a fixed schema_version. validate checks only the three required values, and
 * buildEventProperties does not call it.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmEventClick implements TrackerAction {
    private final Long event_id;
    private final TsmEnumEventUiOrigin ui_origin;
    /**
     * Required and final like event_id and ui_origin. The fields below are not final because the
     * with methods assign them after construction.
     */
    private final Boolean has_photo;
    private String page_view_id;
    private String query;
    private BigDecimal score;
    private BigDecimal lowest_price;
    private Long absolute_rank;
    private Long relative_rank;
    private Long parent_rank;
    private Long max_items_in_view;
    private String item_style_type;
    private String list_style_type;
    private String list_id;
    private String list_key;
    private String list_title;
    private Long performer_id;
    private String autocomplete_request_id;
    private Boolean is_recent_search;

    public TsmEventClick(
        Long event_id,
        TsmEnumEventUiOrigin ui_origin,
        Boolean has_photo
    ) {
        this.event_id = event_id;
        this.ui_origin = ui_origin;
        this.has_photo = has_photo;
    }

    /**
     * Each with method overwrites one optional value on this same instance, so a second call
     * replaces the first. Passing null drops that key from the built map.
     */
    public TsmEventClick withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    public TsmEventClick withQuery(String query) {
        this.query = query;
        return this;
    }

    public TsmEventClick withScore(BigDecimal score) {
        this.score = score;
        return this;
    }

    public TsmEventClick withLowestPrice(BigDecimal lowest_price) {
        this.lowest_price = lowest_price;
        return this;
    }

    public TsmEventClick withAbsoluteRank(Long absolute_rank) {
        this.absolute_rank = absolute_rank;
        return this;
    }

    public TsmEventClick withRelativeRank(Long relative_rank) {
        this.relative_rank = relative_rank;
        return this;
    }

    public TsmEventClick withParentRank(Long parent_rank) {
        this.parent_rank = parent_rank;
        return this;
    }

    public TsmEventClick withMaxItemsInView(Long max_items_in_view) {
        this.max_items_in_view = max_items_in_view;
        return this;
    }

    public TsmEventClick withItemStyleType(String item_style_type) {
        this.item_style_type = item_style_type;
        return this;
    }

    public TsmEventClick withListStyleType(String list_style_type) {
        this.list_style_type = list_style_type;
        return this;
    }

    public TsmEventClick withListId(String list_id) {
        this.list_id = list_id;
        return this;
    }

    public TsmEventClick withListKey(String list_key) {
        this.list_key = list_key;
        return this;
    }

    public TsmEventClick withListTitle(String list_title) {
        this.list_title = list_title;
        return this;
    }

    public TsmEventClick withPerformerId(Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmEventClick withAutocompleteRequestId(String autocomplete_request_id) {
        this.autocomplete_request_id = autocomplete_request_id;
        return this;
    }

    public TsmEventClick withIsRecentSearch(Boolean is_recent_search) {
        this.is_recent_search = is_recent_search;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // Builds a new map on every call, so changing one result does not affect this object or
        // later results. HashMap keeps no order, so the order of the puts below does not determine
        // key order.
        HashMap<String, String> properties = new HashMap<String, String>();
        // Written even when null, in which case String.valueOf produces the text "null" instead of
        // leaving the key out.
        properties.put("event_id", String.valueOf(this.event_id));
        if(this.page_view_id != null) {
            properties.put("page_view_id", String.valueOf(this.page_view_id));
        }
        // Throws NullPointerException when ui_origin is null, since no validation runs in this
        // method.
        properties.put("ui_origin", this.ui_origin.serializedName);
        if(this.query != null) {
            properties.put("query", String.valueOf(this.query));
        }
        // BigDecimal text keeps its scale and may use exponent form. 0.50 is written as "0.50",
        // not "0.5", and new BigDecimal("1E+3") is written as "1E+3".
        if(this.score != null) {
            properties.put("score", String.valueOf(this.score));
        }
        // A null has_photo is written as "null" rather than skipped, and Boolean.FALSE becomes
        // "false".
        properties.put("has_photo", String.valueOf(this.has_photo));
        if(this.lowest_price != null) {
            properties.put("lowest_price", String.valueOf(this.lowest_price));
        }
        // Rank and count values are Long and are written in plain decimal, so 12 becomes "12".
        // Nothing here checks their range or how they relate to each other.
        if(this.absolute_rank != null) {
            properties.put("absolute_rank", String.valueOf(this.absolute_rank));
        }
        if(this.relative_rank != null) {
            properties.put("relative_rank", String.valueOf(this.relative_rank));
        }
        if(this.parent_rank != null) {
            properties.put("parent_rank", String.valueOf(this.parent_rank));
        }
        if(this.max_items_in_view != null) {
            properties.put("max_items_in_view", String.valueOf(this.max_items_in_view));
        }
        if(this.item_style_type != null) {
            properties.put("item_style_type", String.valueOf(this.item_style_type));
        }
        if(this.list_style_type != null) {
            properties.put("list_style_type", String.valueOf(this.list_style_type));
        }
        if(this.list_id != null) {
            properties.put("list_id", String.valueOf(this.list_id));
        }
        if(this.list_key != null) {
            properties.put("list_key", String.valueOf(this.list_key));
        }
        if(this.list_title != null) {
            properties.put("list_title", String.valueOf(this.list_title));
        }
        if(this.performer_id != null) {
            properties.put("performer_id", String.valueOf(this.performer_id));
        }
        if(this.autocomplete_request_id != null) {
            properties.put("autocomplete_request_id", String.valueOf(this.autocomplete_request_id));
        }
        if(this.is_recent_search != null) {
            properties.put("is_recent_search", String.valueOf(this.is_recent_search));
        }
        // Added last and without a condition, so this fixed text appears in every map returned.
        properties.put("schema_version", "1.9.2");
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
        if(this.has_photo == null) {
            throw new IllegalStateException("Value for has_photo must not be null");
        }
    }

    /**
     * Forwards its arguments unchanged to the constructor and performs no checks, so nulls surface
     * only through validate or buildEventProperties.
     */
    @Deprecated
    public static TsmEventClick nullableCreator(
        Long event_id,
        TsmEnumEventUiOrigin ui_origin,
        Boolean has_photo
    ) {
        return new TsmEventClick(
            event_id,
            ui_origin,
            has_photo
        );
    }

    @Override
    public String getActionName() {
        // Returns the same fixed name for every instance, whatever its field values.
        return "event:click";
    }
}
