package com.galrotro.android.transfers.recipient.inject

import dagger.Module

/** The module of [TransferRecipientComponent]; its view model takes everything from the host graph. */
@Module
class TransferRecipientModule
