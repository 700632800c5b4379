/*
 * Binds HelpCenterNavigator to null, so anything in the SDK graph that asks for one gets no
 * navigator.
 */
package com.galrotro.android.support.sdk

import com.galrotro.android.support.platform.HelpCenterNavigator
import dagger.Module
import dagger.Provides

/** The SDK has no customer-experience tools: there is no help center to open. */
@Module
class SdkDummyCxModule {

    @Provides
    @JvmName("provideHelpCenterNavigator\$support_sdk_release")
    internal fun provideHelpCenterNavigator(): HelpCenterNavigator? = null
}
