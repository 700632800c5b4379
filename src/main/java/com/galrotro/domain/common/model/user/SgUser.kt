package com.galrotro.domain.common.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The signed-in user (`me/extended`) together with the accounts linked to it (`/open/accounts`). */
@Parcelize
data class SgUser(
    val sgUserAccounts: SgUserAccounts?,
    val authUser: AuthUser,
) : Parcelable
