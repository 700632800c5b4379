package com.galrotro.android.compose.extensions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Takes every tap on the element, so none reaches what lies beneath it. */
fun Modifier.consumeClicks(): Modifier = pointerInput(Unit) { detectTapGestures { } }
