package com.galrotro.android.dayofevent.transfer.accept

/**
 * The injector of the transfer accept views. The accept views take no injected members in this
 * version, so it declares no method; the SDK's UI component implements it.
 */
interface TransferAcceptViewInjector
