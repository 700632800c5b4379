/*
 * profile is nullable alongside the success flag and message.
 */
package com.melrarex.lavasdk

interface ProfileListener {
    fun onProfile(success: Boolean, message: String, profile: UserProfile?)
}
