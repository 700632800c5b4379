// Stand-in for the oolong MVU library (org.oolong-kt:oolong), which no registry here serves:
// only the members the app calls. An effect is a suspending block run in the runtime's scope;
// it sends its results back through the dispatch function it is handed.
package oolong

import kotlinx.coroutines.CoroutineScope

typealias Dispatch<Msg> = (Msg) -> Unit

typealias Effect<Msg> = suspend CoroutineScope.(dispatch: Dispatch<Msg>) -> Any?

fun <Msg> effect(block: suspend CoroutineScope.(dispatch: Dispatch<Msg>) -> Any?): Effect<Msg> = block
