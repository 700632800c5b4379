/*
 * Starts observing a reified news type, either from a LifecycleOwner or from a composable. Both
 * derive the channel id from the type's simple name and pass the filter, news and failure
 * callbacks to the NewsObserver, run in a coroutine bound to the owner's lifecycle or to the
 * composition.
 */
package com.galrotro.news.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import kotlinx.coroutines.launch

/**
 * Reified News keeps the class name available at runtime; the lambdas are noinline because they
 * are passed on to the observer.
 */
public inline fun <reified News: IdentifiedByNewsChannel> LifecycleOwner.observeNews(newsObserver: NewsObserver<News>, noinline filter: (News) -> Boolean = { true }, noinline onNews: suspend (News) -> Unit, noinline onFailure: suspend (NewsObservationFailureDomain) -> Unit) {
    // lifecycleScope cancels this coroutine, and so the observation, when the owner is destroyed.
    this@observeNews.lifecycleScope.launch {
        // The channel is identified by the simple name of the news type
        val channelId = NewsChannelId(requireNotNull(News::class.simpleName))
        with(newsObserver) { this@observeNews.observeNews(channelId, filter, onNews, onFailure) }
    }
}

/**
 * Unless the caller overrides onFailure, observation failures are sent to the crash reporter's
 * failsafe rather than dropped.
 */
@Composable
public inline fun <reified News: IdentifiedByNewsChannel> LaunchedNewsObserver(newsObserver: NewsObserver<News>, noinline filter: (News) -> Boolean = { true }, noinline onNews: suspend (News) -> Unit, noinline onFailure: suspend (NewsObservationFailureDomain) -> Unit = { CrashReporter.crashReporter.failsafe(it.failure) }) {
    // Read during composition, because composition locals cannot be read inside the effect's
    // coroutine.
    val owner = LocalLifecycleOwner.current
    // Keyed on Unit, the effect starts once on entering composition, is not restarted on
    // recomposition, and is cancelled on leaving it.
    LaunchedEffect(Unit) {
        // A type with no simple name, such as an anonymous object, makes requireNotNull throw
        // IllegalArgumentException.
        val channelId = NewsChannelId(requireNotNull(News::class.simpleName))
        with(newsObserver) { owner.observeNews(channelId, filter, onNews, onFailure) }
    }
}
