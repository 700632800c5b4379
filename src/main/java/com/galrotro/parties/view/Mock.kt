/*
 * Builds fixed sample users, ticket claims, parties and parties-overview props wrapped in
 * AsyncProps. Five user records cover a host with and without a profile image, a fully named
 * guest, a guest with only a first name and a guest with no names. Claim lists pair these users
 * with tickets, including claims whose user is null, and three PartyResponse values differ only in
 * which list they hold. HostProps and GuestProps success states and one party-not-found failure
 * state draw on those parties and users. Kotlin initializes these top-level values in file order,
 * so each may reference only values declared above it.
 */
package com.galrotro.parties.view

import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.constraint.PartyLinkUuid
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.model.party.PartyClaimResponse
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.parties.core.failure.PartyObservationFailureMapper
import com.galrotro.parties.presentation.PartiesOverviewProps
import com.galrotro.presentation.props.AsyncProps
import java.util.Date

/**
 * Every mock user takes this gradient pair, so the users differ only in id, names, email and
 * image.
 */
val mockGradientTopColor = ColorHex("#6400CF")
val mockGradientBottomColor = ColorHex("#267DFF")

/**
 * Has a first name but a null last name, sitting between the fully named guest and the nameless
 * one.
 */
internal val mockKnownFirstNameGuestUser =
	PartyUserResponse(
		id = 34567,
		firstName = "First Name Guest",
		lastName = null,
		email = "testfirstnameguestuser@mail.example",
		imageUrl = null,
		colorGradientTop = mockGradientTopColor,
		colorGradientBottom = mockGradientBottomColor,
		userType = null
	)

/**
 * Both names are null, leaving email as the only identifying text.
 */
internal val mockUnknownGuestUser =
	PartyUserResponse(
		id = 45678,
		firstName = null,
		lastName = null,
		email = "testunknownguestuser@mail.example",
		imageUrl = null,
		colorGradientTop = mockGradientTopColor,
		colorGradientBottom = mockGradientBottomColor,
		userType = null
	)

/**
 * Shares id 12345 and every other field with mockHostUser except imageUrl, giving a host that has
 * a profile image.
 */
internal val mockHostUserWithProfileImage =
	PartyUserResponse(
		id = 12345,
		firstName = "Host",
		lastName = "User",
		email = "testhostuser@mail.example",
		imageUrl = "https://images.example/users/10000000/profile-000000.jpg",
		colorGradientTop = mockGradientTopColor,
		colorGradientBottom = mockGradientBottomColor,
		userType = null
	)

internal val mockHostUser =
	PartyUserResponse(
		id = 12345,
		firstName = "Host",
		lastName = "User",
		email = "testhostuser@mail.example",
		imageUrl = null,
		colorGradientTop = mockGradientTopColor,
		colorGradientBottom = mockGradientBottomColor,
		userType = null
	)

internal val mockGuestUser =
	PartyUserResponse(
		id = 23456,
		firstName = "Guest",
		lastName = "User",
		email = "testguestuser@mail.example",
		imageUrl = null,
		colorGradientTop = mockGradientTopColor,
		colorGradientBottom = mockGradientBottomColor,
		userType = null
	)

/**
 * Five claims: one for each of four users, plus a final one with a null user, the unclaimed case.
 * Date() stamps each claim with the time this file's properties were initialized, so timestamps
 * are not fixed across runs.
 */
internal val tickets = listOf(
	PartyClaimResponse(
		ticketId = "34567",
		badges = emptyList(),
		partyUserResponse = mockHostUser,
		partyClaimedAt = Date()
	),
	PartyClaimResponse(
		ticketId = "45678",
		badges = emptyList(),
		partyUserResponse = mockGuestUser,
		partyClaimedAt = Date()
	),
	PartyClaimResponse(
		ticketId = "56789",
		badges = emptyList(),
		partyUserResponse = mockKnownFirstNameGuestUser,
		partyClaimedAt = Date()
	),
	PartyClaimResponse(
		ticketId = "67890",
		badges = emptyList(),
		partyUserResponse = mockUnknownGuestUser,
		partyClaimedAt = Date()
	),
	PartyClaimResponse(
		ticketId = "78901",
		badges = emptyList(),
		partyUserResponse = null,
		partyClaimedAt = Date()
	)
)

/**
 * The failure props below take eventId 67890 and id 56789 from here. The other two parties reuse
 * the same ids and share link and differ only in their ticket lists.
 */
internal val mockParty = PartyResponse(
	id = 56789,
	eventId = 67890,
	shareLink = "https://parties.example/parties/941e589a-bd9a-426d-809e-b450c52460da",
	shareLinkUuid = PartyLinkUuid("941e589a-bd9a-426d-809e-b450c52460da"),
	hostUser = mockHostUser,
	tickets = tickets,
	pullAccount = null
)

/**
 * Appends eight claims to tickets: three more held by the nameless guest and five with a null
 * user, giving 13 claims of which 6 are unclaimed.
 */
internal val manyUnclaimedTickets = tickets + listOf(
	PartyClaimResponse(
		ticketId = "6789",
		badges = emptyList(),
		partyUserResponse = mockUnknownGuestUser,
		partyClaimedAt = Date()
	),
	PartyClaimResponse(
		ticketId = "6788",
		badges = emptyList(),
		partyUserResponse = mockUnknownGuestUser,
		partyClaimedAt = Date()
	),
	PartyClaimResponse(
		ticketId = "6787",
		badges = emptyList(),
		partyUserResponse = mockUnknownGuestUser,
		partyClaimedAt = Date()
	),
	PartyClaimResponse(
		ticketId = "78901",
		badges = emptyList(),
		partyUserResponse = null,
		partyClaimedAt = Date()
	),
	PartyClaimResponse(
		ticketId = "78901",
		badges = emptyList(),
		partyUserResponse = null,
		partyClaimedAt = Date()
	),
	PartyClaimResponse(
		ticketId = "78901",
		badges = emptyList(),
		partyUserResponse = null,
		partyClaimedAt = Date()
	),
	PartyClaimResponse(
		ticketId = "78901",
		badges = emptyList(),
		partyUserResponse = null,
		partyClaimedAt = Date()
	),
	PartyClaimResponse(
		ticketId = "789011",
		badges = emptyList(),
		partyUserResponse = null,
		partyClaimedAt = Date()
	)
)

internal val mockPartyManyUnclaimedTickets = PartyResponse(
	id = 56789,
	eventId = 67890,
	shareLink = "https://parties.example/parties/941e589a-bd9a-426d-809e-b450c52460da",
	shareLinkUuid = PartyLinkUuid("941e589a-bd9a-426d-809e-b450c52460da"),
	hostUser = mockHostUser,
	tickets = manyUnclaimedTickets,
	pullAccount = null
)

/**
 * Holds the same four user claims as tickets but no null-user entry, so every ticket is claimed.
 */
internal val mockPartyFull = PartyResponse(
	id = 56789,
	eventId = 67890,
	shareLink = "https://parties.example/parties/941e589a-bd9a-426d-809e-b450c52460da",
	shareLinkUuid = PartyLinkUuid("941e589a-bd9a-426d-809e-b450c52460da"),
	hostUser = mockHostUser,
	tickets = listOf(
		PartyClaimResponse(
			ticketId = "34567",
			badges = emptyList(),
			partyUserResponse = mockHostUser,
			partyClaimedAt = Date()
		),
		PartyClaimResponse(
			ticketId = "45678",
			badges = emptyList(),
			partyUserResponse = mockGuestUser,
			partyClaimedAt = Date()
		),
		PartyClaimResponse(
			ticketId = "56789",
			badges = emptyList(),
			partyUserResponse = mockKnownFirstNameGuestUser,
			partyClaimedAt = Date()
		),
		PartyClaimResponse(
			ticketId = "67890",
			badges = emptyList(),
			partyUserResponse = mockUnknownGuestUser,
			partyClaimedAt = Date()
		)
	),
	pullAccount = null
)

/**
 * Failure state built by the mapper from mockParty's eventId and id. It is typed like the success
 * props, so either can fill the same slot.
 */
internal val mockOverviewItemsFailurePartyNotFound: AsyncProps<PartiesOverviewProps.ManageableItemsProps, FailureDomain<PartyObservationFailure>> =
	AsyncProps.Failure(
		PartyObservationFailureMapper().createPartyNotFound(
			mockParty.eventId,
			mockParty.id
		)
	)

/**
 * The trailing positional arguments are four callbacks or nulls, matched by position.
 * partyUsers is written by hand with the host first.
 */
internal val mockHostOverviewItemsFull: AsyncProps<PartiesOverviewProps.ManageableItemsProps, FailureDomain<PartyObservationFailure>> =
	AsyncProps.Success(
		PartiesOverviewProps.ManageableItemsProps.HostProps(
			userId = mockHostUser.id,
			partyUsers = listOf(mockHostUser, mockGuestUser, mockKnownFirstNameGuestUser, mockUnknownGuestUser),
			partyTickets = mockPartyFull.tickets,
			host = mockHostUser,
			{},
			null,
			{},
			{}
		)
	)

/**
 * Unlike mockHostOverviewItemsFull, partyUsers here comes from getOrderedUserList with the host as
 * current user. Its order and content therefore follow that method rather than a hand-written
 * list.
 */
internal val mockHostOverviewWithManyUnclaimedItemsFull: AsyncProps<PartiesOverviewProps.ManageableItemsProps, FailureDomain<PartyObservationFailure>> =
	AsyncProps.Success(
		PartiesOverviewProps.ManageableItemsProps.HostProps(
			userId = mockHostUser.id,
			partyUsers = mockPartyManyUnclaimedTickets.getOrderedUserList(currentUserId = mockHostUser.id),
			partyTickets = mockPartyManyUnclaimedTickets.tickets,
			host = mockHostUser,
			{},
			null,
			{},
			{}
		)
	)

/**
 * Only the host is a party user, while partyTickets holds the host's claim and one null-user
 * claim. The four trailing arguments here are two callbacks then two nulls, whereas the full
 * variants pass null only in the second position.
 */
internal val mockHostOverviewItemsEmpty: AsyncProps<PartiesOverviewProps.ManageableItemsProps, FailureDomain<PartyObservationFailure>> =
	AsyncProps.Success(
		PartiesOverviewProps.ManageableItemsProps.HostProps(
			userId = mockHostUser.id,
			partyUsers = listOf(mockHostUser),
			partyTickets =
				listOf(
					PartyClaimResponse(
						ticketId = "34567",
						badges = emptyList(),
						partyUserResponse = mockHostUser,
						partyClaimedAt = Date()
					),
					PartyClaimResponse(
						ticketId = "45678",
						badges = emptyList(),
						partyUserResponse = null,
						partyClaimedAt = Date()
					)
				),
			host = mockHostUser,
			{},
			{},
			null,
			null
		)
	)

/**
 * The viewer is the guest (userId 23456) while host stays mockHostUser, and GuestProps takes a
 * single trailing callback.
 */
internal val mockGuestOverviewItems: AsyncProps<PartiesOverviewProps.ManageableItemsProps, FailureDomain<PartyObservationFailure>> =
	AsyncProps.Success(
		PartiesOverviewProps.ManageableItemsProps.GuestProps(
			userId = mockGuestUser.id,
			partyUsers = listOf(mockHostUser, mockGuestUser, mockKnownFirstNameGuestUser, mockUnknownGuestUser),
			partyTickets = mockPartyFull.tickets,
			host = mockHostUser,
			{}
		)
	)
