package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.ContentLoadingProgressBar

/** A spinner that shows only when loading lasts, and then stays long enough to be seen. */
open class GalroTroContentLoadingProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ContentLoadingProgressBar(context, attrs)
