package com.melrarex.lavasdk.internal

/**
 * Simple way to create a threadsafe singleton. Sometimes you need to pass a parameter
 * during initialization.
 *
 * @param T: Return type
 * @param A: Type of the parameter sent into init
 */
open class SingletonCompanion<T, A>(val init: (A) -> T) {

    @Volatile
    var instance: T? = null
        private set

    fun getInstance(param: A): T {
        // Double-checked locking: the volatile read skips the lock once set; the second null check
        // inside stops two threads that both saw null from running init twice.
        return instance ?: synchronized(this) {
            if (instance == null) {
                // Only the first call's param is used; later params are ignored once an instance
                // exists.
                instance = init(param)
            }
            instance!!
        }
    }

}
