/*
 * Pairs a response with a resource of the call's own type, such as ProfileData, so callers get
 * both the status and the parsed data.
 */
package com.belravel.nba.mobile.accounts.api.base;

/** The response of a call and the resource parsed from it (null unless the call succeeded). */
public class SSORestMethodResult<T extends SSOResource> {
    private final SSOResponse response;
    private final T resource;

    public SSORestMethodResult(SSOResponse response, T resource) {
        this.response = response;
        this.resource = resource;
    }

    public SSOResponse getResponse() {
        return response;
    }

    public T getResource() {
        return resource;
    }
}
