/*
 * Three kinds of followed entity, which pick the generic text of a tracking error.
 */
package com.galrotro.android.dayofevent.tracking

/**
 * What a day-of-event follow (track) call is about.
 */
enum class EntityType {
    EVENT,
    PERFORMER,
    VENUE,
}
