/*
 * Turns navigation destination objects into actions inside an SDK host. Fragment destinations
 * become a navController.navigate call with a destination id and a bundle built from the matching
 * generated Args class, issued during the call. Going back, opening a custom tab and the event
 * screen need an activity, so they go through withTopActivity and run later on the main dispatcher
 * once the scheduler hands one over. The event screen builds its URL from the event id and the
 * langtag string resource, then calls navigate again with a CustomTabNavDestination. Destinations
 * this host cannot show throw IllegalArgumentException straight to the caller.
 */
package com.galrotro.android.sdk.navigation

import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity

import com.galrotro.android.constants.Constants
import com.galrotro.android.payout.view.PayoutFragmentArgs
import com.galrotro.contract.navigation.NavControllerAbstraction
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.AppDestination
import com.galrotro.contract.navigation.destination.BulkEventSelectionNavDestination
import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.contract.navigation.destination.EventScreenNavDestination
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.contract.navigation.destination.PartiesCreationNavDestination
import com.galrotro.contract.navigation.destination.PartiesOverviewNavDestination
import com.galrotro.contract.navigation.destination.PartiesRemoveGuestsNavDestination
import com.galrotro.contract.navigation.destination.PartiesShareNavDestination
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.SharedDestination
import com.galrotro.contract.navigation.destination.TicketSaleNavDestination
import com.galrotro.contract.navigation.destination.WalletManagerNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler
import com.galrotro.parties.view.PartiesCreationFragmentArgs
import com.galrotro.parties.view.PartiesOverviewFragmentArgs
import com.galrotro.parties.view.PartiesRemoveGuestsFragmentArgs
import com.galrotro.parties.view.PartiesShareFragmentArgs
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragmentArgs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds three collaborators for the navigator's lifetime: navController for in-graph routes, and
 * the scheduler plus mainDispatcher, which only withTopActivity uses.
 */
class SdkNavigator(
  private val navController: NavControllerAbstraction,
  private val globalContextPoolLifecycleAwareScheduler: GlobalContextPoolLifecycleAwareScheduler,
  private val mainDispatcher: MainDispatcher
) : Navigator {
  /**
   * Returns before any activity-based action has happened, because those are only launched;
   * navController routes are issued during the call, and unsupported destinations throw before
   * anything is done.
   */
  override fun navigate(destination: NavDestination) {
    // Branches are tried in order, so a destination that is a SharedDestination never reaches the
    // AppDestination branch.
    when (destination) {
      is SharedDestination -> {
        // GoBackNavDestination and BulkEventSelectionNavDestination are matched by equality as
        // single objects, the rest by type; WalletManagerNavDestination passes only args.eventId
        // into its Args and asks for no activity transition, while the other fragment routes use
        // default options.
        when (destination) {
          // onBackPressed runs the dispatcher's enabled callbacks, or the activity's default back
          // handling when none is enabled, on whichever activity the scheduler supplies.
          GoBackNavDestination -> withTopActivity { activity ->
            activity.onBackPressedDispatcher.onBackPressed()
          }
          is PartiesCreationNavDestination -> navController.navigate(
            com.galrotro.parties.view.R.id.navigation_parties_creation,
            PartiesCreationFragmentArgs(destination.args).toBundle()
          )

          is PartiesOverviewNavDestination -> navController.navigate(
            com.galrotro.parties.view.R.id.navigation_parties_overview,
            PartiesOverviewFragmentArgs(destination.args).toBundle()
          )

          is PartiesRemoveGuestsNavDestination -> navController.navigate(
            com.galrotro.parties.view.R.id.navigation_parties_remove_guests,
            PartiesRemoveGuestsFragmentArgs(destination.args).toBundle()
          )

          is PartiesShareNavDestination -> navController.navigate(
            com.galrotro.parties.view.R.id.navigation_parties_share,
            PartiesShareFragmentArgs(destination.args).toBundle()
          )

          is PayoutNavDestination -> navController.navigate(
            com.galrotro.android.payout.view.R.id.navigation_payout,
            PayoutFragmentArgs(destination.args).toBundle()
          )

          is WalletManagerNavDestination -> navController.navigate(
            com.galrotro.wallet.view.R.id.navigation_wallet_manager_bottom_sheet,
            WalletManagerBottomSheetFragmentArgs(destination.args.eventId).toBundle(),
            NavControllerAbstraction.Options(activityTransitionSpec = NavControllerAbstraction.ActivityTransitionSpec.None)
          )

          is TicketSaleNavDestination -> throw IllegalArgumentException("Ticket Sale fragment currently needs to be added manually to an Arch2 host")
          is CustomTabNavDestination -> withTopActivity { activity ->
            CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(destination.url))
          }
          is EventScreenNavDestination -> withTopActivity { activity ->
            navigate(CustomTabNavDestination(Constants.Urls.getEventScreen(destination.eventId, activity.getString(com.galrotro.langtag.R.string.langtag)).toString()))
          }

          is BulkTicketSaleNavDestination -> throw IllegalArgumentException("Ticket Sale fragment currently needs to be added manually to an Arch2 host")
          // Ticket sale, bulk ticket sale and bulk event selection all throw here, so callers must
          // add those fragments to their own host instead of routing them through this navigator.
          BulkEventSelectionNavDestination -> throw IllegalArgumentException("Bulk Event Selection fragment currently needs to be added manually to an Arch2 host")
        }
      }

      is AppDestination -> throw IllegalArgumentException("GalroTro app specific routes are not supported")
    }
  }

  // Runs the block against the current top activity once the scheduler has one available.
  private fun withTopActivity(block: suspend (FragmentActivity) -> Unit) {
    // A new scope is made on each call and launch returns at once, so the block runs after
    // navigate has returned and separate calls do not wait for each other.
    CoroutineScope(mainDispatcher).launch {
      // The activity is cast to FragmentActivity, so an activity of another type throws
      // ClassCastException inside the launched coroutine rather than in navigate.
      globalContextPoolLifecycleAwareScheduler.post { activity -> block(activity as FragmentActivity) }
    }
  }
}
