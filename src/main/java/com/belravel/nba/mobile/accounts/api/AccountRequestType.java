/*
 * Names three account server calls: device registration, and reading or updating a profile
 * segment.
 */
package com.belravel.nba.mobile.accounts.api;

/** The account server calls, named in the log of each response. */
public enum AccountRequestType {
    REGISTER_DEVICE,
    GET_DEVICE_PROFILE_SEGMENT,
    UPDATE_DEVICE_PROFILE_SEGMENT
}
