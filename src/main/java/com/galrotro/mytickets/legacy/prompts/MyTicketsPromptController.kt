/*
 * Handles accept and dismiss on buzzfeed prompt cards and keeps the set of prompt ids hidden on
 * the client. Both actions track an analytics event carrying the prompt's display text, id and raw
 * style with MY_TICKETS origin, then add the id to the set. Accept also launches affirmative
 * deeplinks through the caller's Listener, while dismiss notifies the prompt client.
 */
package com.galrotro.mytickets.legacy.prompts

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.dayofevent.compat.DayOfEventCompatPromptClient
import com.galrotro.domain.common.model.mytickets.Action
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentPrompt
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserPromptPromptType
import com.galrotro.java.tracker.TsmEnumUserPromptUiOrigin
import com.galrotro.java.tracker.TsmUserPromptAccept
import com.galrotro.java.tracker.TsmUserPromptDismiss
import io.reactivex.Observable
import javax.inject.Inject

internal class MyTicketsPromptController @Inject constructor(
    val analytics: ActionTracker,
    val promptClient: DayOfEventCompatPromptClient
) {
    interface Listener {
        fun launchDeeplink(url: String)
    }

    /**
     * Starts empty, so a new subscriber receives a set at once. The set is only replaced, never
     * mutated, and onReload resets it.
     */
    private val removedPromptIds = BehaviorRelay.createDefault<Set<String>>(emptySet())

    fun removedPromptIds(): Observable<Set<String>> {
        return removedPromptIds
    }

    fun onReload() {
        removedPromptIds.accept(emptySet())
    }

    fun onPromptAccept(data: MyTicketsBuzzfeedContentPrompt, listener: Listener) {
        // trigger any affirmative deeplinks resulting from this prompt acceptance
        data.data.actions?.filter { it.type == Action.Type.AFFIRMATIVE }?.mapNotNull { it.url }?.forEach { deeplink ->
            listener.launchDeeplink(deeplink)
        }

        // track prompt accept
        analytics.track(
            TsmUserPromptAccept(TsmEnumUserPromptPromptType.BUZZFEED)
                .withDisplayValue(data.data.displayInfo?.shortDescription)
                .withPromptId(data.id)
                .withPromptStyleType(data.rawStyleType)
                .withUiOrigin(TsmEnumUserPromptUiOrigin.MY_TICKETS)
        )

        // The value is non-null because the relay has a default. For example, {"a"} plus "b" emits
        // {"a","b"}, and adding an id already present emits an equal set again.
        removedPromptIds.value?.let {
            removedPromptIds.accept(it + data.id)
        }
    }

    fun onPromptDismiss(data: MyTicketsBuzzfeedContentPrompt) {
        // The prompt client is told about dismissals only, not acceptances, and the second
        // argument is passed as null.
        promptClient.dismiss(data.id, null)

        // track prompt dismiss
        analytics.track(
            TsmUserPromptDismiss(TsmEnumUserPromptPromptType.BUZZFEED)
                .withDisplayValue(data.data.displayInfo?.shortDescription)
                .withPromptId(data.id)
                .withPromptStyleType(data.rawStyleType)
                .withUiOrigin(TsmEnumUserPromptUiOrigin.MY_TICKETS)
        )

        removedPromptIds.value?.let {
            removedPromptIds.accept(it + data.id)
        }
    }
}
