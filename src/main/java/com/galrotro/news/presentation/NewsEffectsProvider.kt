/*
 * Builds oolong effects that publish a news item through NewsRepository and turn the nullable
 * failure result into an optional message for the update loop. The interface fixes the effect's
 * shape, and Impl supplies it through injection.
 */
package com.galrotro.news.presentation

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.news.core.failure.NewsPublishingFailureDomain
import com.galrotro.news.core.repository.NewsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public interface NewsEffectsProvider<News: IdentifiedByNewsChannel> {
    
    /**
     * Holds only the injected repository, so one instance can build any number of effects.
     */
    public class Impl<News: IdentifiedByNewsChannel> @Inject constructor(
        private val newsRepository: NewsRepository
    ): NewsEffectsProvider<News> {
        
        /**
         * Calling this only builds the effect; nothing is published until oolong runs the returned
         * lambda.
         */
        override fun <Message> publishNews(news: News, resultTransformer: (NewsPublishingFailureDomain?) -> Message?): (suspend CoroutineScope.((Message) -> Unit) -> Any?) =
            effect { send ->
                val result =
                    newsRepository.publishNews(news)

                // Only dispatch when the transformer produces a message
                resultTransformer(result)?.also { send(it) }
            }
    }
    
    /**
     * The default transformer returns null, so by default the effect publishes and sends no
     * message.
     */
    public fun <Message> publishNews(news: News, resultTransformer: (NewsPublishingFailureDomain?) -> Message? = { null }): (suspend CoroutineScope.((Message) -> Unit) -> Any?)

}
