package com.galrotro.android.rx

import com.galrotro.android.rx.broadcast.RxBroadcastModule
import com.galrotro.android.rx.scheduler.RxSchedulerFactoryModule
import dagger.Module

/** The Rx bindings of the SDK graph: its schedulers and system broadcast streams. */
@Module(includes = [RxSchedulerFactoryModule::class, RxBroadcastModule::class])
object RxModule
