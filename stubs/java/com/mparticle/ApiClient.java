// Stand-in for mParticle's server events client (com.mparticle:server-events-sdk), which no registry
// here serves; the analytics service behind it can't be had. Its services send nothing: they record
// each batch they receive, in order, for the run and the tests to read.
package com.mparticle;

import com.mparticle.client.EventsApi;
import com.mparticle.model.Batch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApiClient {

    /** Every batch uploaded through any client, oldest first. */
    public static final List<Batch> received = Collections.synchronizedList(new ArrayList<>());

    public ApiClient(String apiKey, String apiSecret) {
    }

    /**
     * Only EventsApi can be made here; any other class throws ClassCastException, unlike the real
     * Retrofit-made services.
     */
    public <S> S createService(Class<S> serviceClass) {
        EventsApi api = received::add;
        return serviceClass.cast(api);
    }
}
