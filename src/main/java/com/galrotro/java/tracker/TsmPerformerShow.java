/*
 * Records a visit to a performer detail page. The page view id, performer id and total event count
 * are required and fixed at construction; the remaining values are optional and added through
 * chained setters. buildEventProperties writes every set value as a string under a snake_case key
 * and leaves absent optionals out. validate checks the three required values, so a null is
 * reported before the map is built.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Contextual information when a user navigates to a performer detail page
 */
public final class TsmPerformerShow implements TrackerAction {
    private final String page_view_id;
    private final Long performer_id;
    private final Long total_events;
    /**
     * Optional fields start null, and buildEventProperties uses that to decide whether each key
     * appears.
     */
    private TsmEnumPerformerDisplayType display_type;
    private Boolean has_parking_cta;
    private Long number_of_paginations;
    private String page_type;
    private String performer_name;
    private String performer_type;
    private TsmEnumPerformerSubtab subtab;
    private String view_type;

    public TsmPerformerShow(String page_view_id, Long performer_id, Long total_events) {
        this.page_view_id = page_view_id;
        this.performer_id = performer_id;
        this.total_events = total_events;
    }

    /**
     * Listings display mode
     */
    public TsmPerformerShow withDisplayType(TsmEnumPerformerDisplayType display_type) {
        // Each setter overwrites any earlier value, so calling it twice keeps the last one.
        this.display_type = display_type;
        return this;
    }

    /**
     * Whether the parking CTA is showing on performer page
     */
    public TsmPerformerShow withHasParkingCta(Boolean has_parking_cta) {
        this.has_parking_cta = has_parking_cta;
        return this;
    }

    /**
     * Number of times a user clicks next in the pagination widget
     */
    public TsmPerformerShow withNumberOfPaginations(Long number_of_paginations) {
        this.number_of_paginations = number_of_paginations;
        return this;
    }

    /**
     * Page layout type of the performer page
     */
    public TsmPerformerShow withPageType(String page_type) {
        this.page_type = page_type;
        return this;
    }

    /**
     * Name of the performer
     */
    public TsmPerformerShow withPerformerName(String performer_name) {
        this.performer_name = performer_name;
        return this;
    }

    /**
     * The type or category of performer or team (ex. Team, Person...)
     */
    public TsmPerformerShow withPerformerType(String performer_type) {
        this.performer_type = performer_type;
        return this;
    }

    /**
     * active calendar tab on category performer pages
     */
    public TsmPerformerShow withSubtab(TsmEnumPerformerSubtab subtab) {
        this.subtab = subtab;
        return this;
    }

    /**
     * View type of the performer page
     */
    public TsmPerformerShow withViewType(String view_type) {
        this.view_type = view_type;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> props = new HashMap<>();

        if (display_type != null) {
            // Enum values are written through serializedName, while the plain fields go through
            // String.valueOf.
            props.put("display_type", display_type.serializedName);
        }
        if (has_parking_cta != null) {
            // A set Boolean is written as "true" or "false" through its toString.
            props.put("has_parking_cta", String.valueOf(has_parking_cta));
        }
        if (number_of_paginations != null) {
            // Three next clicks give the entry "3". Zero is written as "0", since only null leaves
            // the key out.
            props.put("number_of_paginations", String.valueOf(number_of_paginations));
        }
        if (page_type != null) {
            props.put("page_type", String.valueOf(page_type));
        }
        // Required values are written without a null check; String.valueOf makes a null into the
        // text "null", so validate is the only place they are enforced.
        props.put("page_view_id", String.valueOf(page_view_id));
        props.put("performer_id", String.valueOf(performer_id));
        if (performer_name != null) {
            props.put("performer_name", String.valueOf(performer_name));
        }
        if (performer_type != null) {
            props.put("performer_type", String.valueOf(performer_type));
        }
        if (subtab != null) {
            props.put("subtab", subtab.serializedName);
        }
        props.put("total_events", String.valueOf(total_events));
        if (view_type != null) {
            props.put("view_type", String.valueOf(view_type));
        }

        // The schema version is a constant stamped on every event of this type, whichever
        // optionals are present.
        props.put("schema_version", "1.10.0");
        return props;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Checks run in constructor-argument order, so the first null found determines the
        // message.
        if (page_view_id == null) {
            throw new IllegalStateException("Value for page_view_id must not be null");
        }
        if (performer_id == null) {
            throw new IllegalStateException("Value for performer_id must not be null");
        }
        if (total_events == null) {
            throw new IllegalStateException("Value for total_events must not be null");
        }
    }

    @Override
    public String getActionName() {
        return "performer:show";
    }

    @Deprecated
    public static TsmPerformerShow nullableCreator(String page_view_id, Long performer_id, Long total_events) {
        return new TsmPerformerShow(page_view_id, performer_id, total_events);
    }
}
