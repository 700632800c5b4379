// Stand-in for the receiver callback of the CUE tone engine (a device-level audio library).
package com.selrodor.engine;

/**
 * Receives each heard trigger as the engine's JSON (read by {@link CUETrigger#parse(String)}).
 */
public interface CUEReceiverCallbackInterface {
    void run(String symbolsJson);
}
