/*
 * Wires one per-activity graph into the fragment system, then builds the fragment tree. The
 * fragment factory and the activity-result manager are set before super.onCreate, so restored
 * fragments meet both. A fresh start commits the nav host synchronously, flushes it to reach the
 * start GalroTroFragment, and queues My Tickets inside it, while onNewIntent reaches My Tickets
 * three fragment managers down.
 */
package com.galrotro.android.sdk.anvil.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.belravel.nba.mobileapp.R as AppR
import com.galrotro.android.sdk.anvil.application.SdkApplicationComponent
import com.galrotro.android.sdk.ui.GalroTroFragment
import com.galrotro.android.ui.R
import com.galrotro.anvil.feature.FeatureFragmentFactory
import com.galrotro.mytickets.view.MyTicketsFragment

/**
 * The activity the SDK's screens live in: one SdkActivityHostComponent per activity, whose
 * fragment factory builds the feature fragments (also those of child fragment managers). Its
 * primary navigation fragment hosts the SDK's graph (SdkNavigator's routes), which starts at the
 * SDK's GalroTroFragment, the host of the day-of-event screens; My Tickets opens in it.
 * A new ticketing link that reaches the running host is handed on to My Tickets, which refreshes.
 */
public class SdkHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be in place before super.onCreate restores fragments.
        val component = SdkApplicationComponent.createFeatureHostActivityComponent()
        supportFragmentManager.fragmentFactory = (component.fragmentFactory as FeatureFragmentFactory).attach(component)
        component.activityResultManager().attach(this)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.sg_fragment_container })
        // After recreation the fragment manager restores this tree itself, so building it again
        // would add duplicates.
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(AppR.xml.navigation_root)
            // commitNow attaches the nav host at once, so its child fragment manager can be used
            // right away.
            supportFragmentManager.beginTransaction().replace(R.id.sg_fragment_container, navHost)
                .setPrimaryNavigationFragment(navHost).commitNow()
            navHost.childFragmentManager.executePendingTransactions()
            // Throws unless the graph's start destination is a GalroTroFragment.
            val host = navHost.childFragmentManager.primaryNavigationFragment as GalroTroFragment
            // commit schedules the add rather than running it during onCreate.
            host.childFragmentManager.beginTransaction()
                .replace(R.id.sg_fragment_container, MyTicketsFragment::class.java, null)
                .commit()
        }
    }

    override fun onNewIntent(intent: Intent) {
        // getIntent() still returns the launch intent because setIntent is never called, and a
        // MyTicketsFragment at any other depth gets nothing.
        super.onNewIntent(intent)
        // the nav host, its GalroTroFragment, then the GalroTroFragment's screens
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MyTicketsFragment>().forEach { it.onNewIntent(intent) }
    }
}
