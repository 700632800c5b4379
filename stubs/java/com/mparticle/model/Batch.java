// Stand-in for mParticle's server events client (com.mparticle:server-events-sdk): one uploaded
// event with the identities it was sent under.
package com.mparticle.model;

import java.util.Map;

public class Batch {

    public final String eventName;
    public final Map<String, String> customAttributes;
    public final String customerId;
    public final String androidAdvertisingId;

    public Batch(String eventName, Map<String, String> customAttributes, String customerId, String androidAdvertisingId) {
        this.eventName = eventName;
        this.customAttributes = customAttributes;
        this.customerId = customerId;
        this.androidAdvertisingId = androidAdvertisingId;
    }
}
