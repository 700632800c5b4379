/*
 * Models the success and failure toasts of MLB account linking as news published on one shared
 * channel.
 */
package com.galrotro.mytickets.presentation

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId

sealed class MlbAccountLinkingNews : IdentifiedByNewsChannel {
    data class MlbAccountLinkingSuccess(val toastCopy: String) : MlbAccountLinkingNews()

    data class MlbAccountLinkingFailure(val toastCopy: String) : MlbAccountLinkingNews()

    /**
     * Uses the parent's class name rather than the subclass's, so success and failure both publish
     * on the same channel.
     */
    override val newsChannelId: NewsChannelId
        get() = NewsChannelId(requireNotNull(MlbAccountLinkingNews::class.simpleName))
}
