// Stand-in for mParticle's server events client (com.mparticle:server-events-sdk): the upload call.
package com.mparticle.client;

import com.mparticle.model.Batch;

public interface EventsApi {

    void uploadEvents(Batch batch);
}
