/*
 * Provides the Snapchat readiness check, built on the application context.
 */
package com.galrotro.eventtickets.di

import android.app.Application
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic
import dagger.Module
import dagger.Provides

/** Whether the Snapchat sticker widget can share: the Snapchat app and this app's Snap Kit client id. */
@Module
class SnapchatModule {

    /**
     * The binding is unscoped, so each injection gets a new ContextImpl; the Application context
     * outlives any screen.
     */
    @Provides
    fun providesIsSnapchatInitializedLogic(application: Application): IsSnapchatInitializedLogic =
        IsSnapchatInitializedLogic.ContextImpl(application)
}
