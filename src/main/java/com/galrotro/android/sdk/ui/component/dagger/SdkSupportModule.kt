/*
 * Provides SdkSupportEmailTransformer to the SDK's UI graph.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.content.Context
import com.galrotro.android.sdk.ui.support.SdkSupportEmailTransformer
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal interface SdkSupportModule {

    companion object {
        /**
         * Built over the Context bound as application_context; an unqualified Context binding does
         * not satisfy this parameter.
         */
        @Provides
        internal fun provideSdkSupportEmailTransformer(@Named("application_context") context: Context): SdkSupportEmailTransformer =
            SdkSupportEmailTransformer(context)
    }
}
