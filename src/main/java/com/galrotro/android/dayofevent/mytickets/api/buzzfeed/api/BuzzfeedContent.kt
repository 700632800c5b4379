package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput

/** Whether the feed loaded so far holds any item to show, in any of its lists. */
fun checkHasContent(output: BuzzfeedOutput<*, *>): Boolean =
    output.priorOutput.any { list -> list.data.data.isNotEmpty() }
