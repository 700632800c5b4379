/*
 * Declares one injectable holder for each party screen or dialog; each keeps the ActionTracker it
 * is given and offers no methods.
 */
package com.galrotro.parties.presentation

import com.galrotro.java.tracker.ActionTracker
import javax.inject.Inject

// The action trackers of the party screens, one a screen or dialog, handed in by the feature
// graphs. The tracking plan holds no party screen events, so they send nothing yet.

class PartiesCreationAnalytics @Inject constructor(
    private val analytics: ActionTracker,
)

/**
 * The host and guest overview trackers are separate types, so the overview program can take both
 * at once.
 */
class PartiesHostOverviewAnalytics @Inject constructor(
    private val analytics: ActionTracker,
)

class PartiesGuestOverviewAnalytics @Inject constructor(
    private val analytics: ActionTracker,
)

class PartiesCancelAnalytics @Inject constructor(
    private val analytics: ActionTracker,
)

class PartiesLeaveAnalytics @Inject constructor(
    private val analytics: ActionTracker,
)

class PartiesRemoveGuestsAnalytics @Inject constructor(
    private val analytics: ActionTracker,
)
