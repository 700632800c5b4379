/*
 * Wraps Epoxy models in SafeEpoxyModel so that ready-made models and validated ones share one
 * type. A validated model returns null from build() when its check fails, unless
 * SHOULD_THROW_ERRORS is set.
 */
package com.galrotro.android.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse

public fun List<EpoxyModel<*>>.toSafeModels(): List<SafeEpoxyModel<*>> = map { it.toSafeModel() }

/**
 * Always returns this same model unchecked, so build() never yields null here.
 */
public fun <T : Any> EpoxyModel<T>.toSafeModel(): SafeEpoxyModel<T> = object : SafeEpoxyModel<T> {
    override fun build(): EpoxyModel<T> = this@toSafeModel
}

public inline fun <reified T : Any> safeModel(
    crossinline validator: () -> Boolean,
    crossinline builder: () -> EpoxyModel<T>,
): SafeEpoxyModel<T> = object : SafeEpoxyModel<T> {
    override fun build(): EpoxyModel<T>? = try {
        // When the validator returns false, require throws IllegalArgumentException. The catch
        // below also takes any IllegalArgumentException that builder throws.
        require(validator()) { "Tried to build invalid model" }
        builder()
    } catch (ex: IllegalArgumentException) {
        if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
            // The reified T lets the message name the model class.
            throw IllegalStateException("Model ${T::class} cannot be built safely", ex)
        }
        null
    }
}

/** A safe model of a widget: built only when the widget is valid ([WidgetsResponse.Widget.validate]). */
public inline fun <reified T : Any> safeModel(
    item: WidgetsResponse.Widget,
    crossinline builder: () -> EpoxyModel<T>,
): SafeEpoxyModel<T> = safeModel({ item.validate() }, builder)
