package com.galrotro.android.dayofevent.transfer

/** Screens that the transfer flow opens outside itself; the SDK's graph binds TransferRouterStub. */
interface TransferRouter
