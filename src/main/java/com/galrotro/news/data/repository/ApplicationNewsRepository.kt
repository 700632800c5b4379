/*
 * Passes news from publishers to observers in memory, with one buffered channel for each
 * configured news channel id. publishNews finds the channel by the news item's own id and sends
 * into it. observeNews turns that same channel into a Flow of Either values. Because both sides
 * share these channels, each item goes to only one collector, and ids outside the configured set
 * fail on both sides.
 */
package com.galrotro.news.data.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.constraint.ApplicationNewsChannelSet
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.core.failure.NewsPublishingFailureDomain
import com.galrotro.news.core.repository.NewsRepository
import com.galrotro.news.data.exception.UndeliveredNewsException
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

public class ApplicationNewsRepository @Inject constructor(
    channelIds: ApplicationNewsChannelSet,
    crashReporter: CrashReporter,
) : NewsRepository {

    /** One bounded channel per news channel id; when full, the oldest news is dropped
     * and reported as undelivered. */
    private val channels = channelIds.associateWith {
        // With 64 items already queued, sending a 65th evicts the first one instead of suspending
        // the sender.
        Channel<IdentifiedByNewsChannel>(
            capacity = CHANNEL_CAPACITY,
            BufferOverflow.DROP_OLDEST,
        ) { undeliveredNews ->
            crashReporter.failsafe(UndeliveredNewsException("Unable to deliver news to ${undeliveredNews.newsChannelId} due to buffer overflow."))
        }
    }

    /**
     * An unknown id gives a one-item flow holding the no-such-channel failure. A known id gives a
     * flow that ends only when its channel is closed.
     */
    override fun <News : IdentifiedByNewsChannel> observeNews(channelId: NewsChannelId): Flow<Either<NewsObservationFailureDomain, News>> =
        channels[channelId]?.receiveAsFlow()?.map { news ->
            runCatching { news as News }
                .fold(
                    onSuccess = { it.right() },
                    onFailure = {
                        NewsObservationFailureDomain.createMismatchedNewsChannelFailure(channelId, it).left()
                    },
                )
        } ?: flowOf(NewsObservationFailureDomain.createNoSuchChannelFailure(channelId).left())

    override suspend fun <News : IdentifiedByNewsChannel> publishNews(news: News): NewsPublishingFailureDomain? {
        val channel = channels[news.newsChannelId]
            ?: return NewsPublishingFailureDomain.createNoSuchChannelFailure(news.newsChannelId)
        // Returns null on success. Any exception from send becomes an unable-to-publish failure
        // instead of propagating to the caller.
        return runCatching { channel.send(news) }.exceptionOrNull()?.let {
            NewsPublishingFailureDomain.createUnableToPublishFailure(news.newsChannelId, it)
        }
    }

    companion object {
        // Buffer size of each news channel.
        const val CHANNEL_CAPACITY = 64
    }
}
