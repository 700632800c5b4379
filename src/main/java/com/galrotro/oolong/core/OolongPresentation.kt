/*
 * Declares a screen's MVU functions as typed properties.
 */
package com.galrotro.oolong.core

import oolong.Dispatch
import oolong.Effect

/**
 * One screen's MVU program: [init] starts it from a model, [update] answers each message with the
 * next model and the effect to run, [view] turns a model into the props the screen draws.
 */
interface OolongPresentation<Msg, Model, Props> {
    val init: (Model) -> Effect<Msg>
    val update: (Msg, Model) -> Pair<Model, Effect<Msg>>
    val view: (Model, Dispatch<Msg>) -> Props

    /**
     * Both helpers return their block unchanged and only fix its type; init is generic, not bound
     * to Model or Msg.
     */
    fun <M, Ms> init(block: (M) -> Effect<Ms>): (M) -> Effect<Ms> = block

    fun update(block: (Msg, Model) -> Pair<Model, Effect<Msg>>): (Msg, Model) -> Pair<Model, Effect<Msg>> = block
}
