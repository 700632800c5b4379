/*
 * Renders design-system text by resolving a Style into a theme Typestyle, applying color and
 * casing overrides, and passing the result to the Material Text. Color overrides run first: a
 * disabled enclosing DesignSystemControl forces the Disabled color, otherwise the caller's color
 * is used, otherwise the typestyle's own color is kept. The resulting TextStyle goes through
 * animateTextStyleAsState, so changes in style or color interpolate instead of jumping. The
 * annotated overload also keeps the latest TextLayoutResult so taps can be mapped to character
 * offsets and linked actions, and it turns inline composables into placeholders. The private
 * previews at the end render each Style inside a fixed-width box.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.abi.theme.DesignSystemTypography.AbstractColor
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Casing
import com.galrotro.android.design.abi.theme.DesignSystemTypography.CustomColor
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Style
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Typestyle
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Plain-string variant: the typestyle's casing is applied to the text before it is rendered, and
 * the caller's modifier is chained after the typestyle modifier, so the typestyle modifier runs
 * first.
 */
@Composable
public fun DesignSystemText(
    modifier: Modifier = Modifier,
    text: String = "",
    style: Style,
    color: AbstractColor? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Resolved during composition from DesignSystemTheme, so a theme change recomposes with the
    // new typestyle.
    val themeTypestyle = style.toThemeTypestyle()

    val textStyleState = transformForColorOverrides(themeTypestyle.textStyle, color).animateTextStyleAsState()

    Text(
        text = transformForCasingOverride(text, themeTypestyle.textCasing),
        style = textStyleState.value,
        modifier = themeTypestyle.modifier.then(modifier),
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    )
}

/**
 * Annotated variant: the typestyle comes from the annotated text itself, no casing transform is
 * applied, and tap handling is added only when the text carries linked ranges.
 */
@Composable
public fun DesignSystemText(
    modifier: Modifier = Modifier,
    text: DesignSystemAnnotatedText,
    color: AbstractColor? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    val typestyle = text.typestyle.toThemeTypestyle()
    val textStyleState = transformForColorOverrides(typestyle.textStyle, color).animateTextStyleAsState()
    // Stays null until the first layout pass, so a tap before then is ignored.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    // Without linked ranges no pointerInput is attached, so the text does not consume taps meant
    // for its parents.
    val pressIndicator =
        if (text.rangeAndUriList.isNotEmpty()) {
            // Keyed on annotatedText, so the gesture detector restarts whenever the displayed text
            // changes.
            Modifier.pointerInput(text.annotatedText) {
                detectTapGestures(
                    onTap = { position ->
                        // Hit-tests the tapped character against the linked ranges.
                        layoutResult?.let { layout ->
                            val offset = layout.getOffsetForPosition(position)
                            // Only the first entry whose range contains the offset fires. For
                            // example, with ranges 0..4 and 10..15, a tap at offset 12 runs only
                            // the second action, and a tap at offset 7 runs nothing.
                            text.rangeAndUriList
                                .firstOrNull { offset in it.range }
                                ?.action
                                ?.invoke()
                        }
                    },
                )
            }
        } else {
            Modifier
        }

    // Keys must match the inline-content ids used inside annotatedText, because Text finds each
    // placeholder by that key.
    val inlineContent = buildMap {
        text.inlineComposables.entries.forEach { (key: String, value: DesignSystemSpan.Span.InlineComposable) ->
            put(
                key, InlineTextContent(
                    Placeholder(
                        width = value.width,
                        height = value.height,
                        placeholderVerticalAlign = value.alignment,
                ),
                ) {
                    // The composable is laid out inside the placeholder's width and height.
                    value.content()
                },
            )
        }
    }

    // Modifiers are chained as typestyle, then caller, then tap handler.
    Text(
        text = text.annotatedText,
        style = textStyleState.value,
        modifier = typestyle.modifier.then(modifier).then(pressIndicator),
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,

        // Keeps the latest layout for tap hit-testing and forwards it to the caller's callback.
        onTextLayout = remember(onTextLayout) {
            { textLayoutResult ->
                layoutResult = textLayoutResult
                // The stored layout is set before the caller's callback runs, so a tap handled
                // afterwards hit-tests against this layout.
                onTextLayout(textLayoutResult)
            }
        },
    )
}

/**
 * The when is used as an expression with no else branch, so every Style case must map to a theme
 * typestyle for this to compile.
 */
@Composable
public fun Style.toThemeTypestyle(): Typestyle {
    return when (this) {
        Style.Heading1 -> DesignSystemTheme.typography.heading1
        Style.Heading2 -> DesignSystemTheme.typography.heading2
        Style.Heading3 -> DesignSystemTheme.typography.heading3
        Style.Heading4 -> DesignSystemTheme.typography.heading4
        Style.Text1 -> DesignSystemTheme.typography.text1
        Style.Text1Strong -> DesignSystemTheme.typography.text1Strong
        Style.Text2 -> DesignSystemTheme.typography.text2
        Style.Text2Strong -> DesignSystemTheme.typography.text2Strong
        Style.Text3 -> DesignSystemTheme.typography.text3
        Style.Text3Strong -> DesignSystemTheme.typography.text3Strong
        Style.Text4 -> DesignSystemTheme.typography.text4
        Style.Text4Strong -> DesignSystemTheme.typography.text4Strong
        Style.Subtitle -> DesignSystemTheme.typography.subtitle
        Style.Terms -> DesignSystemTheme.typography.terms
        Style.Uppercase -> DesignSystemTheme.typography.uppercase
        Style.DealScoreNumber -> DesignSystemTheme.typography.dealScoreNumber
        Style.Helper -> DesignSystemTheme.typography.helper
    }
}

/**
 * Named colors map to theme text tokens, except InverseAlt, which uses the palette's white
 * directly. A CustomColor bypasses the theme and returns its own composeColor.
 */
@Composable
public fun AbstractColor.toThemeColor(): Color = when (this) {
    is DesignSystemTypography.Color -> when (this) {
        DesignSystemTypography.Color.Primary -> DesignSystemTheme.colors.textPrimary
        DesignSystemTypography.Color.PrimaryAlt -> DesignSystemTheme.colors.textPrimaryAlt
        DesignSystemTypography.Color.Secondary -> DesignSystemTheme.colors.textSecondary
        DesignSystemTypography.Color.Tertiary -> DesignSystemTheme.colors.textTertiary
        DesignSystemTypography.Color.Critical -> DesignSystemTheme.colors.textCritical
        DesignSystemTypography.Color.Warning -> DesignSystemTheme.colors.textWarning
        DesignSystemTypography.Color.Success -> DesignSystemTheme.colors.textSuccess
        DesignSystemTypography.Color.Special -> DesignSystemTheme.colors.textSpecial
        DesignSystemTypography.Color.Money -> DesignSystemTheme.colors.textMoney
        DesignSystemTypography.Color.Link -> DesignSystemTheme.colors.textLink
        DesignSystemTypography.Color.LinkHover -> DesignSystemTheme.colors.textLinkHover
        DesignSystemTypography.Color.LinkSelected -> DesignSystemTheme.colors.textLinkSelected
        DesignSystemTypography.Color.Disabled -> DesignSystemTheme.colors.textDisabled
        DesignSystemTypography.Color.InverseAlt -> DesignSystemTheme.colors.palette.white
    }
    is CustomColor -> composeColor
}

/**
 * Override the <code>color</code> to <code>Color.Disabled</code> if we found a parent DesignSystemControl
 * configuration with <code>isEnabled</code> set to false
 */
@Composable
private fun transformForColorOverrides(
    style: TextStyle,
    color: AbstractColor?,
): TextStyle {
    // The disabled override takes precedence over any color the caller passed.
    val overrideColor = disabledControlStateOverride() ?: color

    // With no override and no caller color, the typestyle's own color is kept.
    if (overrideColor == null) return style

    return style.copy(color = overrideColor.toThemeColor())
}

@Composable
private fun disabledControlStateOverride(): DesignSystemTypography.Color? {
    // When there is no enclosing control configuration, the safe call yields null and no override
    // is applied.
    if (DesignSystemControl.configuration?.isEnabled == false) {
        return DesignSystemTypography.Color.Disabled
    }
    return null
}

/**
 * Casing.Upper uses Kotlin's uppercase(), which applies invariant-locale rules rather than the
 * device locale.
 */
private fun transformForCasingOverride(
    text: String,
    casing: Casing,
): String = when (casing) {
    Casing.None -> text
    Casing.Upper -> text.uppercase()
}

/**
 * Transitions for animating changes to text styles.
 *
 * This will produce smooth, predictable child component transitions between style changes.
 *
 * This transition can also be used for animating color changes from variable [AbstractColor] values.
 */
@Composable
private fun TextStyle.animateTextStyleAsState(
    spec: AnimationSpec<Float> = spring(),
    finishedListener: ((TextStyle) -> Unit)? = null,
): State<TextStyle> {
    // Animation progress from 0 to 1, used as the lerp fraction between the two remembered styles.
    val animatable = remember { Animatable(0f) }
    // Both endpoints start as the first style. At fraction 0 the first frame therefore shows that
    // style, and the initial effect animates from the style to itself with no visible change.
    val previousTextStyle = remember { mutableStateOf(this) }
    val nextTextStyle = remember { mutableStateOf(this) }

    // Returns lerp(previous, next, fraction). For example, at a fraction of 0.5 the color is
    // midway between the two styles, and numeric properties such as the font size are interpolated
    // as well.
    val textStyleState = remember(animatable.value) {
        derivedStateOf {
            lerp(
                start = previousTextStyle.value,
                stop = nextTextStyle.value,
                fraction = animatable.value,
            )
        }
    }

    // If anything changes, reset values and start animation.
    LaunchedEffect(this, spec) {
        // Reset, using the last styling as the anchor - if there is already animation in-flight!
        previousTextStyle.value = textStyleState.value
        // The new target is the receiver style whose change restarted the effect.
        nextTextStyle.value = this@animateTextStyleAsState

        // The fraction is reset to 0 after previous has taken the currently shown style, so the
        // first frame matches what was on screen. For example, if the effect is interrupted at 0.4
        // between A and B with a new target C, previous becomes lerp(A, B, 0.4) and the animation
        // then runs from there toward C.
        animatable.snapTo(0f)
        // This suspends until the animation completes. If the style or spec changes first,
        // LaunchedEffect cancels this coroutine and the listener below never runs for the
        // interrupted animation.
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = spec,
        )

        // Animation finished - we are stable on the style from nextTextStyle.
        // Return the resulting style - should be identical to nextTextStyle.
        finishedListener?.invoke(textStyleState.value)
    }

    // The State is returned rather than its value, so callers read .value during composition and
    // recompose on every animation frame.
    return textStyleState
}

/**
 * Each preview renders one Style with its own name as the text, inside PreviewBox.
 */
@Composable
private fun Text1() {
    PreviewBox {
        DesignSystemText(text = "Text1", style = Style.Text1)
    }
}

@Composable
private fun Text1Strong() {
    PreviewBox {
        DesignSystemText(text = "Text1Strong", style = Style.Text1Strong)
    }
}

@Composable
private fun Text2() {
    PreviewBox {
        DesignSystemText(text = "Text2", style = Style.Text2)
    }
}

@Composable
private fun Text2Strong() {
    PreviewBox {
        DesignSystemText(text = "Text2Strong", style = Style.Text2Strong)
    }
}

@Composable
private fun Text3() {
    PreviewBox {
        DesignSystemText(text = "Text3", style = Style.Text3)
    }
}

@Composable
private fun Text3Strong() {
    PreviewBox {
        DesignSystemText(text = "Text3Strong", style = Style.Text3Strong)
    }
}

@Composable
private fun Text4() {
    PreviewBox {
        DesignSystemText(text = "Text4", style = Style.Text4)
    }
}

@Composable
private fun Text4Strong() {
    PreviewBox {
        DesignSystemText(text = "Text4Strong", style = Style.Text4Strong)
    }
}

@Composable
private fun Heading1() {
    PreviewBox {
        DesignSystemText(text = "Heading1", style = Style.Heading1)
    }
}

@Composable
private fun Heading2() {
    PreviewBox {
        DesignSystemText(text = "Heading2", style = Style.Heading2)
    }
}

@Composable
private fun Heading3() {
    PreviewBox {
        DesignSystemText(text = "Heading3", style = Style.Heading3)
    }
}

@Composable
private fun Heading4() {
    PreviewBox {
        DesignSystemText(text = "Heading4", style = Style.Heading4)
    }
}

@Composable
private fun Subtitle() {
    PreviewBox {
        DesignSystemText(text = "Subtitle", style = Style.Subtitle)
    }
}

@Composable
private fun Terms() {
    PreviewBox {
        DesignSystemText(text = "Terms", style = Style.Terms)
    }
}

@Composable
private fun Helper() {
    PreviewBox {
        DesignSystemText(text = "Helper", style = Style.Helper)
    }
}

@Composable
private fun Uppercase() {
    PreviewBox {
        DesignSystemText(text = "Uppercase", style = Style.Uppercase)
    }
}

@Composable
private fun DealScoreNumber() {
    PreviewBox {
        // DealScoreNumber is previewed with numeric text rather than its style name.
        DesignSystemText(text = "10", style = Style.DealScoreNumber)
    }
}

/**
 * The 400 dp width gives every preview the same wrapping width, and the height wraps the text.
 */
@Composable
private fun PreviewBox(content: @Composable () -> Unit) {
    SgPreview {
        Box(modifier = Modifier.width(400.dp).wrapContentHeight()) {
            content()
        }
    }
}
