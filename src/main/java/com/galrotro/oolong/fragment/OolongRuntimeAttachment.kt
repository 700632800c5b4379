package com.galrotro.oolong.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import oolong.Dispatch

/**
 * Runs the screen's presentation for as long as the screen lives, starting from the model
 * [createModel] makes of the saved state (null on a first start).
 */
fun <Msg, Model, Props, SavedState> LifecycleOwner.attachToOolongRuntime(
    runtimeHelper: OolongRuntimeHelper<Msg, Model, Props, SavedState>,
    savedStateProvider: () -> SavedState?,
    createModel: (SavedState?) -> Model,
    onPropsChanged: (Props) -> Unit,
): Dispatch<Msg> = runtimeHelper.run(lifecycleScope, createModel(savedStateProvider()), onPropsChanged)
