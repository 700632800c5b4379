/*
 * Registers a contract with the registry under a key and returns a Launcher. Each launch effect
 * stores a fresh CompletableDeferred, starts the request and suspends until the registry callback
 * completes that deferred. It then dispatches the mapped result.
 */
package com.galrotro.android.activityresult_effects

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Turns activity results (permission requests, pickers, ...) into MVU effects: an effect launches
 * the request and sends the mapped result back as a message.
 */
class ActivityResultEffectFactory(private val registry: ActivityResultRegistry) {

    fun <I, O> register(key: String, contract: ActivityResultContract<I, O>): Launcher<I, O> = Launcher(registry, key, contract)

    class Launcher<I, O> internal constructor(registry: ActivityResultRegistry, key: String, contract: ActivityResultContract<I, O>) {

        // Holds only the newest request, so a second launch before the first result arrives leaves
        // the first effect waiting for good.
        private var pending: CompletableDeferred<O>? = null
        // The callback completes whichever deferred is pending when the result arrives; with none
        // pending, the result is dropped.
        private val launcher: ActivityResultLauncher<I> = registry.register(key, contract) { result -> pending?.complete(result) }

        /** The effect of one request: launches it and sends [resultMapper] of its result. */
        fun <T> launch(input: I, resultMapper: (O) -> T): suspend CoroutineScope.((T) -> Unit) -> Any? = { dispatch ->
            val result = CompletableDeferred<O>().also { pending = it }
            launcher.launch(input)
            dispatch(resultMapper(result.await()))
        }
    }
}
