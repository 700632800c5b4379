package ccue

object NonBlankStrings {
    @JvmStatic
    fun ifNotBlank(s: String?, onTrue: (String) -> Unit) {
        if (!s.isNullOrBlank()) onTrue(s)
    }
}
