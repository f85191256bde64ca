/*
 * Room DAO for mst_journal_note_location_region with single-row writes and a full-table delete.
 * saveSyncData copies a SyncData record into an entity through Gson JSON, matching fields by name.
 * It then runs insert, update or delete by the action string and ignores any other action.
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
import com.britebex.book.v2.db.entities.MstJNoteRegionLocationEntity

@Dao
interface MstJNoteRegionLocationDao
{
    companion object {
        val LOG_TAG = MstJNoteRegionLocationDao::class.java.canonicalName
    }

    // ABORT makes an insert with an existing key throw rather than replace the stored row.
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(mstJNoteRegionLocationEntity: MstJNoteRegionLocationEntity) : Long

    @Delete
    fun delete(mstJNoteRegionLocationEntity: MstJNoteRegionLocationEntity) : Int

    @Update
    fun update(mstJNoteRegionLocationEntity: MstJNoteRegionLocationEntity) : Int

    @Query("DELETE FROM mst_journal_note_location_region")
    fun deleteAll() : Int

    // "Update" and "Delete" act on the row with the same primary key; if no such row exists,
    // nothing changes and no error is raised.
    fun saveSyncData(syncData: SyncData) {
        val jNoteRegionLocationEntity = Gson().fromJson(Gson().toJson(syncData), MstJNoteRegionLocationEntity::class.java)
        if (syncData.action != null) {
            when (syncData.action) {
                "Insert" -> {
                    insert(jNoteRegionLocationEntity)
                }
                "Update" -> {
                    update(jNoteRegionLocationEntity)
                }
                "Delete" -> {
                    delete(jNoteRegionLocationEntity)
                }
            }
        }
    }
}
