package com.galrotro.android.image.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import com.galrotro.android.image.CoilImageLoaderProvider
import com.galrotro.android.image.CoilSgImageLoader

/**
 * Will load and display an image from an URL using the Coil [ImageLoader] provided through [LocalSgImageLoader].
 *
 * **Important**: This function reads `LocalSgImageLoader`, which must provide a [CoilImageLoaderProvider].
 * Make sure you added it somewhere in your composition tree before using this function.
 *
 * @param imageUrl The URL of the image to be loaded and displayed
 * @param contentDescription alternative description string to be used with the image
 * @param modifier standard Compose modifier
 * @param placeholder optional placeholder to be displayed when image is loading.
 * @param error optional painter to be displayed when image fails to load.
 * @param fallback optional painter to be used in case of a null image data.
 * @param onLoading optional listener used to observe [State.Loading] state of the loading image
 * @param onError optional listener used to observe [State.Error] state of the loading image
 * @param onSuccess optional listener used to observe [State.Success] state of the loading image
 * @param alignment optional alignment in the bound area for the image
 * @param contentScale optional content scale to apply to the image
 * @param alpha optional opacity to be applied to the image when it is rendered onscreen (a default value of 1.0 indicates fully opaque, 0.0 indicates fully transparent)
 * @param colorFilter Optional ColorFilter to apply for the image when it is rendered onscreen.
 */
@Composable
public fun SgImage(
  imageUrl: String?,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  placeholder: Painter? = null,
  error: Painter? = null,
  fallback: Painter? = null,
  onLoading: ((State.Loading) -> Unit)? = null,
  onError: ((State.Error) -> Unit)? = null,
  onSuccess: ((State.Success) -> Unit)? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.FillBounds,
  alpha: Float = 1f,
  colorFilter: ColorFilter? = null,
) {
  // Each callback is wrapped only when it is non-null, so Coil gets null and does not call
  // anything for listeners that were not supplied. Coil's painter is passed on inside this
  // module's own State types, so callers do not depend on Coil's state classes.
  AsyncImage(
    model = imageUrl,
    contentDescription = contentDescription,
    imageLoader = coilImageLoader(),
    modifier = modifier.modifierForInspectionMode(
      hasPlaceholder = placeholder != null,
    ),
    placeholder = placeholder,
    error = error,
    fallback = fallback,
    onLoading = onLoading?.let { { state -> onLoading(State.Loading(state.painter)) } },
    onSuccess = onSuccess?.let { { state -> onSuccess(State.Success(state.painter)) } },
    onError = onError?.let { { state -> onError(State.Error(state.painter)) } },
    contentScale = contentScale,
    alpha = alpha,
    colorFilter = colorFilter,
    alignment = alignment,
  )
}

/**
 * Will load and display an image from an URL using the Coil [ImageLoader] provided through [LocalSgImageLoader].
 *
 * **Important**: This function reads `LocalSgImageLoader`, which must provide a [CoilImageLoaderProvider].
 * Make sure you added it somewhere in your composition tree before using this function.
 *
 * @param imageUrl The URL of the image to be loaded and displayed
 * @param contentDescription alternative description string to be used with the image
 * @param modifier standard Compose modifier
 * @param loading optional composable to be displayed when image is loading.
 * @param error optional composable to be displayed when image fails to load.
 * @param success composable to be displayed when image load successfully. The attributes will be the same ones used on [SgImage].
 * @param alignment optional alignment in the bound area for the image
 * @param contentScale optional content scale to apply to the image
 * @param alpha optional opacity to be applied to the image when it is rendered onscreen (a default value of 1.0 indicates fully opaque, 0.0 indicates fully transparent)
 * @param colorFilter Optional ColorFilter to apply for the image when it is rendered onscreen.
 */
@Composable
public fun SgImage(
  imageUrl: String,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  alignment: Alignment = Alignment.Center,
  loading: (@Composable () -> Unit)? = null,
  error: (@Composable () -> Unit)? = null,
  contentScale: ContentScale = ContentScale.FillBounds,
  alpha: Float = 1f,
  colorFilter: ColorFilter? = null,
  success: @Composable (SgImageAttributes) -> Unit,
) {
  // Subcomposition lets the loading, error and success slots be composables instead of painters.
  // It costs more than AsyncImage, so the painter overload is the better choice when painters are
  // enough.
  SubcomposeAsyncImage(
    model = imageUrl,
    contentDescription = contentDescription,
    imageLoader = coilImageLoader(),
    modifier = modifier.modifierForInspectionMode(
      hasPlaceholder = loading != null,
    ),
    loading = loading?.let { { _ -> loading() } },
    success = { state ->
      success(
        SgImageAttributes(
          painter = state.painter,
          contentDescription = contentDescription,
          contentScale = contentScale,
          alpha = alpha,
          colorFilter = colorFilter,
        ),
      )
    },
    error = error?.let { { _ -> error() } },
    alignment = alignment,
  )
}

@Composable
private fun coilImageLoader(): ImageLoader {
  // A safe cast is used, so an unset local and a loader of a different type both give null and
  // reach the same check.
  val currentLoader = LocalSgImageLoader.current as? CoilImageLoaderProvider

  // This throws IllegalStateException during composition instead of loading images with some other
  // loader. The caller has to provide a CoilImageLoaderProvider above this point in the tree.
  check(currentLoader != null) {
    "Current context has no or incompatible CoilImageLoaderProvider"
  }
  
  // The loader is read on every composition, so replacing the provided value is picked up on the
  // next recomposition.
  return currentLoader.coilImageLoader
}

// In inspection mode (previews), draws a gradient background when no placeholder is given.
private fun Modifier.modifierForInspectionMode(
  hasPlaceholder: Boolean,
) = composed {
  // The gradient is added only in inspection mode with no placeholder, because previews do not
  // load network images and the image would otherwise show as empty space. At runtime, or when a
  // placeholder is given, the modifier chain is returned unchanged.
  if (!hasPlaceholder && LocalInspectionMode.current) {
    // The background goes before the caller's modifier so that it is drawn beneath everything the
    // caller adds, such as padding or clipping. A radius of 20 px with mirror tiling repeats the
    // gradient as bands across the whole image area.
    Modifier.background(
      brush = Brush.radialGradient(
        colors = listOf(
          MaterialTheme.colors.primaryVariant,
          MaterialTheme.colors.secondaryVariant,
        ),
        tileMode = TileMode.Mirror,
        radius = 20f,
      ),
    ).then(this)
  } else {
    this
  }
}

@Preview(
  name = "Example Shot",
  device = "spec:width=411dp,height=891dp",
  showBackground = true,
  backgroundColor = 0xFFFAFAFA,
)
/**
 * With no placeholder given, this preview shows the inspection-mode gradient.
 */
@Composable
internal fun PreviewAsyncNoPlaceholder() = SgImagePreview {
  SgImage(
    imageUrl = "https://images.example/sample.jpg",
    contentDescription = "example showing",
  )
}

@Preview(
  name = "Example Shot",
  device = "spec:width=411dp,height=891dp",
  showBackground = true,
  backgroundColor = 0xFFFAFAFA,
)
/**
 * Because a placeholder is given, the gradient is skipped and the vector icon is shown instead.
 */
@Composable
internal fun PreviewAsyncWithPlaceholder() = SgImagePreview {
  SgImage(
    imageUrl = "https://images.example/sample.jpg",
    contentDescription = "example showing",
    placeholder = rememberVectorPainter(
      image = Icons.Default.AccountBox,
    ),
    contentScale = ContentScale.Fit,
  )
}

@Preview(
  name = "Example Shot",
  device = "spec:width=411dp,height=891dp",
  showBackground = true,
  backgroundColor = 0xFFFAFAFA,
)
/**
 * The success slot applies each attribute by hand, in the way callers of this overload are
 * expected to.
 */
@Composable
internal fun PreviewSubcomposedNoLoading() = SgImagePreview {
  SgImage(
    imageUrl = "https://images.example/sample.jpg",
    contentDescription = "example showing",
    contentScale = ContentScale.Inside,
  ) { attributes ->
    Image(
      painter = attributes.painter,
      contentDescription = attributes.contentDescription,
      contentScale = attributes.contentScale,
      alpha = attributes.alpha,
      colorFilter = attributes.colorFilter,
    )
  }
}

@Preview(
  name = "Example Shot",
  device = "spec:width=411dp,height=891dp",
  showBackground = true,
  backgroundColor = 0xFFFAFAFA,
)
/**
 * Because loading content is given, the gradient is skipped and the text is shown while loading.
 */
@Composable
internal fun PreviewSubcomposedWithLoadingContent() = SgImagePreview {
  SgImage(
    imageUrl = "https://images.example/sample.jpg",
    contentDescription = "example showing",
    loading = { Text(text = "loading...", modifier = Modifier.padding(8.dp)) },
    contentScale = ContentScale.Crop,
  ) { attributes ->
    Image(
      painter = attributes.painter,
      contentDescription = attributes.contentDescription,
      contentScale = attributes.contentScale,
      alpha = attributes.alpha,
      colorFilter = attributes.colorFilter,
    )
  }
}

@Composable
private fun SgImagePreview(content: @Composable () -> Unit) {
  val context = LocalContext.current
  // The loader is built from the application context, so it does not keep a reference to the
  // preview's activity. It is built again on every recomposition because it is not remembered,
  // which is acceptable only in previews.
  val imageLoader = ImageLoader.Builder(context.applicationContext).build()

  // This provides the CoilImageLoaderProvider that coilImageLoader() needs. Without it the preview
  // would fail the check there.
  CompositionLocalProvider(
    LocalSgImageLoader provides CoilSgImageLoader(
      coilContext = context,
      coilImageLoader = imageLoader,
    ),
    content = content,
  )
}
