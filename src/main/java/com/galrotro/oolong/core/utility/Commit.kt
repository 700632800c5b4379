package com.galrotro.oolong.core.utility

import oolong.Effect
import oolong.effect.batch
import oolong.effect.none

/**
 * The result of an update: [model] and [effect], or, when a [reaction] (the result of a nested
 * update) is given, its model, with both effects run.
 */
fun <Model, Msg> commit(
    model: Model,
    effect: Effect<Msg> = none(),
    reaction: Pair<Model, Effect<Msg>>? = null,
): Pair<Model, Effect<Msg>> =
    if (reaction == null) model to effect else reaction.first to batch(effect, reaction.second)
