package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The records of the user's activity (screen sessions: the Activity table). */
class ActivityStateDao(@JvmField val database: ContextHolder) {

    suspend fun insert(record: ActivityEntity) = withContext(Dispatchers.IO) {
        database.getWritableDatabase().execSQL(
            "INSERT OR REPLACE INTO Activity (type, start_time, duration, time_zone_offset, flags) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>(record.type, record.startTimeMillis, record.durationMillis, record.timeZoneOffsetMillis, record.flags),
        )
    }

    /** The time of the records that started in [from, to) (millis). */
    suspend fun sumDuration(from: Long, to: Long): Long = withContext(Dispatchers.IO) {
        database.query("SELECT SUM(duration) FROM Activity WHERE start_time >= ? AND start_time < ?", arrayOf<Any>(from, to)).use {
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else 0L
        }
    }

    /** The records that overlap [start, end], oldest first. */
    fun loadLaunchActivities(start: Long, end: Long): List<ActivityEntity> =
        database.query(
            "SELECT type, time_zone_offset, flags, start_time, duration FROM Activity WHERE start_time + duration >= ? AND start_time <= ? ORDER BY start_time ASC",
            arrayOf<Any>(start, end),
        ).use { cursor ->
            val list = ArrayList<ActivityEntity>(cursor.count)
            while (cursor.moveToNext()) {
                list += ActivityEntity(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getLong(3), cursor.getLong(4))
            }
            list
        }
}
