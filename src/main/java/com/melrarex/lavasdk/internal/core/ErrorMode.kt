/*
 * The constants carry no behaviour; whatever code reads the mode applies it.
 */
package com.melrarex.lavasdk.internal.core

/**
 * What a wrapped run does with an exception: throw it on, or hand it back as the result.
 */
enum class ErrorMode {
    RETHROW_EXCEPTIONS, CATCH_EXCEPTIONS
}
