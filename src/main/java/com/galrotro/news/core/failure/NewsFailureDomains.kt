/*
 * Failure types for observing and publishing news. Each domain interface carries one failure from
 * its sealed Failure class, and Impl wraps a failure as the domain. The companion functions build
 * each case from a channel id and, where needed, a cause.
 */
package com.galrotro.news.core.failure

import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

interface NewsObservationFailureDomain : FailureDomain<NewsObservationFailureDomain.Failure> {

    override val failure: Failure

    sealed class Failure : DomainFailure() {
        data class NoSuchChannel(val channelId: NewsChannelId) : Failure() {
            /**
             * The message is built from the channel id's value on every read.
             */
            override val message: String get() = "No news channel ${channelId.value}"
        }

        /**
         * As a data class, its equality includes the cause, so two failures for one channel with
         * different causes are not equal.
         */
        data class MismatchedNewsChannel(val channelId: NewsChannelId, override val cause: Throwable) : Failure() {
            override val message: String get() = "News on channel ${channelId.value} is not of the observed type"
        }
    }

    @JvmInline
    value class Impl(override val failure: Failure) : NewsObservationFailureDomain

    companion object {
        fun createNoSuchChannelFailure(channelId: NewsChannelId): NewsObservationFailureDomain =
            Impl(Failure.NoSuchChannel(channelId))

        fun createMismatchedNewsChannelFailure(channelId: NewsChannelId, cause: Throwable): NewsObservationFailureDomain =
            Impl(Failure.MismatchedNewsChannel(channelId, cause))
    }
}

interface NewsPublishingFailureDomain : FailureDomain<NewsPublishingFailureDomain.Failure> {

    override val failure: Failure

    sealed class Failure : DomainFailure() {
        data class NoSuchChannel(val channelId: NewsChannelId) : Failure() {
            override val message: String get() = "No news channel ${channelId.value}"
        }

        /**
         * Carries the throwable that stopped publishing as the cause of this failure.
         */
        data class UnableToPublish(val channelId: NewsChannelId, override val cause: Throwable) : Failure() {
            override val message: String get() = "Unable to publish news on channel ${channelId.value}"
        }
    }

    @JvmInline
    value class Impl(override val failure: Failure) : NewsPublishingFailureDomain

    companion object {
        fun createNoSuchChannelFailure(channelId: NewsChannelId): NewsPublishingFailureDomain =
            Impl(Failure.NoSuchChannel(channelId))

        fun createUnableToPublishFailure(channelId: NewsChannelId, cause: Throwable): NewsPublishingFailureDomain =
            Impl(Failure.UnableToPublish(channelId, cause))
    }
}
