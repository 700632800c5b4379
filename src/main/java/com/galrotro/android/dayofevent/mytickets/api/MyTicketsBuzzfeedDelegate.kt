/*
 * Supplies the tickets-feed parts that the generic feed controller is built with. These are fixed
 * state values, the rule for loading more on its own, how next and head URLs are read, and how
 * responses are built or emptied. noTickets builds the output emitted when no user is logged in.
 * defaultEmptyResponse builds an empty response whose meta carries only a head URL.
 */
package com.galrotro.android.dayofevent.mytickets.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedResponseDelegate
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedUrlDelegate
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedStateDelegate
import com.galrotro.domain.common.model.mytickets.HeadingType
import com.galrotro.domain.common.model.mytickets.Meta
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState

object MyTicketsBuzzfeedDelegate {

    /**
     * Output with no prior responses or items. With the defaults it has a fresh input and the
     * NoMoreNext state, for which shouldAutoLoadMore below returns false.
     */
    fun noTickets(
        input: MyTicketsBuzzfeedInput = MyTicketsBuzzfeedInput(),
        state: MyTicketsBuzzfeedState = MyTicketsBuzzfeedState.NoMoreNext,
    ): BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState> = BuzzfeedOutput(
        input = input,
        state = state,
        priorOutput = emptyList(),
        priorResponses = emptyList()
    )

    val stateDelegate: BuzzfeedStateDelegate<MyTicketsBuzzfeedState> = object : BuzzfeedStateDelegate<MyTicketsBuzzfeedState> {

        override val none: MyTicketsBuzzfeedState.None = MyTicketsBuzzfeedState.None

        override val loading: MyTicketsBuzzfeedState.Loading = MyTicketsBuzzfeedState.Loading

        override val complete: MyTicketsBuzzfeedState.Complete = MyTicketsBuzzfeedState.Complete

        override val noMoreNext: MyTicketsBuzzfeedState.NoMoreNext = MyTicketsBuzzfeedState.NoMoreNext

        override fun getErrorReloading(throwable: Throwable): MyTicketsBuzzfeedState.ErrorReloading = MyTicketsBuzzfeedState.ErrorReloading(throwable)

        override fun getErrorLoadingMore(throwable: Throwable): MyTicketsBuzzfeedState.ErrorLoadingMore = MyTicketsBuzzfeedState.ErrorLoadingMore(throwable)

        override fun shouldAutoLoadMore(responses: List<MyTicketsBuzzfeedResponse>, state: MyTicketsBuzzfeedState): Boolean {
            return when (state) {
                is MyTicketsBuzzfeedState.None,
                is MyTicketsBuzzfeedState.Loading,
                is MyTicketsBuzzfeedState.Complete -> {
                    // Loads more only while idle, loading or complete, and only when the first
                    // response's content reports isLastInParent. A missing first response or null
                    // data gives false, and error states and NoMoreNext always stop.
                    return responses.firstOrNull()?.data?.isLastInParent() == true
                }
                is MyTicketsBuzzfeedState.ErrorReloading,
                is MyTicketsBuzzfeedState.ErrorLoadingMore,
                is MyTicketsBuzzfeedState.NoMoreNext -> false
            }
        }
    }

    val urlDelegate: BuzzfeedUrlDelegate<MyTicketsBuzzfeedInput> = object : BuzzfeedUrlDelegate<MyTicketsBuzzfeedInput> {

        override fun getNextUrl(input: MyTicketsBuzzfeedInput, priorResponses: List<MyTicketsBuzzfeedResponse>): String? {
            // Paging follows the nextUrl in the last response's meta. The result is null when
            // there are no prior responses or no meta.
            return priorResponses.lastOrNull()?.data?.meta?.nextUrl
        }

        override fun getHeadUrl(input: MyTicketsBuzzfeedInput, priorOutput: MyTicketsBuzzfeedContentList): String? {
            // The head URL is read from the merged output's meta, not from any single response.
            return priorOutput.meta?.headUrl
        }
    }

    val responseDelegate: BuzzfeedResponseDelegate = object : BuzzfeedResponseDelegate {
        override fun generateInitialResponse(buzzfeedContentList: MyTicketsBuzzfeedContentList): MyTicketsBuzzfeedResponse {
            // Wraps a content list as a response, leaving every other field at its default.
            return MyTicketsBuzzfeedResponse(
                data = buzzfeedContentList
            )
        }

        override fun empty(response: MyTicketsBuzzfeedResponse): MyTicketsBuzzfeedResponse {
            // Keeps view, type, meta and display info, and replaces only the innermost item list.
            // Links such as nextUrl therefore survive the emptying.
            return response.copy(data = response.data.copy(data = response.data.data.copy(data = emptyList())))
        }

        override fun mockEmpty(rootUrl: String?): MyTicketsBuzzfeedResponse {
            // The mock sets only headUrl in its meta, taking it from rootUrl.
            return defaultEmptyResponse(rootUrl)
        }
    }

    /**
     * Empty PAST_EVENTS list with default display info and no load button. For example, rootUrl
     * "x" gives meta.headUrl "x", so getHeadUrl on this content list returns "x", and a null
     * rootUrl gives null.
     */
    fun defaultEmptyResponse(rootUrl: String?): MyTicketsBuzzfeedResponse {
        return MyTicketsBuzzfeedResponse(
            data = MyTicketsBuzzfeedContentList(
                view = "",
                data = MyTicketsBuzzfeedList(
                    data = emptyList(),
                    displayInfo = MyTicketsBuzzfeedList.DisplayInfo()
                ),
                type = HeadingType.PAST_EVENTS,
                meta = Meta(
                    headUrl = rootUrl
                ),
                loadButton = null
            )
        )
    }
}
