/*
 * Draws the error state as a column with an error icon tinted in the critical color, a medium
 * vertical gap, and then a critical-style Retry text button that calls onClickRetry. A preview
 * renders it with an empty callback.
 */
package com.galrotro.eventtickets.view.legacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
internal fun EventTicketsErrorStateView(onClickRetry: () -> Unit) {
  // The column fills the width and is arranged from the top rather than centered, so the 80dp top
  // padding is what moves the content down the screen.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = 80.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // contentDescription is null, so accessibility services treat the icon as decorative; the
    // button text carries the meaning.
    Icon(
      painter = painterResource(com.galrotro.msv2.R.drawable.msv2_ic_error_black_48dp),
      contentDescription = null,
      tint = DesignSystemTheme.colors.backgroundButtonCritical,
    )

    DesignSystemSpacer(spacing = Spacing.Vertical.Medium)

    DesignSystemTextButton(
      style = DesignSystemButtonStyle.Critical,
      onClick = { onClickRetry() },
      text = stringResource(com.galrotro.android.ui.R.string.sg_retry),
    )
  }
}

@Composable
fun PreviewEventTicketsErrorStateView() {
  SgPreview {
    EventTicketsErrorStateView {}
  }
}
