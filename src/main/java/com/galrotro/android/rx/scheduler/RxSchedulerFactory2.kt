/*
 * Eight named schedulers are provided by the module and injected by name into the implementation,
 * which hands each back unchanged, so callers ask for a kind of work rather than a concrete
 * scheduler.
 */
package com.galrotro.android.rx.scheduler

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Named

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

/**
 * Each Named string here must match the one on its provider below; api and io are the same shared
 * Schedulers.io pool.
 */
class RxSchedulerFactory2Impl @Inject constructor(
    @Named("io") private val io: Scheduler,
    @Named("computation") private val computation: Scheduler,
    @Named("main") private val main: Scheduler,
    @Named("api") private val api: Scheduler,
    @Named("checkout") private val checkout: Scheduler,
    @Named("notification") private val notification: Scheduler,
    @Named("stateWrite") private val stateWrite: Scheduler,
    @Named("trampoline") private val trampoline: Scheduler,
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
    @Provides @Named("io") fun provideIoScheduler2(): Scheduler = Schedulers.io()
    @Provides @Named("computation") fun provideComputationsScheduler2(): Scheduler = Schedulers.computation()
    /**
     * The Android main-thread scheduler; RxBinder2 delivers items on this one.
     */
    @Provides @Named("main") fun provideMainScheduler2(): Scheduler = AndroidSchedulers.mainThread()
    @Provides @Named("api") fun provideApiScheduler2(): Scheduler = Schedulers.io()
    /**
     * Work on one such scheduler runs one task at a time, in the order submitted.
     */
    @Provides @Named("checkout") fun provideCheckoutScheduler2(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    @Provides @Named("notification") fun provideNotificationScheduler2(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    /**
     * Schedulers.single is one shared thread, so state writes run one after another.
     */
    @Provides @Named("stateWrite") fun provideStateWriteScheduler2(): Scheduler = Schedulers.single()
    /**
     * trampoline runs work on the calling thread, queued after any work already running there.
     */
    @Provides @Named("trampoline") fun provideTrampolineScheduler2(): Scheduler = Schedulers.trampoline()
}
