/*
 * Declares what can inject the membership card sheet and its header. It also gives any Context a
 * way to reach that injector through GalroTroDaggerUtils, which MembershipCardHeaderView calls
 * from its init block.
 */
package com.galrotro.android.dayofevent.membershipcards

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardHeaderView

/** Injects the membership card sheet and its header. */
interface MembershipCardInjector {
    fun inject(view: MembershipCardHeaderView)

    fun inject(fragment: MembershipCardBottomSheetFragment)
}

/** The membership card injector of the host that this context belongs to. */
fun Context.getViewInjector(): MembershipCardInjector = GalroTroDaggerUtils.getViewComponent(this)
