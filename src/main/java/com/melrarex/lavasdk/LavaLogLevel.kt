/*
 * Sdk.init applies these as the console level and, when given, the server request level.
 */
package com.melrarex.lavasdk

/**
 * Log levels in rising order; NONE is above every level, so it lets nothing through.
 */
enum class LavaLogLevel {
    DEBUG, INFO, WARN, ERROR, NONE
}
