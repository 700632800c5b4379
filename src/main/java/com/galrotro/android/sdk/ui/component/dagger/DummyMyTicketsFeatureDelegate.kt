/*
 * Supplies the my-tickets states used in the SDK. The app bar is turned off. Each warmup method
 * pre-registers one layout on the multi-state view and returns that layout's resource id converted
 * to a string.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.view.View

import com.galrotro.android.sdk.ui.R
import com.galrotro.msv2.MultiStateViewV2
import com.galrotro.mytickets.legacy.MyTicketsFeatureDelegate

class DummyMyTicketsFeatureDelegate : MyTicketsFeatureDelegate {
    override val isAppBarEnabled: Boolean = false

    override fun warmupLoggedOutState(
        multiStateViewV2: MultiStateViewV2,
        onClickToLogin: () -> Unit,
        isEventExperience: Boolean
    ): String {
        multiStateViewV2.warmUp(
            R.layout.sge_msv_content_state_sdk_tickets_not_logged_in,
            object : MultiStateViewV2.ViewListener<View>() {
                override fun onInflated(view: View) {
                    // The login callback is attached only once the layout has inflated, to the
                    // view with id content. The event-experience flag is not read.
                    view.findViewById<View>(R.id.content).setOnClickListener { onClickToLogin.invoke() }
                }
            }
        )
        return R.layout.sge_msv_content_state_sdk_tickets_not_logged_in.toString()
    }

    override fun warmupNoTicketsState(
        multiStateViewV2: MultiStateViewV2,
        onClickToFindTickets: () -> Unit,
        onClickToAddTickets: () -> Unit
    ): String {
        // Neither click callback is used here, so this layout is warmed up without an inflation
        // listener.
        multiStateViewV2.warmUp(R.layout.sge_msv_content_state_sdk_tickets_no_tickets)
        return R.layout.sge_msv_content_state_sdk_tickets_no_tickets.toString()
    }

}
