package com.galrotro.domain.view.extensions

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** [this] pixels in density-independent pixels, on [context]'s display. */
fun Int.pxToDp(context: Context): Dp = (this / context.resources.displayMetrics.density).dp
