/*
 * A Material text input layout that logs each non-null error it shows, labelled by the field's
 * hint or else its id. At construction the view looks up the component under COMPONENT_NAME, casts
 * it to GalroTroTextInputLayoutInjector, and that component injects the logger.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.galrotro.android.contract.Logger
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

/** The SDK's text field; an error shown on it is also logged, with the field it is on. */
open class GalroTroTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle,
) : TextInputLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var logger: Logger

    init {
        // The layout editor preview has no component to look up, so injection is skipped there and
        // logger stays unset.
        if (!isInEditMode) {
            (GalroTroDaggerUtils.getViewComponent(context, GalroTroTextInputLayoutInjector.COMPONENT_NAME) as GalroTroTextInputLayoutInjector)
                .inject(this)
        }
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        // The isInitialized check keeps setError from throwing when injection was skipped, and
        // clearing the error with null logs nothing.
        if (errorText != null && ::logger.isInitialized) logger.d(TAG, "${hint ?: id}: $errorText")
    }

    private companion object {
        const val TAG = "GalroTroTextInputLayout"
    }
}

interface GalroTroTextInputLayoutInjector {
    fun inject(input: GalroTroTextInputLayout)

    companion object {
        @JvmField
        val COMPONENT_NAME: String = GalroTroTextInputLayoutInjector::class.java.canonicalName!!
    }
}
