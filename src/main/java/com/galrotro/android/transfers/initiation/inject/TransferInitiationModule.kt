package com.galrotro.android.transfers.initiation.inject

import dagger.Module

/** The module of [TransferInitiationComponent]; its view model takes everything from the host graph. */
@Module
class TransferInitiationModule
