/*
 * Defines one callback that receives the profileUpdated flag.
 */
package com.belravel.nba.mobile.accounts;

/** Told when the user's profile has been updated on the account server. */
public interface OnProfileUpdatedListener {
    void onProfileUpdated(boolean profileUpdated);
}
