/*
 * Pairs each bucket with its numeric API key, 1 for BAD up to 5 for AMAZING, while UNKNOWN has no
 * key.
 */
package com.galrotro.android.api.listings.model

/** The deal score buckets the API labels ("bucket_labels" keys). */
@Deprecated("Deal quality is shown from DealQuality scores; the buckets only key their labels.")
enum class DealQualityBucket(val apiValue: Long?) {
    BAD(1),
    FAIR(2),
    GOOD(3),
    GREAT(4),
    AMAZING(5),
    UNKNOWN(null),
}
