/*
 * Implements Compose's IndicationNodeFactory so that a control draws, in its shape, a fill and one
 * or two outline strokes that depend on its state. Each draw pass reads the configuration's
 * current state and looks up the matching descriptor in the Spec. It then fills the outline, draws
 * the content on top and strokes the border last. equals and hashCode are defined because Compose
 * compares factories to decide whether an existing node can be reused.
 */
package com.galrotro.android.design.compose.component.control.indication

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration.State

/**
 * Draws a control's background and border for the state of its [configuration], as the [indicationSpec]
 * describes each state.
 */
class DesignSystemBorderIndication(
    private val configuration: DesignSystemControlConfiguration,
    private val shape: Shape,
    private val indicationSpec: Spec,
) : IndicationNodeFactory {

    /**
     * Holds one descriptor per visible state. A descriptor is either one stroke, or an inner and
     * an outer stroke separated by a gap.
     */
    data class Spec(
        val selectedStateDescriptor: StateDescriptor,
        val disabledStateDescriptor: StateDescriptor,
        val focusedStateDescriptor: StateDescriptor,
        val hoveredStateDescriptor: StateDescriptor,
        val pressedStateDescriptor: StateDescriptor,
    ) {
        sealed class StateDescriptor {
            abstract val backgroundColor: Color

            data class SingleLine(
                override val backgroundColor: Color,
                val lineColor: Color,
                val lineWidth: Dp,
            ) : StateDescriptor()

            data class DoubleLine(
                override val backgroundColor: Color,
                val innerLineColor: Color,
                val outerLineColor: Color,
                val innerLineWidth: Dp,
                val outerLineWidth: Dp,
                val gapLineWidth: Dp,
            ) : StateDescriptor()
        }
    }

    /**
     * Active uses the selected descriptor and Inactive the hovered one. The when is exhaustive, so
     * a new State value will not compile until it is mapped.
     */
    private fun descriptor(): Spec.StateDescriptor = when (configuration.value) {
        State.Active -> indicationSpec.selectedStateDescriptor
        State.Disabled -> indicationSpec.disabledStateDescriptor
        State.Focused -> indicationSpec.focusedStateDescriptor
        State.Inactive -> indicationSpec.hoveredStateDescriptor
        State.Pressed -> indicationSpec.pressedStateDescriptor
    }

    override fun create(interactionSource: InteractionSource): DelegatableNode = BorderNode()

    private inner class BorderNode : Modifier.Node(), DrawModifierNode {
        override fun ContentDrawScope.draw() {
            // The outline is rebuilt on each draw from the current size, so it follows layout
            // changes.
            val outline = shape.createOutline(size, layoutDirection, this)
            val state = descriptor()
            // The fill goes under the content and the strokes go over it, so the content never
            // hides the border.
            drawOutline(outline, state.backgroundColor)
            drawContent()
            when (state) {
                is Spec.StateDescriptor.SingleLine ->
                    drawOutline(outline, state.lineColor, style = Stroke(state.lineWidth.toPx()))
                is Spec.StateDescriptor.DoubleLine -> {
                    drawOutline(outline, state.innerLineColor, style = Stroke(state.innerLineWidth.toPx()))
                    // Example: an inner line of 1dp and a gap of 2dp at density 2 give an inset of
                    // 6px. A 100×40px control then gets an outer outline of 112×52px, shifted to
                    // (-6, -6) so it is centred and reaches past the bounds on every side.
                    val inset = (state.innerLineWidth + state.gapLineWidth).toPx()
                    val outer = shape.createOutline(Size(size.width + 2 * inset, size.height + 2 * inset), layoutDirection, this)
                    translate(-inset, -inset) {
                        drawOutline(outer, state.outerLineColor, style = Stroke(state.outerLineWidth.toPx()))
                    }
                }
            }
        }
    }

    /**
     * Configuration is compared by identity, so two indications are equal only when they share the
     * same configuration object.
     */
    override fun equals(other: Any?): Boolean =
        other is DesignSystemBorderIndication && other.configuration === configuration &&
            other.shape == shape && other.indicationSpec == indicationSpec

    override fun hashCode(): Int = (configuration.hashCode() * 31 + shape.hashCode()) * 31 + indicationSpec.hashCode()
}
