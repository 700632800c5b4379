package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Require Fields:
 * <pre>
 *     <ul>
 *         <li>{@code checkout_api_version}</li>
 *         <li>{@code click_id}</li>
 *         <li>{@code is_affirm_eligible}</li>
 *         <li>{@code is_drip_pricing}</li>
 *         <li>{@code is_sgo}</li>
 *         <li>{@code is_best_available}</li>
 *         <li>{@code num_steps}</li>
 *     </ul>
 * </pre>
 *
 * Optional Fields:
 * <pre>
 *     <ul>
 *         <li>{@code event_id}</li>
 *         <li>{@code sales_mode}</li>
 *         <li>{@code has_view_from_seat}</li>
 *         <li>{@code is_pci_compliant}</li>
 *         <li>{@code listings_display_orientation}</li>
 *         <li>{@code sort_type}</li>
 *     </ul>
 * </pre>
 */
public final class TsmCheckoutStart implements TrackerAction {
    /**
     * Optional fields are non-final and start null; buildEventProperties skips any that are still
     * null, so an unset optional field is left out of the map rather than sent as "null".
     */
    private Long event_id;
    private TsmEnumCheckoutSalesMode sales_mode;
    /**
     * Required fields are final and set only by the constructor. The constructor accepts null for
     * them, and only validate() rejects it.
     */
    private final String checkout_api_version;
    private final Long click_id;
    private Boolean has_view_from_seat;
    private final Boolean is_affirm_eligible;
    private final Boolean is_drip_pricing;
    private final Boolean is_sgo;
    private final Boolean is_best_available;
    private Boolean is_pci_compliant;
    private TsmEnumCheckoutListingsDisplayOrientation listings_display_orientation;
    private final Long num_steps;
    private TsmEnumCheckoutSortType sort_type;

    /**
     * Create a new instances of {@link TsmCheckoutStart}. Not required fields may be set
     * using the with* methods.
     * <pre>
     *     <ul>
     *         <li>{@code checkout_api_version}</li>
     *         <li>{@code click_id}</li>
     *         <li>{@code is_affirm_eligible}</li>
     *         <li>{@code is_drip_pricing}</li>
     *         <li>{@code is_sgo}</li>
     *         <li>{@code is_best_available}</li>
     *         <li>{@code num_steps}</li>
     *     </ul>
     * </pre>
     */
    public TsmCheckoutStart(String checkout_api_version, Long click_id, Boolean is_affirm_eligible, Boolean is_drip_pricing, Boolean is_sgo, Boolean is_best_available, Long num_steps) {
        // Each argument is stored as given, with no null check here. A caller that needs the
        // required-field rule enforced must call validate() itself.
        this.checkout_api_version = checkout_api_version;

        this.click_id = click_id;

        this.is_affirm_eligible = is_affirm_eligible;
        this.is_drip_pricing = is_drip_pricing;
        this.is_sgo = is_sgo;
        this.is_best_available = is_best_available;

        this.num_steps = num_steps;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutStart(...)
     *      .withEventId(...)
     *      .withSalesMode(...)
     *      ...
     *      .withSortType(...);
     * </pre>
     */
    public TsmCheckoutStart withEventId(Long event_id) {
        // Each with* method changes this instance and returns it, so a chain of calls builds one
        // shared object rather than copies. Passing null clears a value set earlier.
        this.event_id = event_id;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutStart(...)
     *      .withEventId(...)
     *      .withSalesMode(...)
     *      ...
     *      .withSortType(...);
     * </pre>
     */
    public TsmCheckoutStart withSalesMode(TsmEnumCheckoutSalesMode sales_mode) {
        this.sales_mode = sales_mode;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutStart(...)
     *      .withEventId(...)
     *      .withSalesMode(...)
     *      ...
     *      .withSortType(...);
     * </pre>
     */
    public TsmCheckoutStart withHasViewFromSeat(Boolean has_view_from_seat) {
        this.has_view_from_seat = has_view_from_seat;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutStart(...)
     *      .withEventId(...)
     *      .withSalesMode(...)
     *      ...
     *      .withSortType(...);
     * </pre>
     */
    public TsmCheckoutStart withIsPciCompliant(Boolean is_pci_compliant) {
        this.is_pci_compliant = is_pci_compliant;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutStart(...)
     *      .withEventId(...)
     *      .withSalesMode(...)
     *      ...
     *      .withSortType(...);
     * </pre>
     */
    public TsmCheckoutStart withListingsDisplayOrientation(TsmEnumCheckoutListingsDisplayOrientation listings_display_orientation) {
        this.listings_display_orientation = listings_display_orientation;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutStart(...)
     *      .withEventId(...)
     *      .withSalesMode(...)
     *      ...
     *      .withSortType(...);
     * </pre>
     */
    public TsmCheckoutStart withSortType(TsmEnumCheckoutSortType sort_type) {
        this.sort_type = sort_type;
        return this;
    }

    /**
     * Builds a HashMap of event properties from the object's current state.
     *
     * @return A HashMap object populated with the object's context.
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        // A new map is built on every call, so a caller can change the result without touching
        // this object.
        HashMap<String, String> properties = new HashMap<>();

        if (event_id != null) {
            // String.valueOf on a Long gives the decimal digits, for example 42L becomes "42".
            properties.put("event_id", String.valueOf(event_id));
        }

        if (sales_mode != null) {
            // Enum fields are written as their serializedName, not as the constant name, so
            // renaming a constant does not change the value that is sent.
            properties.put("sales_mode", sales_mode.serializedName);
        }

        // Required fields are put without a null check. String.valueOf turns a null into the
        // four-character string "null", so an unvalidated object still yields a map, with "null"
        // as the value.
        properties.put("checkout_api_version", String.valueOf(checkout_api_version));

        properties.put("click_id", String.valueOf(click_id));

        if (has_view_from_seat != null) {
            properties.put("has_view_from_seat", String.valueOf(has_view_from_seat));
        }

        properties.put("is_affirm_eligible", String.valueOf(is_affirm_eligible));

        properties.put("is_drip_pricing", String.valueOf(is_drip_pricing));

        properties.put("is_sgo", String.valueOf(is_sgo));

        properties.put("is_best_available", String.valueOf(is_best_available));

        if (is_pci_compliant != null) {
            properties.put("is_pci_compliant", String.valueOf(is_pci_compliant));
        }

        if (listings_display_orientation != null) {
            properties.put("listings_display_orientation", listings_display_orientation.serializedName);
        }

        properties.put("num_steps", String.valueOf(num_steps));

        if (sort_type != null) {
            properties.put("sort_type", sort_type.serializedName);
        }


        // The schema version is fixed text and is added after all other fields. It must change
        // together with the set of keys written above.
        properties.put("schema_version", "3.1.2");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Fields are checked in declaration order, and the first null one throws. The message
        // names only that field, even if several are null.
        if (checkout_api_version == null) {
            throw new IllegalStateException("Value for checkout_api_version must not be null");
        }
        if (click_id == null) {
            throw new IllegalStateException("Value for click_id must not be null");
        }
        if (is_affirm_eligible == null) {
            throw new IllegalStateException("Value for is_affirm_eligible must not be null");
        }
        if (is_drip_pricing == null) {
            throw new IllegalStateException("Value for is_drip_pricing must not be null");
        }
        if (is_sgo == null) {
            throw new IllegalStateException("Value for is_sgo must not be null");
        }
        if (is_best_available == null) {
            throw new IllegalStateException("Value for is_best_available must not be null");
        }
        if (num_steps == null) {
            throw new IllegalStateException("Value for num_steps must not be null");
        }
    }

    /**
     * Convenience method to construct an object with nullable fields.
     *
     * @Deprecated No reason to use this method when you can use the constructor.
     */
    @Deprecated
    public static TsmCheckoutStart nullableCreator(String checkout_api_version, Long click_id, Boolean is_affirm_eligible, Boolean is_drip_pricing, Boolean is_sgo, Boolean is_best_available, Long num_steps) {
        // Gives the same result as calling the constructor directly; null arguments are passed
        // through unchanged.
        return new TsmCheckoutStart(checkout_api_version, click_id, is_affirm_eligible, is_drip_pricing, is_sgo, is_best_available, num_steps);
    }

    @Override
    public String getActionName() {
        // This action name goes with the properties built above, and the two must stay in step.
        return "checkout:start";
    }
}
