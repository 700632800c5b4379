/*
 * Contract for passing one-shot news between screens by channel id, with failures returned as
 * domain values.
 */
package com.galrotro.news.core.repository

import arrow.core.Either
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.core.failure.NewsPublishingFailureDomain
import kotlinx.coroutines.flow.Flow

/** One-shot messages between screens, one channel a news type. */
interface NewsRepository {
    /**
     * The caller picks the news type; each emission is either a failure domain on the left or news
     * on the right.
     */
    fun <News : IdentifiedByNewsChannel> observeNews(channelId: NewsChannelId): Flow<Either<NewsObservationFailureDomain, News>>

    /** Null when the news was handed to its channel. */
    suspend fun <News : IdentifiedByNewsChannel> publishNews(news: News): NewsPublishingFailureDomain?
}
