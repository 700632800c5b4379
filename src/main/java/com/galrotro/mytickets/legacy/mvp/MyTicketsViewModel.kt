/*
 * Immutable snapshot the My Tickets view renders. It holds the feed's async output or Throwable
 * error, the transfer-accept model, the ids of locally hidden cards and an optional signed-in
 * user.
 */
package com.galrotro.mytickets.legacy.mvp

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.mytickets.legacy.MyTicketsTransferAcceptController
import com.galrotro.presentation.props.AsyncProps

data class MyTicketsViewModel(
    val buzzfeedProps: AsyncProps<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>, Throwable>,
    val transferAcceptModel: MyTicketsTransferAcceptController.Model,
    val removedPromptIds: Set<String>,
    val removedIngestionIds: Set<String>,
    val authUser: AuthUser?
)
