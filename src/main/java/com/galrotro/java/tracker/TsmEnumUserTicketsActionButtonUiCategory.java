/*
 * Eighteen constants, each sent as the lowercase form of its name, for example UPSELL_PARKING as
 * "upsell_parking"; toString returns serializedName, so string conversion yields the same text as
 * the field.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets action button ui category property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsActionButtonUiCategory {

    APP ("app"),
    DIRECTIONS ("directions"),
    EVENT ("event"),
    FOOD ("food"),
    GIVEAWAY ("giveaway"),
    INTERNAL ("internal"),
    OTHER ("other"),
    PARKING ("parking"),
    POLICY ("policy"),
    STM_RENEWAL ("stm_renewal"),
    TICKET ("ticket"),
    UPSELL_EVENT ("upsell_event"),
    UPSELL_FOOD ("upsell_food"),
    UPSELL_MERCH ("upsell_merch"),
    UPSELL_PARKING ("upsell_parking"),
    UPSELL_STM ("upsell_stm"),
    UPSELL_TICKET ("upsell_ticket"),
    VENUE ("venue");

    /**
     * Event builders read this field directly; it is final and set once per constant by the
     * private constructor, so the sent text never changes at run time.
     */
    public final String serializedName;

    private TsmEnumUserTicketsActionButtonUiCategory(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
