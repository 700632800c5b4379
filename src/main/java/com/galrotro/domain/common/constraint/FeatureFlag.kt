package com.galrotro.domain.common.constraint

/**
 * A feature flag and whether it is enabled.
 *
 * How to use:
 * - declare Feature Flag below in the [FeatureFlag.Id] enum
 */
data class FeatureFlag(
    val id: Id,
    val isEnabled: Boolean,
) {

    /**
     * Flags default to disabled unless isNormallyEnabled is passed as true.
     */
    enum class Id(val isNormallyEnabled: Boolean = false) {
        EXAMPLE_FEATURE,
        PERFORMER_SCREEN_RENDERED_USING_JETPACK_COMPOSE,
        CHECKOUT_ARCH_2,
        USE_MOCK_TICKETS_API,

        /**
         * Entries from here on are enabled by default.
         */
        PARTIES(isNormallyEnabled = true),
        PACIOLAN_WALLET_SUPPORT(isNormallyEnabled = true),
        DISABLE_ROTATING_BARCODE_SCREENSHOTS(isNormallyEnabled = true),
        ;
    }
}
