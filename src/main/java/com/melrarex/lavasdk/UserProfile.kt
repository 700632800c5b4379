/*
 * Holds the profile fields for updateProfile; each stays null when not supplied.
 */
package com.melrarex.lavasdk

data class UserProfile(val firstName: String? = null, val lastName: String? = null, val phoneNumber: String? = null)
