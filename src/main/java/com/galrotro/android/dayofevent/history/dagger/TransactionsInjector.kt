package com.galrotro.android.dayofevent.history.dagger

import com.galrotro.android.dayofevent.history.viewholder.ViewHolderTicketGroup
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistory

/** Injects the rows of the transaction history. */
interface TransactionsInjector :
    ViewHolderHistory.Injector,
    ViewHolderTicketGroup.Injector
