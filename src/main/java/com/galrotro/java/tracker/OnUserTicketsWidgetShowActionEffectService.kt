/*
 * Wraps a ticket-widget show event in a deferred effect. The injected callback is captured at
 * construction. Each call to the generic method builds an effect that, when run, passes all
 * seventeen arguments to that callback unchanged.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.effect

/**
 * Holds no state besides the injected callback, so a single instance can build any number of
 * effects.
 */
class OnUserTicketsWidgetShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserTicketsWidgetShowAction,
) {
    /**
     * T is only the effect's message type: the block never dispatches, so T must be fixed by where
     * the effect is used.
     */
    fun <T> userTicketsWidgetShowEffect(
        eventId: Long,
        widgetId: String,
        rank: Long,
        versionId: String? = null,
        configurationId: Long? = null,
        configurationName: String? = null,
        ruleRank: Long? = null,
        upgradePrice: BigDecimal? = null,
        upgradeSection: String? = null,
        upgradeRow: String? = null,
        totalPrice: BigDecimal? = null,
        section: String? = null,
        row: String? = null,
        expectedValue: BigDecimal? = null,
        upgradeExpectedValue: BigDecimal? = null,
        quantity: Long? = null,
        listingId: String? = null
    ) = effect<T> {
        // Arguments go by name because many neighbours share a type, such as upgradeSection and
        // section, which are both String?. Positional passing could swap them without a compile
        // error.
        actionCallback.onUserTicketsWidgetShowAction(
            eventId = eventId,
            widgetId = widgetId,
            rank = rank,
            versionId = versionId,
            configurationId = configurationId,
            configurationName = configurationName,
            ruleRank = ruleRank,
            upgradePrice = upgradePrice,
            upgradeSection = upgradeSection,
            upgradeRow = upgradeRow,
            totalPrice = totalPrice,
            section = section,
            row = row,
            expectedValue = expectedValue,
            upgradeExpectedValue = upgradeExpectedValue,
            quantity = quantity,
            listingId = listingId,
        )
    }
}
