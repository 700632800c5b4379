package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

/**
 * The feed as loaded so far: the [input] it was asked with, its load [state], the lists to show
 * ([priorOutput], the pages of one list merged) and the pages as they came ([priorResponses]).
 */
data class BuzzfeedOutput<I, S>(
    val input: I,
    val state: S,
    val priorOutput: List<MyTicketsBuzzfeedContentList>,
    val priorResponses: List<MyTicketsBuzzfeedResponse>,
)
