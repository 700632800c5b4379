package com.galrotro.android.design.compose.component.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * A composable that displays a title for a bottom sheet.
 * This composable includes a grabber, a title and a divider below them.
 *
 * @param title The title of the bottom sheet.
 * @param grabberColor The color of the grabber. [GrabberColor.LIGHT] by default.
 */
@Composable
public fun BottomSheetHeader(
    title: String,
    grabberColor: GrabberColor = GrabberColor.LIGHT,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The grabber comes first so it sits above the title at the top of the sheet.
        BottomSheetGrabber(grabberColor)

        DesignSystemText(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = 24.dp
            ),
            text = title,
            style = DesignSystemTypography.Style.Heading4,
        )

        // The half dp divider spans the full width, unlike the title, which keeps 20 dp side
        // insets.
        Divider(
            color = DesignSystemTheme.colors.divider,
            thickness = 0.5.dp
        )
    }
}

/**
 * A grabber for the bottom sheet. It is a small rounded rectangle.
 *
 * @param grabberColor The color of the grabber.
 */
@Suppress("UseKtx")
@Composable
fun BottomSheetGrabber(grabberColor: GrabberColor) {
    // The when covers every GrabberColor value, so adding a new value stops this from compiling
    // until it gets a color here.
    val color = when (grabberColor) {
        GrabberColor.LIGHT -> DesignSystemTheme.colors.palette.whiteAlpha80
        GrabberColor.DARK -> DesignSystemTheme.colors.palette.blackAlpha16
    }

    Box(
        modifier = Modifier
            .padding(top = 4.dp)
            .size(
                width = 56.dp,
                height = 4.dp,
            )
            .clip(RoundedCornerShape(100))
            .background(color)
    )
}

@Preview(
    name = "■ Light Theme",
    group = "Default",
    widthDp = 440
)
@Composable
fun BottomSheetHeaderPreviewLight() {
    SgPreview {
        BottomSheetHeader(
            title = "Description",
            grabberColor = GrabberColor.LIGHT,
        )
    }
}

@Preview(
    name = "□ Dark Theme",
    group = "Default",
    backgroundColor = 0xFFFFFFFF,
    widthDp = 440
)
@Composable
fun BottomSheetHeaderPreviewDark() {
    SgPreview {
        BottomSheetHeader(
            title = "Description",
            grabberColor = GrabberColor.DARK,
        )
    }
}
