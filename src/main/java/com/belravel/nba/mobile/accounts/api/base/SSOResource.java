package com.belravel.nba.mobile.accounts.api.base;

/** A resource parsed from an account server response. */
public interface SSOResource {
}
