/*
 * With a single method it is a functional interface, so a lambda can implement it.
 */
package com.galrotro.java.tracker;

/**
 * The sender of tracked events: screens hand it a {@link TrackerAction}, and the SDK's
 * implementation delivers its action name and properties to the analytics service.
 */
public interface ActionTracker {

    void track(TrackerAction action);
}
