/*
 * Opens an authenticated URI by adding an AuthenticatedRedirectorFragment to the given
 * FragmentManager under the back-stack name "AuthenticatedUrlRedirect". When that fragment resumes
 * after its launch, its callback pops the back stack to that name inclusively. This removes the
 * redirect fragment and anything stacked above it.
 */
package com.galrotro.android.dayofevent.membershipcards

import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment
import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment.AuthenticatedRedirectAnalytics
import com.galrotro.android.ui.R.id.sg_fragment_container

class MembershipCardAuthenticatedRedirector(
    val fragmentManager: FragmentManager
) : AuthenticatedRedirector {

    override fun loadAuthenticatedUri(uri: Uri, analyticsTarget: String, queryParamName: String) {
        val autoLoginFragment = AuthenticatedRedirectorFragment.newInstance(
            config = AuthenticatedRedirectorFragment.Config(
                origin = AuthenticatedRedirectAnalytics.Origin.EVENT_TICKETS,
                target = AuthenticatedRedirectAnalytics.Target.ApiProvidedTarget(analyticsTarget),
                uri = uri,
                queryParameterName = queryParamName
            )
        ).apply {
            // The pop works only because the transaction below records its entry under this exact
            // name; changing one string without the other leaves the fragment in place.
            onResumeAfterLaunch = {
                this@MembershipCardAuthenticatedRedirector.fragmentManager.popBackStack("AuthenticatedUrlRedirect", POP_BACK_STACK_INCLUSIVE)
            }
        }

        fragmentManager
            .beginTransaction()
            .add(sg_fragment_container, autoLoginFragment)
            .addToBackStack("AuthenticatedUrlRedirect")
            .commit()
    }
}
