/*
 * Immutable holder of a string key and an untyped value; both are set once in the constructor.
 */
package com.belravel.common.android.util;

/** A key and its value, as sent in profile updates. */
public class KeyValuePair {
    private final String key;
    private final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
