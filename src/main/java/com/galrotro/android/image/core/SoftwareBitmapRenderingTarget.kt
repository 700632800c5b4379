package com.galrotro.android.image.core

/**
 * An image view that draws its bitmap itself on a canvas, so the bitmaps loaded into it must be
 * software (not hardware) bitmaps.
 */
interface SoftwareBitmapRenderingTarget
