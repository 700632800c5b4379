/*
 * Implementations return a fixed getType constant and compute getLength from their own fields.
 */
package com.selrodor.live.model;

/**
 * A CUE service that tones can trigger: light show (2), selfie cam (3), trivia (4) or UPN (1).
 */
public interface CUETriggerable {

    CUEService getService();

    int getType();

    /** Length of the service from its start, in milliseconds. */
    long getLength();
}
