/*
 * Builds a Coil ImageLoader with default settings from the application context, and wraps it with
 * the same context in CoilSgImageLoader.
 */
package com.galrotro.android.sdk.dagger.modules

import android.content.Context
import coil.ImageLoader
import com.galrotro.android.image.CoilSgImageLoader
import com.galrotro.android.image.core.SgImageLoader
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named

/** The SDK's image loading, on Coil: one Coil loader behind the SgImageLoader of views and compose. */
@Module
public object SdkImageLoadingModule {

    @Reusable
    @Provides
    internal fun provideImageLoader(@Named("application_context") context: Context): ImageLoader =
        ImageLoader.Builder(context).build()

    @Reusable
    @Provides
    internal fun provideSgImageLoader(@Named("application_context") context: Context, imageLoader: ImageLoader): SgImageLoader =
        CoilSgImageLoader(context, imageLoader)
}
