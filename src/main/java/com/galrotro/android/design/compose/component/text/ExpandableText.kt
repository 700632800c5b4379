/*
 * Shows a block of text cut to a set number of lines, with a read more or read less line under it
 * when the text does not fit. The stateful overload keeps the expanded and expandable flags in
 * remembered state. Once the text is known to be expandable, it makes the whole block clickable to
 * toggle expansion. The stateless overload measures the text through its layout callback, and an
 * effect keyed on that layout decides expandability and reports it upward through callbacks.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.R
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
fun ExpandableText(
    text: String,
    minimizedMaxLines: Int,
    modifier: Modifier = Modifier,
    readMoreText: String? = null,
    readLessText: String? = null,
    color: DesignSystemTypography.Color? = null,
    typestyle: DesignSystemTypography.Style
) {
    // Both flags start false, so the first composition shows the collapsed text with no click
    // handling until a layout has been measured.
    var isExpanded by remember { mutableStateOf(value = false) }
    var isExpandable by remember { mutableStateOf(value = false) }

    // Rebinds the parameter so the click handler is attached only after the inner layout reports
    // overflow; before that, taps on the text do nothing.
    @Suppress("NAME_SHADOWING")
    val modifier = if (isExpandable) {
        modifier.clickable(
            onClickLabel = if (isExpanded) {
                readLessText
            } else {
                readMoreText
            }
        ) { isExpanded = !isExpanded }
    } else {
        modifier
    }

    ExpandableText(
        text = text,
        minimizedMaxLines = minimizedMaxLines,
        isExpanded = isExpanded,
        onExpandableChanged = { isExpandable = it },
        onExpandedChanged = { isExpandable = it },
        modifier = modifier,
        readMoreText = readMoreText,
        readLessText = readLessText,
        color = color ?: DesignSystemTypography.Color.Secondary,
        typestyle = typestyle
    )
}

@Composable
fun ExpandableText(
    text: String,
    minimizedMaxLines: Int,

    isExpanded: Boolean,
    onExpandableChanged: (Boolean) -> Unit,
    onExpandedChanged: (Boolean) -> Unit,

    modifier: Modifier = Modifier,
    typestyle: DesignSystemTypography.Style = DesignSystemTypography.Style.Text3,
    color: DesignSystemTypography.Color = DesignSystemTypography.Color.Secondary,

    // label texts for the read more / read less line; the string resources are used when null
    readMoreText: String? = null,
    readLessText: String? = null,
) {
    // Turns true after the first layout with at least one line and stays true; it also gates the
    // size animation below.
    var isInitialized by remember { mutableStateOf(value = false) }
    var isExpandable by remember { mutableStateOf(value = false) }
    // Each new layout from the text replaces this value, which changes the effect key and reruns
    // the check.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(value = null) }

    LaunchedEffect(textLayoutResult) {
        // A local copy lets the null check smart-cast, since a delegated var cannot be smart-cast.
        val textLayoutResult = textLayoutResult
        val lineCount = textLayoutResult?.lineCount
        // While collapsed, maxLines caps lineCount at minimizedMaxLines, so a long text at 4 lines
        // gives lineCount 4, which is not greater than 4. The ellipsis on line index 3 then makes
        // it expandable.
        if (textLayoutResult != null && lineCount != null && lineCount > 0) {
            // if extra line or ellipsized (unsure if the ellipsized check is needed)
            isExpandable = lineCount > minimizedMaxLines || textLayoutResult.isLineEllipsized(lineCount - 1)
            onExpandableChanged(isExpandable)

            // on the first measured layout, report the inverted expansion state once
            if (!isInitialized) {
                isInitialized = true
                if (isExpandable) {
                    onExpandedChanged(!isExpanded)
                }
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Without this gate, the first measured layout would animate from zero size.
        val contentSizeModifier = if (isInitialized) {
            Modifier.animateContentSize()
        } else {
            Modifier
        }

        DesignSystemText(
            modifier = contentSizeModifier,
            text = text,
            style = typestyle,
            color = color,
            maxLines = if (isExpanded) Int.MAX_VALUE else minimizedMaxLines,
            onTextLayout = { textLayoutResult = it },
            overflow = TextOverflow.Ellipsis
        )

        // This label has no click handler of its own; taps reach the clickable modifier that the
        // caller passed on the Column.
        if (isExpandable) {
            DesignSystemText(
                modifier = Modifier.padding(top = 8.dp), // 8.dp spacing between text and read more
                text = if (isExpanded) {
                    readLessText ?: stringResource(id = R.string.read_less)
                } else {
                    readMoreText ?: stringResource(id = R.string.read_more)
                },
                style = DesignSystemTypography.Style.Text3
            )
        }
    }
}

/**
 * The short text fits within 4 lines, so no ellipsis is expected and the read more line should
 * stay hidden.
 */
@Composable
@Preview
fun ExpandableTextShortTextPreview() {
    SgPreview {
        ExpandableText(
            text = "This restaurant has great food and atmosphere",
            minimizedMaxLines = 4,
            typestyle = DesignSystemTypography.Style.Text3
        )
    }
}

/**
 * The long text needs more than 4 lines, so the fourth line ends in an ellipsis and the read more
 * line appears.
 */
@Composable
@Preview
fun ExpandableTextLongTextPreview() {
    SgPreview {
        ExpandableText(
            text = "This restaurant has great food and atmosphere. You should really start to go there more. It doesn't matter that they close early and are far away. If you like great food, that's great. But why are we jamming so many things in this this text? Just so that we are above the 4 line threshold and it shows 'View More'",
            minimizedMaxLines = 4,
            typestyle = DesignSystemTypography.Style.Text3
        )
    }
}
