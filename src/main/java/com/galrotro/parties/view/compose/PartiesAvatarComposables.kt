/*
 * Renders Compose previews of the parties avatar variants (placeholder, empty and user) at the
 * three sizes Size32, Size48 and Size64, each wrapped in SgPreview. Placeholder and user avatars
 * use @PreviewLightDark, so one function covers both themes. Empty avatars get separate functions
 * under SgPreview.Light and SgPreview.Dark.
 */
package com.galrotro.parties.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.parties.view.R

@PreviewLightDark
@Composable
fun SmallPlaceholderAvatarPreview() = SgPreview {
    PartiesPlaceHolderAvatar(PartiesAvatar.Size.Size32)
}

@PreviewLightDark
@Composable
fun LargePlaceholderAvatarPreview() = SgPreview {
    PartiesPlaceHolderAvatar(PartiesAvatar.Size.Size48)
}

@PreviewLightDark
@Composable
fun XLargePlaceholderAvatarPreview() = SgPreview {
    PartiesPlaceHolderAvatar(PartiesAvatar.Size.Size64)
}

/**
 * These three light functions and the three dark ones below share the same bodies and differ only
 * in the theme annotation.
 */
@SgPreview.Light
@Composable
fun SmallEmptyLightAvatarPreview() = SgPreview {
    PartiesEmptyAvatar(PartiesAvatar.Size.Size32)
}

@SgPreview.Light
@Composable
fun LargeEmptyLightAvatarPreview() = SgPreview {
    PartiesEmptyAvatar(PartiesAvatar.Size.Size48)
}

@SgPreview.Light
@Composable
fun XLargeEmptyLightAvatarPreview() = SgPreview {
    PartiesEmptyAvatar(PartiesAvatar.Size.Size64)
}

@SgPreview.Dark
@Composable
fun SmallEmptyDarkAvatarPreview() = SgPreview {
    PartiesEmptyAvatar(PartiesAvatar.Size.Size32)
}

@SgPreview.Dark
@Composable
fun LargeEmptyDarkAvatarPreview() = SgPreview {
    PartiesEmptyAvatar(PartiesAvatar.Size.Size48)
}

@SgPreview.Dark
@Composable
fun XLargeEmptyDarkAvatarPreview() = SgPreview {
    PartiesEmptyAvatar(PartiesAvatar.Size.Size64)
}

/**
 * All user previews start from the same userPreviewExample2, so changing that sample alters all
 * six of them.
 */
@PreviewLightDark
@Composable
fun SmallUserAvatarPreview() = SgPreview {
    PartiesUserAvatar(
        user = userPreviewExample2,
        size = PartiesAvatar.Size.Size32
    )
}

@PreviewLightDark
@Composable
fun LargeUserAvatarPreview() = SgPreview {
    PartiesUserAvatar(
        user = userPreviewExample2,
        size = PartiesAvatar.Size.Size48
    )
}

@PreviewLightDark
@Composable
fun XLargeUserAvatarPreview() = SgPreview {
    PartiesUserAvatar(
        user = userPreviewExample2,
        size = PartiesAvatar.Size.Size64
    )
}

/**
 * The data-class copy changes only photoUrl, setting it to the decimal text of the drawable's
 * integer resource id and keeping every other field of the sample user.
 */
@PreviewLightDark
@Composable
fun SmallUserWithURLAvatarPreview() = SgPreview {
    PartiesUserAvatar(
        user = userPreviewExample2.copy(
            photoUrl = R.drawable.parties_test_avatar.toString()
        ),
        size = PartiesAvatar.Size.Size32
    )
}

@PreviewLightDark
@Composable
fun LargeUserWithURLAvatarPreview() = SgPreview {
    PartiesUserAvatar(
        user = userPreviewExample2.copy(
            photoUrl = R.drawable.parties_test_avatar.toString()
        ),
        size = PartiesAvatar.Size.Size48
    )
}

@PreviewLightDark
@Composable
fun XLargeUserWithURLAvatarPreview() = SgPreview {
    PartiesUserAvatar(
        user = userPreviewExample2.copy(
            photoUrl = R.drawable.parties_test_avatar.toString()
        ),
        size = PartiesAvatar.Size.Size64
    )
}
