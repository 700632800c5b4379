package com.galrotro.android.transfers.details.inject

import dagger.Module

/** The module of [TransferDetailsComponent]; its view model takes everything from the host graph. */
@Module
class TransferDetailsModule
