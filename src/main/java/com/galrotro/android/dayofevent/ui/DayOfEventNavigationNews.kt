/*
 * A news item that wraps the day-of-event screen to open. Its channel id comes from its class, so
 * every such item shares one channel.
 */
package com.galrotro.android.dayofevent.ui

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId

/**
 * A day-of-event screen to open, published by screens that have no navigator of their own; the
 * fragment that hosts the [DayOfEventNavigator] observes the channel and navigates.
 */
data class DayOfEventNavigationNews(val screen: DayOfEventScreen) : IdentifiedByNewsChannel {
    /**
     * Derived from the type and not from screen, so every instance lands on the same channel.
     */
    override val newsChannelId: NewsChannelId
        get() = IdentifiedByNewsChannel.id<DayOfEventNavigationNews>()
}
