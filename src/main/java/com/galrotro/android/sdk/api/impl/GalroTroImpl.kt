package com.galrotro.android.sdk.api.impl

import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.ticket.TicketClient
import javax.inject.Inject

/** The SDK facade that GalroTroBuilder.build returns: sign-in and the user's tickets. */
public class GalroTroImpl @Inject constructor(
    override val oAuthClient: OAuthClient,
    override val ticketClient: TicketClient,
) : GalroTro
