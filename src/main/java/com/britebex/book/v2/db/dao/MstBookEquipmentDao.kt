/*
 * Write-only Room access to book equipment rows. It applies sync records and can clear the table;
 * this interface offers no read query.
 */
package com.britebex.book.v2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.Gson
import com.britebex.book.model.SyncData
import com.britebex.book.v2.db.entities.MstBookEquipmentEntity

@Dao
interface MstBookEquipmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mstBookEquipmentEntity: MstBookEquipmentEntity): Long

    @Delete
    fun delete(mstBookEquipmentEntity: MstBookEquipmentEntity): Int

    @Query("delete from mst_book_equipment")
    fun deleteAll(): Int

    /**
     * Gson maps SyncData onto the entity by JSON field name. Insert and Update both upsert through
     * the REPLACE insert; Delete removes by primary key; other actions are ignored.
     */
    fun saveSyncData(syncData: SyncData) {
        val bookEquipment = Gson().toJson(syncData)
        val mstBookEquipmentEntity = Gson().fromJson(
            bookEquipment, MstBookEquipmentEntity::class.java
        )
        when (syncData.action) {
            "Insert", "Update" -> this.insert(mstBookEquipmentEntity)
            "Delete" -> this.delete(mstBookEquipmentEntity)
        }
    }

    companion object {
        /**
         * canonicalName is assigned to a non-null String, so it is checked when the companion
         * initialises.
         */
        val LOG_TAG: String = MstBookEquipmentDao::class.java.canonicalName
    }
}
