/*
 * Closes over a mutable model and one dispatch function, so the program's state lives only in
 * run's locals.
 */
package com.galrotro.oolong.android

import com.galrotro.oolong.core.OolongPresentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import oolong.Dispatch
import oolong.Effect

/**
 * Runs a presentation: keeps its model, hands every message to update, renders each new model's
 * props and runs the effects in the given scope. Messages an effect sends come back through the
 * scope, so updates run one at a time on the scope's thread. [SavedState] is what the screen keeps
 * across recreation.
 */
class OolongRuntimeHelper<Msg, Model, Props, SavedState>(
    private val presentation: OolongPresentation<Msg, Model, Props>,
) {

    /** Starts the program from [initialModel]; returns the dispatch function of the screen. */
    fun run(scope: CoroutineScope, initialModel: Model, render: (Props) -> Unit): Dispatch<Msg> {
        var model = initialModel
        // Declared lateinit because the effect dispatcher and every view call need dispatch before
        // it is assigned.
        lateinit var dispatch: Dispatch<Msg>
        // Messages from effects are relaunched in the scope rather than applied inside the
        // effect's coroutine.
        val fromEffect: Dispatch<Msg> = { msg -> scope.launch { dispatch(msg) } }
        fun run(effect: Effect<Msg>) {
            scope.launch { effect(fromEffect) }
        }
        // The model is stored before rendering, and the effect is launched only after the new
        // props are rendered.
        dispatch = { msg ->
            val (next, effect) = presentation.update(msg, model)
            model = next
            render(presentation.view(model, dispatch))
            run(effect)
        }
        render(presentation.view(model, dispatch))
        run(presentation.init(model))
        return dispatch
    }
}
