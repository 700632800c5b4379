/*
 * All the wiring happens during construction. Outside the layout editor, the view component found
 * through the context injects oAuthClient. A click listener then hands the activity wrapped by the
 * context to that client.
 */
package com.galrotro.android.sdk.ui.oauth

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.ui.dagger.subcomponent.payment.GalroTroSignInButtonInjector
import com.galrotro.android.ui.utilities.unwrapAsActivity
import javax.inject.Inject

/**
 * A button that starts the SDK's OAuth sign-in from the activity it sits in. The result comes back
 * to that activity under [OAuthClient.REQUEST_OAUTH].
 */
class GalroTroSignInButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    @Inject
    lateinit var oAuthClient: OAuthClient

    init {
        // In the layout editor's preview the button is drawn plain, with no component lookup, no
        // injection and no click handler.
        if (!isInEditMode) {
            (getViewComponent(context) as GalroTroSignInButtonInjector).inject(this)
            setOnClickListener {
                // If the context wraps no activity, a click does nothing.
                context.unwrapAsActivity()?.let { oAuthClient.beginOAuth(it) }
            }
        }
    }
}
