/*
 * Room access to registered device locations. It joins their names into one string and applies
 * sync records with separate insert, update and delete paths.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.google.gson.Gson
import com.britebex.book.model.SyncData
import com.britebex.book.v2.db.entities.MstDeviceInfoEntity

@Dao
interface MstDeviceInfoDao {

    /**
     * SQLite GROUP_CONCAT joins every name using each row's delimiter column as the separator. For
     * example, names "A" and "B" with delimiter "," give "A,B". It returns null when there are no
     * names.
     */
    @Query("select GROUP_CONCAT(name, delimiter) from mst_device_info")
    fun getDeviceRegisteredLocation(): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mstDeviceInfoEntity: MstDeviceInfoEntity): Long

    @Update
    fun update(mstDeviceInfoEntity: MstDeviceInfoEntity): Int

    @Delete
    fun delete(mstDeviceInfoEntity: MstDeviceInfoEntity): Int

    @Query("delete from mst_device_info")
    fun deleteAll(): Int

    fun saveSyncData(syncData: SyncData) {
        val deviceInfo = Gson().toJson(syncData)
        val mstDeviceInfoEntity = Gson().fromJson(
            deviceInfo, MstDeviceInfoEntity::class.java
        )
        when (syncData.action) {
            "Insert" -> this.insert(mstDeviceInfoEntity)
            "Update" -> this.update(mstDeviceInfoEntity)
            "Delete" -> this.delete(mstDeviceInfoEntity)
        }
    }

    companion object {
        val LOG_TAG: String = MstDeviceInfoDao::class.java.canonicalName
    }
}
