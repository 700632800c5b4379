/*
 * Gives every tracked event one shared contract, so a single caller can check, name and serialize
 * any event type.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A tracked analytics event: its action name ({@code area:object:verb}) and its property map, which
 * carries the event's schema version. validate() rejects an event whose required fields are unset.
 */
public interface TrackerAction {

    HashMap<String, String> buildEventProperties();

    void validate() throws IllegalStateException;

    String getActionName();
}
