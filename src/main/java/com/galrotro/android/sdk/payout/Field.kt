package com.galrotro.android.sdk.payout

/** One input of a payout form: what the user typed, and the message shown under it when it is wrong. */
data class Field(
    val value: String,
    val error: String?,
)
