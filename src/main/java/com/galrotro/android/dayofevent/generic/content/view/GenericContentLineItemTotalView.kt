package com.galrotro.android.dayofevent.generic.content.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The LineItemTotal row of generic content. */
class GenericContentLineItemTotalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
