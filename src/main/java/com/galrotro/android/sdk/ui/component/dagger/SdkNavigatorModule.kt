/*
 * Wires navigation for the SDK's UI graph. Every move ends in a scheduler.post started on the main
 * dispatcher, which supplies the activity at the moment the move runs, so callers of the Navigator
 * never pass one.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.navigation.SdkNavigator
import com.galrotro.android.sdk.ui.component.SdkUiScope
import com.galrotro.contract.navigation.NavControllerAbstraction
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.NavigatorFactory
import com.galrotro.contract.navigation.destination.AuthNavDestination
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The SDK's navigators: [SdkNavigator] over a navigation host's controller, and the shared one that
 * moves the navigation host of the activity in front of the user. Sign-in, the one app route that the
 * SDK holds itself, opens the SDK's OAuth screen from the activity in front.
 */
@Module
object SdkNavigatorModule {

    /**
     * Every SdkNavigator this factory creates shares one scheduler and one main dispatcher; only
     * its controller differs.
     */
    @Provides
    @SdkUiScope
    fun provideNavigatorFactory(
        scheduler: GlobalContextPoolLifecycleAwareScheduler,
        mainDispatcher: MainDispatcher,
    ): NavigatorFactory = NavigatorFactory { navController -> SdkNavigator(navController, scheduler, mainDispatcher) }

    @Provides
    @SdkUiScope
    fun provideNavigator(
        scheduler: GlobalContextPoolLifecycleAwareScheduler,
        navigatorFactory: NavigatorFactory,
        oAuthClient: OAuthClient,
    ): Navigator = object : Navigator {
        // Built once per Navigator. The controller it wraps looks up the front activity's host at
        // each move, not here.
        private val sdkNavigator = navigatorFactory.create(FrontNavController(scheduler))

        override fun navigate(destination: NavDestination) {
            // Anything other than AuthNavDestination goes through sdkNavigator; the return only
            // ends the method early.
            if (destination !is AuthNavDestination) return sdkNavigator.navigate(destination)
            // Sign-in skips sdkNavigator: after a hop onto the main dispatcher, beginOAuth is
            // given the activity that the scheduler posts to.
            CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch { scheduler.post { oAuthClient.beginOAuth(it) } }
        }
    }

    /**
     * The controller of the navigation host (the primary navigation fragment) of the activity in
     * front; a move waits for an activity to be resumed and runs on the main thread.
     */
    private class FrontNavController(
        private val scheduler: GlobalContextPoolLifecycleAwareScheduler,
    ) : NavControllerAbstraction {
        override fun navigate(destinationId: Int, args: Bundle?, options: NavControllerAbstraction.Options) {
            CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
                // The activity must be a FragmentActivity whose primary navigation fragment is a
                // NavHostFragment; otherwise a cast here throws inside the posted block.
                scheduler.post { activity ->
                    val host = (activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
                    // A new Impl is wrapped around the host's controller on every move, so a
                    // change of front activity between moves is followed.
                    NavControllerAbstraction.Impl(host.navController).navigate(destinationId, args, options)
                }
            }
        }
    }
}
