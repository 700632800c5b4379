/*
 * Answers name lookups by reflection rather than a registry. Every interface and superclass of a
 * component's runtime class is compared by canonical name with the name asked for.
 */
package com.galrotro.android.sdk.dagger

import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.sdk.ui.component.GalroTroSdkUiComponent

/**
 * The SDK's answer to the names its views, activities and workers look their injectors up by
 * (GalroTroDaggerUtils.getViewComponent, through the host's getSystemService): the view component
 * name gives the UI graph; an injector's canonical name gives the first of the SDK's graphs that
 * implements that injector. Null for any other name (the platform's service names have no dot),
 * and before GalroTroBuilder.build has run.
 */
public object SdkComponents {

    public fun forName(name: String): Any? {
        if ('.' !in name || !SdkComponentManager.isInitialized()) return null
        if (name == GalroTroDaggerUtils.VIEW_COMPONENT) return GalroTroSdkUiComponent.component
        // For the sync worker the name is
        // "com.galrotro.android.sdk.auth.sync.AuthUserSyncWorker.Injector". The UI component is
        // tried first and wins if both components implement it.
        return listOf<Any>(GalroTroSdkUiComponent.component, SdkComponentManager.sdkComponent)
            .firstOrNull { component -> interfacesOf(component.javaClass).any { it.canonicalName == name } }
    }

    /**
     * Walks upward to Object, whose null superclass and empty interface list end the recursion.
     * Shared supertypes appear more than once, which only repeats matches.
     */
    private fun interfacesOf(type: Class<*>): List<Class<*>> =
        (type.interfaces.toList() + listOfNotNull(type.superclass)).flatMap { interfacesOf(it) + it }
}
