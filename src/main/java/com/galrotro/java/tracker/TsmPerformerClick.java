package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Click on a performer
 */
public final class TsmPerformerClick implements TrackerAction {
    /**
     * The three final fields are required; validate() rejects null for each.
     */
    private final Long performer_id;
    private final TsmEnumPerformerUiOrigin ui_origin;
    private final Boolean has_photo;
    private String query;
    /**
     * BigDecimal values are written with String.valueOf, which uses toString and may give
     * scientific notation, e.g. 1E+3.
     */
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
    private Long total_events;
    private String autocomplete_request_id;
    private Boolean is_recent_search;
    private String pass_type;
    private String page_view_id;

    /**
     * Arguments are not checked here; validate() does that.
     */
    public TsmPerformerClick(Long performer_id, TsmEnumPerformerUiOrigin ui_origin, Boolean has_photo) {
        this.performer_id = performer_id;
        this.ui_origin = ui_origin;
        this.has_photo = has_photo;
    }

    /**
     * Search term or phrase in an autocomplete context
     */
    public TsmPerformerClick withQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * The popularity weighting applied to the performer
     */
    public TsmPerformerClick withScore(BigDecimal score) {
        this.score = score;
        return this;
    }

    /**
     * Lowest ticket price for any event for the performer
     */
    public TsmPerformerClick withLowestPrice(BigDecimal lowest_price) {
        this.lowest_price = lowest_price;
        return this;
    }

    /**
     * Performer's absolute position in the list at the time of rendering
     */
    public TsmPerformerClick withAbsoluteRank(Long absolute_rank) {
        this.absolute_rank = absolute_rank;
        return this;
    }

    /**
     * Performer's relative position in the scrollable list at the time of rendering (0 indexed)
     */
    public TsmPerformerClick withRelativeRank(Long relative_rank) {
        this.relative_rank = relative_rank;
        return this;
    }

    /**
     * If the item is in a vertical list, this shows the item's absolute position in the list
     */
    public TsmPerformerClick withParentRank(Long parent_rank) {
        this.parent_rank = parent_rank;
        return this;
    }

    /**
     * The total number of performers available in the scrollable entity list
     */
    public TsmPerformerClick withMaxItemsInView(Long max_items_in_view) {
        this.max_items_in_view = max_items_in_view;
        return this;
    }

    /**
     * Composable unit style at the time of rendering (ex. EventCard, Description, Performer)
     */
    public TsmPerformerClick withItemStyleType(String item_style_type) {
        this.item_style_type = item_style_type;
        return this;
    }

    /**
     * List style at the time of rendering (ex. List top-events, List event, Table ...)
     */
    public TsmPerformerClick withListStyleType(String list_style_type) {
        this.list_style_type = list_style_type;
        return this;
    }

    /**
     * the list id of the list in which the performer resides
     */
    public TsmPerformerClick withListId(String list_id) {
        this.list_id = list_id;
        return this;
    }

    /**
     * the key of the experiment that is being optimized for within the list
     */
    public TsmPerformerClick withListKey(String list_key) {
        this.list_key = list_key;
        return this;
    }

    /**
     * the title of the list in which the performer resides
     */
    public TsmPerformerClick withListTitle(String list_title) {
        this.list_title = list_title;
        return this;
    }

    /**
     * Total events attached to the performer
     */
    public TsmPerformerClick withTotalEvents(Long total_events) {
        this.total_events = total_events;
        return this;
    }

    /**
     * Id of the autocomplete request
     */
    public TsmPerformerClick withAutocompleteRequestId(String autocomplete_request_id) {
        this.autocomplete_request_id = autocomplete_request_id;
        return this;
    }

    /**
     * Whether the user has recently searched for the entity
     */
    public TsmPerformerClick withIsRecentSearch(Boolean is_recent_search) {
        this.is_recent_search = is_recent_search;
        return this;
    }

    /**
     * Pass type of the pass that was clicked
     */
    public TsmPerformerClick withPassType(String pass_type) {
        this.pass_type = pass_type;
        return this;
    }

    /**
     * The id identifying a page view
     */
    public TsmPerformerClick withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    /**
     * validate() should pass first: a null ui_origin throws NullPointerException, and a null
     * performer_id or has_photo would be written as the text "null".
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> props = new HashMap<>();

        // Always present; there is no null guard for performer_id.
        props.put("performer_id", String.valueOf(performer_id));
        // Dereferences ui_origin, so a null value fails here rather than being omitted.
        props.put("ui_origin", ui_origin.serializedName);
        if (query != null) {
            props.put("query", String.valueOf(query));
        }
        if (score != null) {
            // A score of new BigDecimal("0.50") is sent as "0.50", since toString keeps the scale.
            props.put("score", String.valueOf(score));
        }
        // Required Boolean, sent as "true" or "false"; written between optional keys, but HashMap
        // keeps no order anyway.
        props.put("has_photo", String.valueOf(has_photo));
        if (lowest_price != null) {
            props.put("lowest_price", String.valueOf(lowest_price));
        }
        if (absolute_rank != null) {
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
        if (list_id != null) {
            props.put("list_id", String.valueOf(list_id));
        }
        if (list_key != null) {
            props.put("list_key", String.valueOf(list_key));
        }
        if (list_title != null) {
            props.put("list_title", String.valueOf(list_title));
        }
        if (total_events != null) {
            props.put("total_events", String.valueOf(total_events));
        }
        if (autocomplete_request_id != null) {
            props.put("autocomplete_request_id", String.valueOf(autocomplete_request_id));
        }
        if (is_recent_search != null) {
            // Only written when set, so false and unset differ: false is sent as "false", unset is
            // left out.
            props.put("is_recent_search", String.valueOf(is_recent_search));
        }
        if (pass_type != null) {
            props.put("pass_type", String.valueOf(pass_type));
        }
        if (page_view_id != null) {
            props.put("page_view_id", String.valueOf(page_view_id));
        }

        // Sent with every performer click event as a fixed string.
        props.put("schema_version", "1.8.0");
        return props;
    }

    /**
     * Checks the fields in constructor order, so the first null one is the one named in the
     * exception.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (performer_id == null) {
            throw new IllegalStateException("Value for performer_id must not be null");
        }
        if (ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
        if (has_photo == null) {
            throw new IllegalStateException("Value for has_photo must not be null");
        }
    }

    @Override
    public String getActionName() {
        return "performer:click";
    }

    /**
     * Takes the same arguments in the same order as the constructor and just calls it.
     */
    @Deprecated
    public static TsmPerformerClick nullableCreator(Long performer_id, TsmEnumPerformerUiOrigin ui_origin, Boolean has_photo) {
        return new TsmPerformerClick(performer_id, ui_origin, has_photo);
    }
}
