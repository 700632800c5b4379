/*
 * Defines IDE preview entries that render small and extra-large avatar face piles, single avatars
 * and an avatar placeholder, each wrapped in SgPreview. The face-pile previews all draw the same
 * fixture user list and differ only in size and in the overflow label they pass. The single-avatar
 * previews build an ImageRequest.Args from one fixture URL.
 */
package com.galrotro.parties.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Previews sharing a group are shown together, so each group here pairs the small and x_large
 * variants of one case.
 */
@Preview(name = "small", group = "no overflow")
@Composable
public fun SmallAvatarFacePileWithoutOverflowPreview() {
    SgPreview {
        // The "no overflow" previews pass an empty overflowText, while the "with overflow" ones
        // pass "+1" with the same users.
        SmallAvatarFacePile(
            users = PartiesPreviewFixtures.USERS,
            contentDescription = "users",
            overflowText = "",
        )
    }
}

@Preview(name = "small", group = "with overflow")
@Composable
public fun SmallAvatarFacePileWithOverflowPreview() {
    SgPreview {
        SmallAvatarFacePile(
            users = PartiesPreviewFixtures.USERS,
            contentDescription = "users",
            overflowText = "+1",
        )
    }
}

/**
 * Its arguments match the plain "with overflow" small preview; only the group label differs.
 */
@Preview(name = "small", group = "with overflow light")
@Composable
public fun SmallAvatarFacePileLightWithOverflowPreview() {
    SgPreview {
        SmallAvatarFacePile(
            users = PartiesPreviewFixtures.USERS,
            contentDescription = "users",
            overflowText = "+1",
        )
    }
}

@Preview(name = "x_large", group = "no overflow")
@Composable
public fun XLargeAvatarFacePileWithoutOverflowPreview() {
    SgPreview {
        XLargeAvatarFacePile(
            users = PartiesPreviewFixtures.USERS,
            contentDescription = "users",
            overflowText = "",
        )
    }
}

@Preview(name = "x_large", group = "with overflow")
@Composable
public fun XLargeAvatarFacePileWithOverflowPreview() {
    SgPreview {
        XLargeAvatarFacePile(
            users = PartiesPreviewFixtures.USERS,
            contentDescription = "users",
            overflowText = "+1",
        )
    }
}

@Preview(name = "small", group = "clipped")
@Composable
public fun ClippedAvatarSmall() {
    SgPreview {
        // Only an image URL is set on the request args, so the avatar is drawn from that single
        // fixture image.
        SmallAvatar(
            args = ImageRequest.Args(imageUrl = PartiesPreviewFixtures.URL1),
            contentDescription = "user",
        )
    }
}

@Preview(name = "x_large", group = "clipped")
@Composable
public fun ClippedAvatarXLarge() {
    SgPreview {
        XLargeAvatar(
            args = ImageRequest.Args(imageUrl = PartiesPreviewFixtures.URL1),
            contentDescription = "user",
        )
    }
}

@Preview(name = "placeholder", group = "clipped")
@Composable
public fun ClippedPlaceholderAvatar() {
    SgPreview {
        // Unlike the sized avatar composables, the placeholder takes its size as an explicit
        // dimension.
        ClippedUserAvatarPlaceholder(dimension = 82.dp)
    }
}
