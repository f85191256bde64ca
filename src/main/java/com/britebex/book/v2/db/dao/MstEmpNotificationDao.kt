/*
 * Room access to employee notification rows, mainly applying sync records with separate insert,
 * update and delete paths, plus clearing the table.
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
import com.britebex.book.v2.db.entities.MstEmpNotificationEntity

@Dao
interface MstEmpNotificationDao {

    /**
     * Computed from the interface's canonical name on each read rather than stored.
     */
    var LOG_TAG: String
        get() = MstEmpNotificationDao::class.java.canonicalName
        set(value) {
            TODO()
        }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mstEmpNotificationEntity: MstEmpNotificationEntity): Long

    @Update
    fun update(mstEmpNotificationEntity: MstEmpNotificationEntity): Int

    @Delete
    fun delete(mstEmpNotificationEntity: MstEmpNotificationEntity): Int


    @Query("delete from mst_employee_notification")
    fun deleteAll(): Int

    /**
     * The entity is built by a Gson round trip of SyncData, so only fields whose JSON names match
     * are filled. Update affects only an existing row by primary key, and unmatched actions write
     * nothing.
     */
    fun saveSyncData(syncData: SyncData) {
        val empNotificationString = Gson().toJson(syncData)
        val mstEmpNotificationEntity = Gson().fromJson(
            empNotificationString, MstEmpNotificationEntity::class.java
        )
        when (syncData.action) {
            "Insert" -> this.insert(mstEmpNotificationEntity)
            "Update" -> this.update(mstEmpNotificationEntity)
            "Delete" -> this.delete(mstEmpNotificationEntity)
        }
    }
}
