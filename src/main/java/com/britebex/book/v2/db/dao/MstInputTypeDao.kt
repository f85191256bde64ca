/*
 * Room DAO for mst_input_type with single-row writes and a full-table delete. saveSyncData copies
 * a SyncData record into an entity through Gson JSON and runs insert, update or delete by its
 * action string. Any other action, or null, writes nothing.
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
import com.britebex.book.v2.db.entities.MstInputTypeEntity

@Dao
interface MstInputTypeDao {

    /**
     * ABORT makes an insert whose key already exists throw, so a repeated "Insert" sync record
     * fails rather than overwriting the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(mstInputTypeEntity : MstInputTypeEntity) : Long

    @Delete
    fun delete(mstInputTypeEntity: MstInputTypeEntity) : Int

    @Update
    fun update(mstInputTypeEntity: MstInputTypeEntity) : Int

    @Query("DELETE FROM mst_input_type")
    fun deleteAll() : Int

    fun saveSyncData(syncData: SyncData) {
        val inputType = Gson().fromJson(Gson().toJson(syncData), MstInputTypeEntity::class.java)
        if (syncData.action != null) {
            when (syncData.action) {
                "Insert" -> {
                    insert(inputType)
                }
                "Update" -> {
                    update(inputType)
                }
                "Delete" -> {
                    delete(inputType)
                }
            }
        }
    }
}
