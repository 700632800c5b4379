/*
 * Builds the property map for the action named by getActionName from one value fixed at
 * construction, item_type, and ten optional values set through chained with-methods. Each
 * with-method stores its argument and returns the same instance, so calls chain in any order and a
 * later call overwrites an earlier one; buildEventProperties reads the current state each time it
 * runs.
 */
package com.galrotro.java.tracker

/**
 * Tap on an item of the sell flow. item_type is required (callers name it), the rest are optional.
 */
class TsmSellItemClick(private val item_type: TsmEnumSellItemItemType) : TrackerAction {
    private var country_code: String? = null
    private var currency: String? = null
    private var event_id: Long? = null
    private var num_steps: Long? = null
    private var page_type: TsmEnumSellItemPageType? = null
    private var payout_type: TsmEnumSellItemPayoutType? = null
    private var quantity: Long? = null
    private var step_number: Long? = null
    private var ticket_group_id: String? = null
    private var ui_origin: TsmEnumSellItemUiOrigin? = null

    /**
     * Passing null clears a value set earlier, which drops its key from the next built map.
     */
    fun withCountryCode(country_code: String?) = apply { this.country_code = country_code }
    fun withCurrency(currency: String?) = apply { this.currency = currency }
    fun withEventId(event_id: Long?) = apply { this.event_id = event_id }
    fun withNumSteps(num_steps: Long?) = apply { this.num_steps = num_steps }
    fun withPageType(page_type: TsmEnumSellItemPageType?) = apply { this.page_type = page_type }
    fun withPayoutType(payout_type: TsmEnumSellItemPayoutType?) = apply { this.payout_type = payout_type }
    fun withQuantity(quantity: Long?) = apply { this.quantity = quantity }
    fun withStepNumber(step_number: Long?) = apply { this.step_number = step_number }
    fun withTicketGroupId(ticket_group_id: String?) = apply { this.ticket_group_id = ticket_group_id }
    fun withUiOrigin(ui_origin: TsmEnumSellItemUiOrigin?) = apply { this.ui_origin = ui_origin }

    override fun buildEventProperties(): HashMap<String, String> = HashMap<String, String>().apply {
        // Only non-null values are added: strings as they are, Longs via toString and enums via
        // serializedName; withEventId(42) and withQuantity(2) give "event_id" to "42" and
        // "quantity" to "2" alongside item_type and schema_version.
        country_code?.let { put("country_code", it) }
        currency?.let { put("currency", it) }
        event_id?.let { put("event_id", it.toString()) }
        put("item_type", item_type.serializedName)
        num_steps?.let { put("num_steps", it.toString()) }
        page_type?.let { put("page_type", it.serializedName) }
        payout_type?.let { put("payout_type", it.serializedName) }
        quantity?.let { put("quantity", it.toString()) }
        step_number?.let { put("step_number", it.toString()) }
        ticket_group_id?.let { put("ticket_group_id", it) }
        ui_origin?.let { put("ui_origin", it.serializedName) }
        put("schema_version", "1.0.0")
    }

    /**
     * Nothing to check: item_type's non-null type is enforced at construction and every other
     * field is optional.
     */
    override fun validate() = Unit

    override fun getActionName() = "sell:item:click"
}
