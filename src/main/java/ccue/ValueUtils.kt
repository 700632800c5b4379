package ccue

/**
 * Value fallbacks.
 */
object ValueUtils {

    /** [value] unless it is null or empty, else [fallback]. */
    @JvmStatic
    fun orDefault(value: String?, fallback: String?): String? = if (value.isNullOrEmpty()) fallback else value

    @JvmStatic
    fun concatArrays(first: Array<String>, second: Array<String>): Array<String> = arrayOf(*first, *second)
}
