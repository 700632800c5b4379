package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The SDK's indeterminate spinner. */
open class GalroTroProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle,
) : ProgressBar(context, attrs, defStyleAttr)
