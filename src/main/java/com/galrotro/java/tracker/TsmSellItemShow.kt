/*
 * Collects one item-show event of the sell flow: the constructor fixes item_type, the chainable
 * with-setters fill the optional fields, and buildEventProperties turns whatever is set into a
 * string map sent under the name from getActionName.
 */
package com.galrotro.java.tracker

/**
 * An item of the sell flow was shown. item_type is required (callers name it), the rest are optional.
 */
class TsmSellItemShow(private val item_type: TsmEnumSellItemItemType) : TrackerAction {
    private var event_id: Long? = null
    private var ticket_group_id: String? = null
    private var ui_origin: TsmEnumSellItemUiOrigin? = null

    fun withEventId(event_id: Long?) = apply { this.event_id = event_id }
    fun withTicketGroupId(ticket_group_id: String?) = apply { this.ticket_group_id = ticket_group_id }
    fun withUiOrigin(ui_origin: TsmEnumSellItemUiOrigin?) = apply { this.ui_origin = ui_origin }

    override fun buildEventProperties(): HashMap<String, String> = HashMap<String, String>().apply {
        event_id?.let { put("event_id", it.toString()) }
        put("item_type", item_type.serializedName)
        ticket_group_id?.let { put("ticket_group_id", it) }
        ui_origin?.let { put("ui_origin", it.serializedName) }
        put("schema_version", "1.0.0")
    }

    /**
     * No checks are needed here, since item_type is a non-null Kotlin type and every other field
     * may be absent.
     */
    override fun validate() = Unit

    override fun getActionName() = "sell:item:show"
}
