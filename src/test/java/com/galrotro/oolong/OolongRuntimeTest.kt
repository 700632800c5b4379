/*
 * Runs a small counter program through attachToOolongRuntime on a resumed lifecycle owner and
 * records every view string the runtime renders. Messages reach update both from the dispatch
 * function the test holds and from effects. The test checks they are applied one after another, in
 * the order the expected list shows.
 */
package com.galrotro.oolong

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import com.galrotro.oolong.fragment.attachToOolongRuntime
import oolong.Effect
import oolong.effect
import oolong.effect.none
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OolongRuntimeTest {

    sealed interface Msg {
        data object Add : Msg
        data class Loaded(val value: Int) : Msg
    }

    /** Starts by loading 10; each Add adds one and, past 12, also loads 100. */
    private val counter = object : OolongPresentation<Msg, Int, String> {
        // Runs once at start, so the model created as 0 becomes 10.
        override val init = init<Int, Msg> { effect { dispatch -> dispatch(Msg.Loaded(10)) } }
        override val update = update { msg, model ->
            when (msg) {
                is Msg.Loaded -> model + msg.value to none()
                // Traced from the test: at model 12 an Add gives 13, which is over 12, so the
                // committed reaction carries 13 and a load of 100, and the view then shows 13
                // followed by 113.
                Msg.Add -> if (model + 1 > 12) {
                    commit(model, reaction = (model + 1) to load(100))
                } else {
                    commit(model + 1)
                }
            }
        }
        // The view ignores its dispatch argument and only formats the model.
        override val view: (Int, (Msg) -> Unit) -> String = { model, _ -> "count $model" }

        private fun load(value: Int): Effect<Msg> = effect { dispatch -> dispatch(Msg.Loaded(value)) }
    }

    @Test
    fun `messages from the screen and from effects update the model in turn`() {
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val shown = mutableListOf<String>()
        // With no saved state, createModel supplies 0, which is the first string shown.
        val dispatch = screen.attachToOolongRuntime(
            runtimeHelper = OolongRuntimeHelper<Msg, Int, String, Nothing>(counter),
            savedStateProvider = { null },
            createModel = { 0 },
            onPropsChanged = { shown += it },
        )
        // Lets the init effect's Loaded(10) take effect, so the model reads 10 before any Add is
        // sent.
        ShadowLooper.idleMainLooper()
        dispatch(Msg.Add)
        dispatch(Msg.Add)
        dispatch(Msg.Add)
        ShadowLooper.idleMainLooper()
        // 0 at start, 10 from init, 11 and 12 from the first two Adds, then 13 and 113 from the
        // third Add and its load.
        assertEquals(listOf("count 0", "count 10", "count 11", "count 12", "count 13", "count 113"), shown)
    }
}
