package com.galrotro.android.dayofevent.mytickets.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedApi
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput

/** The pages of the My Tickets feed. */
interface MyTicketsBuzzfeedApi : BuzzfeedApi<MyTicketsBuzzfeedInput>
