/*
 * Room DAO for mst_equipment_location with single-row writes and a full-table delete. saveSyncData
 * copies a SyncData record into an entity through Gson JSON and runs insert, update or delete by
 * its exact action string. Any other action, or null, is ignored.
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
import com.britebex.book.v2.db.entities.MstLocationEquipmentEntity

@Dao
interface MstLocationEquipmentDao
{
    companion object {
        val LOG_TAG = MstLocationEquipmentDao::class.java.canonicalName
    }

    // ABORT makes an insert with an existing key throw instead of replacing the stored row.
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(mstLocationEquipmentEntity: MstLocationEquipmentEntity) : Long

    @Delete
    fun delete(mstLocationEquipmentEntity: MstLocationEquipmentEntity) : Int

    @Update
    fun update(mstLocationEquipmentEntity: MstLocationEquipmentEntity) : Int

    @Query("DELETE FROM mst_equipment_location")
    fun deleteAll() : Int

    // Update and delete act on the row with the same primary key and affect nothing when it is
    // absent.
    fun saveSyncData(syncData: SyncData) {
        val locationEquipmentEntity = Gson().fromJson(Gson().toJson(syncData), MstLocationEquipmentEntity::class.java)
        if (syncData.action != null) {
            when (syncData.action) {
                "Insert" -> {
                    insert(locationEquipmentEntity)
                }
                "Update" -> {
                    update(locationEquipmentEntity)
                }
                "Delete" -> {
                    delete(locationEquipmentEntity)
                }
            }
        }
    }
}
