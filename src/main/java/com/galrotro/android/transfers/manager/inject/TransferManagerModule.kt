package com.galrotro.android.transfers.manager.inject

import dagger.Module

/** The module of [TransferManagerComponent]; its view model takes everything from the host graph. */
@Module
class TransferManagerModule
