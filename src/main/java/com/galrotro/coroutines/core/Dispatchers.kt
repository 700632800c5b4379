/*
 * Each kind of coroutine work gets a distinct dispatcher class, so it can be asked for by type.
 * Every class forwards to a backing dispatcher passed in at construction, which defaults to Main,
 * IO, Default, or Default limited to one task at a time. The constructor parameter lets any other
 * dispatcher stand behind a type.
 */
package com.galrotro.coroutines.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

/**
 * Named dispatchers injected by type: each wraps the dispatcher it stands for.
 */
abstract class NamedDispatcher(private val backing: CoroutineDispatcher) : CoroutineDispatcher() {
    /**
     * Both scheduling decisions go to the backing, so a wrapper runs work exactly where and when
     * its backing would, including running inline when the backing says no dispatch is needed.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = backing.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = backing.dispatch(context, block)
}

/** The main (UI) thread. */
class MainDispatcher(backing: CoroutineDispatcher = Dispatchers.Main) : NamedDispatcher(backing)

/** Blocking input and output. */
class IODispatcher(backing: CoroutineDispatcher = Dispatchers.IO) : NamedDispatcher(backing)

/** CPU work, in parallel. */
class ParallelComputationDispatcher(backing: CoroutineDispatcher = Dispatchers.Default) : NamedDispatcher(backing)

/** CPU work, one task at a time. */
@OptIn(ExperimentalCoroutinesApi::class)
class NoParallelismComputationDispatcher(
    backing: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1),
) : NamedDispatcher(backing)
