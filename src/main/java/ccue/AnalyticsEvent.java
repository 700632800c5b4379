package ccue;

import java.util.HashMap;
import java.util.Map;

/**
 * CUE analytics event.
 */
public class AnalyticsEvent {

    public final String name;

    public final Map params;

    /**
     * creates an event.
     *
     * @param name of the event.
     * @param params to be associates with the event.
     */
    public AnalyticsEvent(String name, Map params) {
        this.name = name;
        // The map is stored as given; the builder's map is shared, so later param calls also
        // change events already built.
        this.params = params;
    }

    /**
     * gets the event name.
     *
     * @return the name.
     */
    public String getName() {
        return name;
    }

    /**
     * gets the associated params.
     *
     * @return params.
     */
    public Map getParams() {
        return params;
    }

    /**
     * Builder for events.
     */
    public static class Builder {

        public final String name;

        public final Map params;

        /**
         * Builder for the provided event name.
         *
         * @param name of the event.
         */
        public Builder(String name) {
            this.name = name;
            // Values are stored as Strings, which AnalyticsTracker relies on when casting.
            this.params = new HashMap<>();
        }

        /**
         * sets a particular param.
         *
         * @param name of the param.
         * @param value of the param.
         * @return this builder.
         */
        public Builder param(String name, String value) {
            // A repeated name overwrites the earlier value.
            params.put(name, value);
            return this;
        }

        /**
         * builds an analytics event for the provided data.
         *
         * @return the built event.
         */
        public AnalyticsEvent build() {
            return new AnalyticsEvent(name, params);
        }
    }
}
