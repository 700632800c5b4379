// Stand-in for the Spreedly payments SDK's client (its package renamed to com.galrotro.spreedly; the
// SDK is not served on Maven Central). Only what the payments module calls: the builder that makes a
// client for one environment key.
package com.galrotro.spreedly;

public final class Spreedly {

    private final String environmentKey;

    private Spreedly(String environmentKey) {
        this.environmentKey = environmentKey;
    }

    public String getEnvironmentKey() {
        return environmentKey;
    }

    public static final class Builder {

        private String environmentKey;

        public Builder setEnvironmentKey(String environmentKey) {
            this.environmentKey = environmentKey;
            return this;
        }

        /** A client needs the environment its cards are vaulted in. */
        public Spreedly createSpreedly() {
            if (environmentKey == null || environmentKey.isEmpty()) {
                throw new IllegalStateException("Spreedly needs an environment key");
            }
            return new Spreedly(environmentKey);
        }
    }
}
