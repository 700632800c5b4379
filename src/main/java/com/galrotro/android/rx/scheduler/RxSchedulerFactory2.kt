package com.galrotro.android.rx.scheduler

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Inject

/** The RxJava 2 schedulers the SDK runs its streams on, one for each kind of work. */
interface RxSchedulerFactory2 {
    fun io(): Scheduler
    fun computation(): Scheduler
    fun main(): Scheduler
    fun api(): Scheduler
    fun checkout(): Scheduler
    fun notification(): Scheduler
    fun stateWrite(): Scheduler
    fun trampoline(): Scheduler
}

class RxSchedulerFactory2Impl @Inject constructor(
    private val io: Scheduler,
    private val computation: Scheduler,
    private val main: Scheduler,
    private val api: Scheduler,
    private val checkout: Scheduler,
    private val notification: Scheduler,
    private val stateWrite: Scheduler,
    private val trampoline: Scheduler,
) : RxSchedulerFactory2 {
    override fun io() = io
    override fun computation() = computation
    override fun main() = main
    override fun api() = api
    override fun checkout() = checkout
    override fun notification() = notification
    override fun stateWrite() = stateWrite
    override fun trampoline() = trampoline
}

@Module
class RxSchedulerFactoryModule {
    @Provides fun provideIoScheduler2(): Scheduler = Schedulers.io()
    @Provides fun provideComputationsScheduler2(): Scheduler = Schedulers.computation()
    @Provides fun provideMainScheduler2(): Scheduler = AndroidSchedulers.mainThread()
    @Provides fun provideApiScheduler2(): Scheduler = Schedulers.io()
    @Provides fun provideCheckoutScheduler2(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    @Provides fun provideNotificationScheduler2(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    @Provides fun provideStateWriteScheduler2(): Scheduler = Schedulers.single()
    @Provides fun provideTrampolineScheduler2(): Scheduler = Schedulers.trampoline()
}
