package com.galrotro.android.dayofevent.generic.content.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The Button row of generic content. */
class GenericContentButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
