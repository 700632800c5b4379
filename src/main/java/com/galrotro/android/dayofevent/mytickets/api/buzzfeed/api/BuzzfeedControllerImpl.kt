/*
 * Keeps the whole feed in one BehaviorRelay, which every method reads through current and replaces
 * with a new BuzzfeedOutput, so each observer sees a complete snapshot. Each load first publishes
 * the loading state, then starts a single request whose success goes to onPages and whose failure
 * goes to onError. All of these are synchronized on the controller, so a callback and a caller's
 * call cannot interleave their read-then-write of the relay. onPages may chain straight into
 * loadMoreVertically when the state delegate asks for automatic paging.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import android.util.Log
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedStateDelegate
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * A feed of pages asked from [api] on [scheduler]: a reload asks the head of the feed and a load
 * asks the page the last one points to. Pages of one list are merged into one list of the output;
 * one request runs at a time, and a reload or clear cancels the one on its way.
 */
class BuzzfeedControllerImpl<I, S>(
    private val logTag: String,
    val analyticsId: String,
    private val defaultInput: I,
    private val api: BuzzfeedApi<I>,
    private val scheduler: Scheduler,
    private val stateDelegate: BuzzfeedStateDelegate<S>,
    private val urlDelegate: BuzzfeedUrlDelegate<I>,
    private val responseDelegate: BuzzfeedResponseDelegate,
) : BuzzfeedController<I, S> {

    /**
     * The relay is seeded with the initial output, so its value is never null; current's !! relies
     * on that.
     */
    private val relay = BehaviorRelay.createDefault(initialOutput())

    /**
     * The request in flight. reload and clear dispose it so that a late response cannot overwrite
     * newer state.
     */
    private var request: Disposable? = null

    /**
     * hide() exposes only the Observable side, so callers cannot push into the relay.
     */
    override val output: Observable<BuzzfeedOutput<I, S>> = relay.hide()

    private val current: BuzzfeedOutput<I, S> get() = relay.value!!

    /**
     * The default input, the none state and no lists or pages. clear resets to this, which also
     * forgets any input an earlier reload used.
     */
    private fun initialOutput() = BuzzfeedOutput<I, S>(defaultInput, stateDelegate.none, emptyList(), emptyList())

    @Synchronized
    override fun clear() {
        request?.dispose()
        request = null
        relay.accept(initialOutput())
    }

    /**
     * Uses current.input, so a reload after clear asks with defaultInput.
     */
    override fun reload(reloadRequestType: ReloadRequestType) = reload(current.input, reloadRequestType)

    /** The feed is one paged list, so a list reloads with the whole feed. */
    override fun reload(listId: String, reloadRequestType: ReloadRequestType) = reload(reloadRequestType)

    override fun reload(listId: String, input: I, reloadRequestType: ReloadRequestType) = reload(input, reloadRequestType)

    @Synchronized
    override fun reload(input: I, reloadRequestType: ReloadRequestType) {
        request?.dispose()
        val prior = current
        // The head url comes from the first shown list when the url delegate names one, otherwise
        // from api.rootUrl. For example, an empty feed with MyTicketsApiImpl starts from
        // "my_tickets".
        val headUrl = prior.priorOutput.firstOrNull()?.let { urlDelegate.getHeadUrl(input, it) } ?: api.rootUrl
        // While the head loads, the lists already shown stay as one page.
        val shown = prior.priorOutput.map(responseDelegate::generateInitialResponse)
        // This is published before the request starts, so observers see loading and
        // loadMoreVertically refuses to page until an answer arrives.
        relay.accept(BuzzfeedOutput(input, stateDelegate.loading, prior.priorOutput, shown))
        // With neither a head nor a root url, no request is sent. The empty page from
        // responseDelegate goes through the same onPages path, ending in noMoreNext or complete.
        val page = if (headUrl == null) {
            Single.just(responseDelegate.mockEmpty(null))
        } else {
            api.fetch(headUrl, input, reloadRequestType)
        }
        // Success replaces every earlier page with the one head page. Failure keeps the earlier
        // lists, together with the pages built while loading, and sets the reload error state.
        request = page
            .subscribeOn(scheduler)
            .subscribe(
                { response -> onPages(input, listOf(response)) },
                { error -> onError(input, prior.priorOutput, shown, stateDelegate.getErrorReloading(error), error) },
            )
    }

    /** The feed is one paged list, so a list loads more with the whole feed. */
    override fun loadMore(listId: String, isManual: Boolean, reloadRequestType: ReloadRequestType) =
        loadMoreVertically(reloadRequestType)

    @Synchronized
    override fun loadMoreVertically(reloadRequestType: ReloadRequestType) {
        val prior = current
        // Paging is skipped while any load runs and before any page exists, for example right
        // after clear.
        if (prior.state == stateDelegate.loading || prior.priorResponses.isEmpty()) return
        val nextUrl = urlDelegate.getNextUrl(prior.input, prior.priorResponses)
        if (nextUrl == null) {
            // When the feed has no next page, noMoreNext is published without sending a request.
            relay.accept(prior.copy(state = stateDelegate.noMoreNext))
            return
        }
        relay.accept(prior.copy(state = stateDelegate.loading))
        // On success the new page is appended to the earlier ones and all pages are merged again.
        // On failure the earlier pages stay as they were.
        request = api.fetch(nextUrl, prior.input, reloadRequestType)
            .subscribeOn(scheduler)
            .subscribe(
                { response -> onPages(prior.input, prior.priorResponses + response) },
                { error -> onError(prior.input, prior.priorOutput, prior.priorResponses, stateDelegate.getErrorLoadingMore(error), error) },
            )
    }

    @Synchronized
    private fun onPages(input: I, responses: List<MyTicketsBuzzfeedResponse>) {
        // Whether another page exists decides the state: no next url means noMoreNext, otherwise
        // complete.
        val state = if (urlDelegate.getNextUrl(input, responses) == null) stateDelegate.noMoreNext else stateDelegate.complete
        relay.accept(BuzzfeedOutput(input, state, merge(responses), responses))
        // Only complete can chain. The chained call runs on this thread under the same reentrant
        // lock and sees the state just published, so its loading check does not block it.
        if (state == stateDelegate.complete && stateDelegate.shouldAutoLoadMore(responses, state)) {
            loadMoreVertically(ReloadRequestType.AUTOMATIC_REFRESH)
        }
    }

    @Synchronized
    private fun onError(
        input: I,
        lists: List<MyTicketsBuzzfeedContentList>,
        responses: List<MyTicketsBuzzfeedResponse>,
        state: S,
        error: Throwable,
    ) {
        // Failures are logged under the feed's analytics id, then the error state is published.
        Log.w(logTag, "$analyticsId feed failed", error)
        relay.accept(BuzzfeedOutput(input, state, lists, responses))
    }

    /**
     * Consecutive pages of the same list (same heading type) become one list: the first page's
     * view and head with every page's items, and the paging of the last page.
     */
    private fun merge(responses: List<MyTicketsBuzzfeedResponse>): List<MyTicketsBuzzfeedContentList> =
        responses.map { it.data }.fold(emptyList()) { lists, page ->
            val last = lists.lastOrNull()
            // Only neighbouring pages are compared. For example, pages typed A, A, B become two
            // lists: A with both pages' items and the second page's nextUrl, then B. If the first
            // A page has no meta, the later page's meta is used whole.
            if (last != null && last.type == page.type) {
                lists.dropLast(1) + last.copy(
                    data = last.data.copy(data = last.data.data + page.data.data),
                    meta = last.meta?.copy(nextUrl = page.meta?.nextUrl) ?: page.meta,
                )
            } else {
                lists + page
            }
        }
}
