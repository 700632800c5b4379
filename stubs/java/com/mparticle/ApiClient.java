// Stand-in for mParticle's server events client (com.mparticle:server-events-sdk), which no registry
// here serves; the analytics service behind it can't be had. Its services send nothing: they record
// each batch they receive, in order, for the run and the tests to read.
package com.mparticle;

import com.mparticle.client.EventsApi;
import com.mparticle.model.Batch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiClient {

    /** Every batch uploaded through any client, oldest first; readers may iterate while an upload adds. */
    public static final List<Batch> received = new CopyOnWriteArrayList<>();

    public ApiClient(String apiKey, String apiSecret) {
    }

    public <S> S createService(Class<S> serviceClass) {
        EventsApi api = received::add;
        return serviceClass.cast(api);
    }
}
