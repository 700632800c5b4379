/*
 * Passes the string to onTrue only if it is neither null nor blank.
 */
package ccue

fun String?.ifNotBlank(onTrue: (String) -> Unit) {
    if (!isNullOrBlank()) onTrue(this)
}
