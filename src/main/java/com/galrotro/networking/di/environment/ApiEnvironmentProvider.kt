/*
 * NetworkingApplicationModule calls it each time it provides an ApiEnvironment.
 */
package com.galrotro.networking.di.environment

/** Gives the environment the API calls go to, read anew on each call. */
fun interface ApiEnvironmentProvider {
    operator fun invoke(): ApiEnvironment
}
