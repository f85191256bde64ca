/*
 * Room queries for the device-level notification settings, looked up by notification id, plus an
 * upsert that replaces any row with the same id.
 */
package com.britebex.book.v2.db.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.britebex.book.v2.db.cache.DeviceSpecificNotification

@Dao
interface DeviceSpecificNotificationDao {

    /**
     * Room returns 0 for a primitive Int when no row matches, and 0 equals
     * DeviceSpecificNotification.ON.
     */
    @Query("SELECT isEnabled  FROM device_specific_notification WHERE notificationId= :notificationCode")
    fun isLocalNotificationEnabled(notificationCode: String): Int

    /**
     * Null both when no row matches and when the row has no sound set.
     */
    @Query("SELECT soundName FROM device_specific_notification WHERE notificationId= :notificationCode")
    fun getSoundForLocalNoti(notificationCode: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(deviceSpecificNotification: DeviceSpecificNotification): Long
}
