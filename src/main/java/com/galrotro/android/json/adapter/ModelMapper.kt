/*
 * A one-way conversion from a wire model to an app model, called like a function.
 */
package com.galrotro.android.json.adapter

/** Maps a wire model to the model the app works with. */
interface ModelMapper<in F, out T> {
    operator fun invoke(from: F): T
}
