/*
 * Holds the immutable state for a parties overview screen: an asynchronously loaded set of
 * manageable items that may fail with a party-observation failure, the current confirmation dialog
 * state, a dismiss callback, and back-press and dismissed flags. The items come in a guest or a
 * host variant that share user, member, ticket and host fields and differ only in their click
 * callbacks.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.model.party.PartyClaimResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.presentation.props.AsyncProps

/**
 * Because this is a data class holding lambdas, equality compares those lambdas by reference, so a
 * freshly created callback makes two otherwise identical props unequal.
 */
public data class PartiesOverviewProps(
    val manageableItems: AsyncProps<ManageableItemsProps, FailureDomain<PartyObservationFailure>>,
    val onDismissed: () -> Unit,
    val confirmationProps: ConfirmationProps,
    val handleBackPress: Boolean,
    val dismissed: Boolean = false,
) {

    /**
     * Sealed, so a `when` over the guest and host variants is exhaustive without an else branch.
     */
    public sealed class ManageableItemsProps {

        public abstract val userId: Long

        public abstract val partyUsers: List<PartyUserResponse>

        public abstract val partyTickets: List<PartyClaimResponse>

        public abstract val host: PartyUserResponse

        /**
         * Unlike the host's cancel callback, the leave callback is nullable, so code that renders
         * it must handle null.
         */
        public data class GuestProps(
            override val userId: Long,
            override val partyUsers: List<PartyUserResponse>,
            override val partyTickets: List<PartyClaimResponse>,
            override val host: PartyUserResponse,
            val onClickLeaveParty: (() -> Unit)?,
        ) : ManageableItemsProps()

        /**
         * Cancel is required here, while invite, ticket management and guest removal are nullable.
         */
        public data class HostProps(
            override val userId: Long,
            override val partyUsers: List<PartyUserResponse>,
            override val partyTickets: List<PartyClaimResponse>,
            override val host: PartyUserResponse,
            val onClickCancelParty: () -> Unit,
            val onClickInvite: (() -> Unit)?,
            val onClickManageTickets: (() -> Unit)?,
            val onClickRemoveGuests: (() -> Unit)?,
        ) : ManageableItemsProps()
    }

    /**
     * Both dialog variants take a nullable confirm callback and required show and dismiss
     * callbacks.
     */
    public sealed interface ConfirmationProps {

        public data class LeaveParty(
            val onConfirm: (() -> Unit)?,
            val onShow: () -> Unit,
            val onDismiss: () -> Unit,
        ) : ConfirmationProps

        public data class CancelParty(
            val onConfirm: (() -> Unit)?,
            val onShow: () -> Unit,
            val onDismiss: () -> Unit,
        ) : ConfirmationProps

        /**
         * Carries no callbacks, so callers must not expect onShow or onDismiss in this state.
         */
        public object Hidden : ConfirmationProps
    }
}
