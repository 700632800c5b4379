/*
 * Adds theme-based padding to any Modifier, one axis per function. Each reads a spacing value from
 * DesignSystemTheme inside composed, so the value is looked up when the modified element is
 * composed, not when the chain is built.
 */
package com.galrotro.android.design.compose.component.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.galrotro.android.design.abi.theme.DesignSystemTheme

fun Modifier.paddingHorizontalContent(): Modifier = composed { padding(horizontal = DesignSystemTheme.spacing.contentHorizontal) }
fun Modifier.paddingVerticalContentSmall(): Modifier = composed { padding(vertical = DesignSystemTheme.spacing.contentVerticalSmall) }
fun Modifier.paddingVerticalContentStandard(): Modifier = composed { padding(vertical = DesignSystemTheme.spacing.contentVerticalStandard) }
fun Modifier.paddingVerticalContentMedium(): Modifier = composed { padding(vertical = DesignSystemTheme.spacing.contentVerticalMedium) }
fun Modifier.paddingVerticalContentLarge(): Modifier = composed { padding(vertical = DesignSystemTheme.spacing.contentVerticalLarge) }

fun Modifier.paddingHorizontalMargins(): Modifier = composed { padding(horizontal = DesignSystemTheme.spacing.marginHorizontal) }
fun Modifier.paddingVerticalMargins(): Modifier = composed { padding(vertical = DesignSystemTheme.spacing.marginVertical) }
/**
 * Chains the two margin modifiers above, so horizontal and vertical margin insets both apply and
 * each still reads the theme when composed.
 */
fun Modifier.paddingLayoutMargins(): Modifier = composed { paddingHorizontalMargins().paddingVerticalMargins() }
