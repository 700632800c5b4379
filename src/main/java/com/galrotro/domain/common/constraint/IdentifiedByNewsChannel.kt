package com.galrotro.domain.common.constraint

/**
 * Indicates that a class owns a [NewsChannelId].
 */
interface IdentifiedByNewsChannel {
    val newsChannelId: NewsChannelId

    companion object {
        /**
         * Uses the reified type's simple name as the id, so renaming the class changes the id;
         * requireNotNull throws for anonymous types.
         */
        inline fun <reified News : IdentifiedByNewsChannel> id() =
            NewsChannelId(requireNotNull(News::class.simpleName))
    }
}
