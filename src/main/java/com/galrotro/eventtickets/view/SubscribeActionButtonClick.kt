/*
 * Handles a tap on a floating action button. It first records an analytics click event describing
 * the button and the event, then asks the fragment to open the button's URL.
 */
package com.galrotro.eventtickets.view

import android.net.Uri
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUiOrigin
import com.galrotro.java.tracker.TsmUserTicketsActionClick

internal class SubscribeActionButtonClick(
    private val fragment: EventTicketsFragment,
    private val button: WidgetsResponse.Widget.ActionButtons.ActionButton,
) : Function0<Unit> {
    override fun invoke() {
        // Tracking runs before navigation, so the click is logged before any URL handling. A null
        // or non-numeric eventId such as "abc" is logged as -1, while "42" becomes 42. The domain
        // slug is null when the fragment has no response or no event info.
        fragment.analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.WEBVIEW,
                TsmEnumUserTicketsActionItemType.FLOATING_ACTION_BUTTON,
            ).withEventId(fragment.eventId?.toLongOrNull() ?: -1)
                .withConfigurationName(button.value.configurationName)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS)
                .withDisplayValue(button.value.title)
                .withConfigurationId(button.value.configurationId.toLong())
                .withTargetUrl(button.value.url)
                .withDomainSlug(fragment.response(fragment.viewModelRelay)?.meta?.eventInfo?.domainSlug),
        )

        val url = button.value.url
        // The URL string is parsed unchanged, and the button's useAuthenticatedRedirect flag is
        // passed along with it.
        fragment.onFloatingButtonClicked(Uri.parse(url), button.value.useAuthenticatedRedirect)
    }
}
