package com.galrotro.android.json

import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date

/** API date strings to dates. */
object ApiDateMapper {
    /** An ISO-8601 text without zone is read as UTC; null when it can't be read. */
    fun toDateUtc(text: String): Date? = UtcIso8601DateSerializer.parse(text)
}
