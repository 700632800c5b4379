package ccue;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Constants used across classes.
 */
public abstract class Constants2 {

    /**
     * One atomic boolean guard to indicate when are enabling/disabling the SDK.
     */
    public static final AtomicBoolean guard = new AtomicBoolean(false);

    /**
     * One default logging tag.
     */
    public static final String DEFAULT_TAG = null;

    /**
     * Boxed Integers; compare them with equals, not ==, outside the small-value cache.
     */
    public static final Integer MIN_SDK_VERSION = 24;

    public static final Integer TARGET_SDK_VERSION = 34;

    public static final Integer VERSION_CODE = 159;
}
