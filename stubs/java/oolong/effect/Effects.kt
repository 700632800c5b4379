// Stand-in for the oolong MVU library (org.oolong-kt:oolong): combinators of effects.
package oolong.effect

import kotlinx.coroutines.launch
import oolong.Effect

/** The effect that does nothing. */
fun <Msg> none(): Effect<Msg> = { }

/** Runs every effect at once, each in its own coroutine of the runtime's scope. */
fun <Msg> batch(vararg effects: Effect<Msg>): Effect<Msg> = { dispatch ->
    effects.forEach { effect -> launch { effect(dispatch) } }
}

/** Runs every effect of the list at once. */
fun <Msg> batch(effects: List<Effect<Msg>>): Effect<Msg> = batch(*effects.toTypedArray())
