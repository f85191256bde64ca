/*
 * Room entity holding per-device settings for one notification, keyed by notification id, with an
 * optional sound name and an enabled flag.
 */
package com.britebex.book.v2.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "device_specific_notification")
class DeviceSpecificNotification {

    @PrimaryKey
    @ColumnInfo(name = COL_ID)
    lateinit var notificationId: String

    @JvmField
    @ColumnInfo(name = COL_SOUND)
    var soundName: String? = null

    @JvmField
    @ColumnInfo(name = COL_IS_ENABLED)
    var isEnabled = OFF

    companion object {
        const val ON = 0
        const val OFF = 1
        const val COL_ID = "notificationId"
        const val COL_SOUND = "soundName"
        const val COL_IS_ENABLED = "isEnabled"
    }
}
