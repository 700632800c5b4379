package com.galrotro.api.model.packaging

import arrow.core.Either

/** The failure (left) side, or null on success. */
fun <L, R> Either<L, R>.failureOrNull(): L? = fold({ it }, { null })
