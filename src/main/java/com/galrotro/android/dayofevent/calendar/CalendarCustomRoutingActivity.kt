/*
 * An activity whose two injected fields are filled by its members injector, and which calls finish
 * in onCreate right after the superclass call, so it shows no screen.
 */
package com.galrotro.android.dayofevent.calendar

import android.app.Activity
import android.os.Bundle
import com.galrotro.android.contract.AuthController
import javax.inject.Inject

/**
 * Entry point of a calendar link: it is injected with the auth state and the calendar router,
 * and closes once the link has been handed on.
 */
class CalendarCustomRoutingActivity : Activity() {

    @Inject
    lateinit var authController: AuthController

    @Inject
    lateinit var router: CalendarRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
