/*
 * Used by the mark, delete and profile-update calls and by notification handling.
 */
package com.melrarex.lavasdk

interface ResultListener {
    fun onResult(success: Boolean, message: String)
}
