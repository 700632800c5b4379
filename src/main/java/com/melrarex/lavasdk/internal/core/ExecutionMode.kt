/*
 * loadPass picks ASYNC, so each of its paths must complete the run.
 */
package com.melrarex.lavasdk.internal.core

/**
 * SYNC runs complete when their code returns; ASYNC runs complete when their code calls complete().
 */
enum class ExecutionMode {
    SYNC, ASYNC
}
