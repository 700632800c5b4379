/*
 * Inflates the app's party and wallet navigation graphs into one root graph on a
 * NavHostController. It then drives that controller both through SdkNavigator, as screens do, and
 * directly, as the overview's own move does. The registered navigators only create destinations,
 * so no fragment or dialog is shown. Checks read the class name and id of the current destination,
 * and the arguments of the current back stack entry through the generated Args classes'
 * fromBundle.
 */
package com.galrotro.parties.view

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.belravel.nba.mobileapp.R as AppR
import com.galrotro.android.sdk.navigation.SdkNavigator
import com.galrotro.contract.navigation.NavControllerAbstraction
import com.galrotro.contract.navigation.destination.PartiesOverviewNavDestination
import com.galrotro.contract.navigation.destination.PartiesRemoveGuestsNavDestination
import com.galrotro.contract.navigation.destination.PartiesShareNavDestination
import com.galrotro.contract.navigation.destination.WalletManagerNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The party and wallet graphs: the SDK's navigator and the overview's own move reach the party screens with their arguments. */
@RunWith(RobolectricTestRunner::class)
class PartiesNavigationTest {

    /** Keeps the destination on the back stack without showing a fragment. */
    @Navigator.Name("fragment")
    private class FragmentDestinations : Navigator<FragmentNavigator.Destination>() {
        /**
         * Each created destination takes its class name from the graph XML, which the test
         * compares with the fragment classes.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Navigator.Name("dialog")
    private class DialogDestinations : Navigator<DialogFragmentNavigator.Destination>() {
        /**
         * The name matches the dialog elements in the graph XML, so inflation creates the wallet
         * bottom sheet's destination through this navigator.
         */
        override fun createDestination() = DialogFragmentNavigator.Destination(this)
    }

    /**
     * The Robolectric application context is enough, since nothing is drawn.
     */
    private val navController = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(FragmentDestinations())
        navigatorProvider.addNavigator(DialogDestinations())
        val graphs = listOf(
            AppR.xml.navigation_parties_creation,
            AppR.xml.navigation_parties_overview,
            AppR.xml.navigation_parties_share,
            AppR.xml.navigation_wallet_manager_bottom_sheet,
        ).map { navInflater.inflate(it) }
        // The four graphs become nested graphs of one root with id 1 that starts at the creation
        // graph, so the first current destination is the creation fragment.
        setGraph(
            NavGraph(navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
                id = 1
                graphs.forEach(::addDestination)
                setStartDestination(graphs.first().id)
            },
            null,
        )
    }
    /**
     * SdkNavigator reaches the controller only through NavControllerAbstraction.
     */
    private val navigator = SdkNavigator(
        NavControllerAbstraction.Impl(navController),
        GlobalContextPoolLifecycleAwareScheduler(),
        MainDispatcher(Dispatchers.Main),
    )

    @Test
    fun overviewThenRemoveGuestsShareAndWalletOpenTheirScreensWithTheirArguments() {
        assertEquals(PartiesCreationFragment::class.java.name, (navController.currentDestination as FragmentNavigator.Destination).className)

        // Arguments go in as the destination's Args and are read back from the back stack entry's
        // bundle.
        navigator.navigate(PartiesOverviewNavDestination(PartiesOverviewNavDestination.Args(eventId = 5001, partyId = 7101)))
        assertEquals(R.id.fragmentPartiesOverview, navController.currentDestination!!.id)
        assertEquals(7101L, PartiesOverviewFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).args.partyId)

        // the overview's move to remove guests runs inside its own graph
        navController.navigate(
            R.id.navigation_parties_remove_guests,
            PartiesRemoveGuestsFragmentArgs(PartiesRemoveGuestsNavDestination.Args(eventId = 5001, partyId = 7101)).toBundle(),
        )
        assertEquals(PartiesRemoveGuestsFragment::class.java.name, (navController.currentDestination as FragmentNavigator.Destination).className)
        assertEquals(5001L, PartiesRemoveGuestsFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).args.eventId)

        navigator.navigate(PartiesShareNavDestination(PartiesShareNavDestination.Args(eventId = 5001, partyId = 7101)))
        assertEquals(R.id.fragmentPartiesShare, navController.currentDestination!!.id)

        navigator.navigate(WalletManagerNavDestination(WalletManagerNavDestination.Args(eventId = 5002)))
        // The wallet manager is a dialog destination, hence the different cast.
        assertEquals(WalletManagerBottomSheetFragment::class.java.name, (navController.currentDestination as DialogFragmentNavigator.Destination).className)
    }
}
