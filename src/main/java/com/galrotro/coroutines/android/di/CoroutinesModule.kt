/*
 * Dagger module that binds each dispatcher type to a new instance built with its default backing
 * dispatcher.
 */
package com.galrotro.coroutines.android.di

import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.coroutines.core.NoParallelismComputationDispatcher
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import dagger.Module
import dagger.Provides

@Module
class CoroutinesModule {
    /**
     * None of these methods has a scope annotation, so every injection point that asks for a
     * dispatcher gets its own new wrapper object.
     */
    @Provides fun providesMainDispatcher(): MainDispatcher = MainDispatcher()
    @Provides fun providesIODispatcher(): IODispatcher = IODispatcher()
    @Provides fun providesParallelComputationDispatcher(): ParallelComputationDispatcher = ParallelComputationDispatcher()
    @Provides fun providesNoParallelismComputationDispatcher(): NoParallelismComputationDispatcher = NoParallelismComputationDispatcher()
}
