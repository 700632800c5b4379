package com.galrotro.android.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.environment.SGEnvironment

/**
 * Wraps an Epoxy model so an invalid one can be dropped from the list rather than built.
 */
public interface SafeEpoxyModel<T : Any> {
    /** Returns null only when it was invalid and the app is running in production */
    public fun build(): EpoxyModel<T>?

    public companion object {
        // If we are in a DEBUG build then we want to throw the errors - but if it is a production build, we won't want
        // to crash the app for the end user - we just want to filter it out of the rendered list
        public var SHOULD_THROW_ERRORS: Boolean = SGEnvironment.isDevBuild()
    }
}
