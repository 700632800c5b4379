/*
 * Wraps the injected OnSellItemShowAction in an Oolong effect that reports the given item type
 * when it runs, and dispatches no message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnSellItemShowActionEffectService @Inject constructor(
    private val actionCallback: OnSellItemShowAction
) {
    public fun <T> sellItemShowEffect(itemType: TsmEnumSellItemItemType): Effect<T> =
        effect {
            actionCallback.onSellItemShowAction(
              itemType = itemType,
            )
        }
}
