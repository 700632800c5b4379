package com.galrotro.android.transfers.summary.inject

import dagger.Module

/** The module of [TransferSummaryComponent]; its view model takes everything from the host graph. */
@Module
class TransferSummaryModule
