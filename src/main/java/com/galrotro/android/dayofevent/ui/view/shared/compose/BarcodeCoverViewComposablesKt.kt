/*
 * Shows the cover in its visible state for the IDE preview, wrapped in SgPreview; JvmName fixes
 * the generated JVM class name.
 */
@file:JvmName("BarcodeCoverViewComposablesKt")

package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.compose.preview.SgPreview

@Preview
@Composable
internal fun BarcodeCoverViewPreview() = SgPreview {
    BarcodeCoverViewComposables.BarcodeCoverViewComposable(isCoverVisible = true)
}
