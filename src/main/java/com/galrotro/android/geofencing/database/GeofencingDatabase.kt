/*
 * Stores geofences in one SQLite table through a SqlDriver, using hand-written SQL. insertGeofence
 * and deleteGeofencesByTag run statements, while selectGeofencesByTag and selectTags share the
 * private query helper. That helper binds at most one string argument and maps each cursor row.
 * Schema creates the table when the driver first makes the database file.
 */
package com.galrotro.android.geofencing.database

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver

/** The stored geofences, one table keyed by the geofence id. */
class GeofencingDatabase(private val driver: SqlDriver) {

    /** A row of selectGeofencesByTag. */
    data class SelectGeofencesByTag(
        val id: String,
        val latitude: Double,
        val longitude: Double,
        val radius: Double,
        val tag: String,
    )

    /**
     * INSERT OR REPLACE keys on id across all tags. Storing id "a" under tag "y" when it already
     * exists under "x" overwrites that row, so the id moves to "y".
     */
    fun insertGeofence(row: SelectGeofencesByTag) {
        driver.execute(
            null,
            "INSERT OR REPLACE INTO geofence(id, latitude, longitude, radius, tag) VALUES (?, ?, ?, ?, ?)",
            5,
        ) {
            // Indexes are 1-based and follow the placeholder order in the SQL.
            bindString(1, row.id)
            bindDouble(2, row.latitude)
            bindDouble(3, row.longitude)
            bindDouble(4, row.radius)
            bindString(5, row.tag)
        }
    }

    fun deleteGeofencesByTag(tag: String) {
        driver.execute(null, "DELETE FROM geofence WHERE tag = ?", 1) { bindString(1, tag) }
    }

    fun selectGeofencesByTag(tag: String): List<SelectGeofencesByTag> =
        query("SELECT id, latitude, longitude, radius, tag FROM geofence WHERE tag = ? ORDER BY id", tag) { cursor ->
            SelectGeofencesByTag(cursor.getString(0)!!, cursor.getDouble(1)!!, cursor.getDouble(2)!!, cursor.getDouble(3)!!, cursor.getString(4)!!)
        }

    fun selectTags(): List<String> = query("SELECT DISTINCT tag FROM geofence ORDER BY tag", null) { it.getString(0)!! }

    private fun <T> query(sql: String, arg: String?, map: (SqlCursor) -> T): List<T> {
        // The parameter count is 0 when arg is null (selectTags) and 1 otherwise; a null arg binds
        // nothing.
        val cursor = driver.executeQuery(null, sql, if (arg == null) 0 else 1) { if (arg != null) bindString(1, arg) }
        // Rows are read until next() returns false, and use closes the cursor even if map throws.
        // map must not return null, because a null ends the sequence.
        return cursor.use { generateSequence { if (it.next()) map(it) else null }.toList() }
    }

    object Schema : SqlDriver.Schema {
        /**
         * migrate does nothing, so raising version alone leaves an existing table unchanged.
         */
        override val version: Int = 1

        override fun create(driver: SqlDriver) {
            // IF NOT EXISTS lets create run on a file that already has the table without failing.
            driver.execute(
                null,
                "CREATE TABLE IF NOT EXISTS geofence(id TEXT NOT NULL PRIMARY KEY, latitude REAL NOT NULL, " +
                    "longitude REAL NOT NULL, radius REAL NOT NULL, tag TEXT NOT NULL)",
                0,
            )
        }

        override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) = Unit
    }
}
