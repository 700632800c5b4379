/*
 * Supplies ids for client-created objects; Impl returns a random UUID in its standard 36-character
 * text form.
 */
package com.galrotro.identifying

import java.util.UUID
import javax.inject.Inject

/** Makes ids for things the app creates before the server knows them. */
interface IdFactory {
    fun newId(): String

    /** Random UUIDs: no two calls give the same id. */
    class Impl @Inject constructor() : IdFactory {
        override fun newId(): String = UUID.randomUUID().toString()
    }
}
